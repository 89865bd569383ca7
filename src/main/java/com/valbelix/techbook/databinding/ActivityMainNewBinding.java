/*
 * Holds typed references to the views of the activity_main_new layout, which wraps the toolbar in
 * an app bar and the tabs in a container. The constructor maps the inflated tree into an array of
 * ten slots, copies each slot into a final field, and schedules a first pass. A single dirty bit
 * tracks whether a pass is pending. There are no variables or listeners, so a pass clears the bit
 * and touches no view. Callers enter through inflate, which goes through DataBindingUtil, or
 * through bind, which checks the root's tag first.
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

public class  ActivityMainNewBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.exit, 3);
        sViewsWithIds.put(R.id.connectionLayout, 4);
        sViewsWithIds.put(R.id.txtConnect, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.tabContainer, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.search, 9);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.widget.LinearLayout connectionLayout;
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.AutoResizeTextView exit;
    @NonNull
    public final com.nt.googleplaysearch.views.SearchView search;
    @NonNull
    public final android.widget.RelativeLayout tabContainer;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyToolbar toolbar;
    @NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyTextView txtConnect;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    public ActivityMainNewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns the views found in one walk of the tree, indexed as in the static block. For
        // example, tabLayout is read from bindings[8] and its container from bindings[7].
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[1];
        this.connectionLayout = (android.widget.LinearLayout) bindings[4];
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Only the root carried a tag that marks it for binding, and it is cleared once the root
        // is mapped. setRootTag then stores this binding on the root so it can be looked up from
        // the view.
        this.drawerLayout.setTag(null);
        this.exit = (com.valbelix.techbook.mvvm.view.customviews.AutoResizeTextView) bindings[3];
        this.search = (com.nt.googleplaysearch.views.SearchView) bindings[9];
        this.tabContainer = (android.widget.RelativeLayout) bindings[7];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[8];
        this.toolbar = (com.valbelix.techbook.mvvm.view.customviews.MyToolbar) bindings[2];
        this.txtConnect = (com.valbelix.techbook.mvvm.view.customviews.MyTextView) bindings[5];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[6];
        setRootTag(root);
        // Sets the dirty bit and requests a pass, so the binding reports pending work right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag in this class and means everything must be rebound.
                mDirtyFlags = 0x1L;
        }
        // Scheduling is left to the base class; this call only asks for a pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, reading under the same lock that invalidateAll
            // and executeBindings use to write the flag.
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
            // With no expressions to evaluate, a pass consists only of this reset.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set for the whole app when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_main_new under the optional parent and attaches it only when
        // attachToRoot is true. DataBindingUtil then returns the matching binding, which is cast
        // to this type.
        return (ActivityMainNewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent for layout params, and hands the root to bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.activity_main_new, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainNewBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view from another layout: unless the tag equals the expected
        // marker, a RuntimeException naming the actual tag is thrown. A null tag fails the check
        // as well.
        if (!"layout/activity_main_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainNewBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
