/*
 * Turns the inflated activity_main_academy layout into typed fields for its toolbar, pager, tab
 * strip and search view. The constructor finds them all in one walk of the root and marks a full
 * rebind; executeBindings has no expressions to apply and simply clears the mark. inflate and bind
 * are the entry points, and bind first checks that the root's tag names this layout.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.nt.googleplaysearch.views.SearchView;

import ir.Alnevio.mvvm.view.customviews.MyToolbar;
import ir.ucan.R;

/**
 * Binding for activity_main_academy with no variables; it only exposes the academy toolbar,
 * pager, tab bar and search.
 */
public class ActivityMainAcademyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, then toolbar 1, viewPager 2, tabLayout 3 and search 4, so the bindings
     * array needs 5 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.search, 4);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final SearchView search;
    /**
     * Typed only as View, so any tab-specific call needs a cast.
     */
    @NonNull
    public final View tabLayout;
    @NonNull
    public final MyToolbar toolbar;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Fully set until the constructor's invalidateAll reduces it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainAcademyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed up means no object is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag is removed, so this root cannot pass bind's tag check again.
        this.mboundView0.setTag(null);
        this.search = (SearchView) bindings[4];
        this.tabLayout = (View) bindings[3];
        this.toolbar = (MyToolbar) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        setRootTag(root);
        // Schedules the first pass, which only resets the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until executeBindings has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and its value dropped, as the layout has no variables.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registrations exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMainAcademyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainAcademyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout, and the result is cast to this
        // class.
        return (ActivityMainAcademyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main_academy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainAcademyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainAcademyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached and passed through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_main_academy, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainAcademyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainAcademyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout, including one already bound, throws here.
        if (!"layout/activity_main_academy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainAcademyBinding(bindingComponent, view);
    }
}
