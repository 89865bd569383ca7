/*
 * Gives typed access to the views of the activity_main layout. Construction walks the inflated
 * tree once and stores each view in a final field. The only state kept afterwards is a dirty flag
 * that records whether a rebind is pending. The static inflate and bind methods are the entry
 * points, and each ends in the constructor, either through bind or through
 * DataBindingUtil.inflate. No variables or listeners are bound, so a binding pass only clears the
 * flag.
 */
package com.valbelix.techbook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.ucan.R;

public class  ActivityMainBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so ids start at 1, and the array size passed to mapBindings is 9, one more than the
     * highest slot, 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.exit, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.connectionLayout, 4);
        sViewsWithIds.put(R.id.txtConnect, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.floatingMenu, 7);
        sViewsWithIds.put(R.id.search, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout connectionLayout;
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.AutoResizeTextView exit;
    @NonNull
    public final com.github.clans.fab.FloatingActionMenu floatingMenu;
    @NonNull
    public final com.nt.googleplaysearch.views.SearchView search;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyToolbar toolbar;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyTextView txtConnect;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    public ActivityMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root's view tree once and returns one view per slot. For example, the view
        // with id toolbar lands at bindings[1] because of the put in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.connectionLayout = (android.widget.LinearLayout) bindings[4];
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // The root's tag held the layout marker that bind checks. It is cleared once the root is
        // mapped, and setRootTag then ties the root view to this binding.
        this.drawerLayout.setTag(null);
        this.exit = (ir.Alnevio.mvvm.view.customviews.AutoResizeTextView) bindings[2];
        this.floatingMenu = (com.github.clans.fab.FloatingActionMenu) bindings[7];
        this.search = (com.nt.googleplaysearch.views.SearchView) bindings[8];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[3];
        this.toolbar = (ir.Alnevio.mvvm.view.customviews.MyToolbar) bindings[1];
        this.txtConnect = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[5];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[6];
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses, and it stands for a full rebind, as
                // the flag mapping at the end records.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work. The lock matches the one used by the writers of
            // the flag, so the read sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a pass only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component when the caller passes none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent for layout params, adds the view to it
        // when attachToRoot is true, and builds this binding for the result.
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then relies on bind to check the root's
        // tag.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views that were not inflated from activity_main. A different tag, including a
        // null one, throws a RuntimeException that quotes the tag, instead of failing later on a
        // wrong cast.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
