/*
 * Turns the inflated activity_category layout into typed fields for its toolbar, tab strip and
 * pager. The constructor walks the root once with mapBindings, keeps the views and marks a full
 * rebind; since the layout has no expressions, executeBindings only clears that mark. Instances
 * come from inflate or bind, and bind accepts only a root whose tag names this layout.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ir.Alnevio.mvvm.view.customviews.MyToolbar;
import ir.ucan.R;

/**
 * Binding for activity_category with no variables; it only exposes a toolbar over category tabs
 * and their pager.
 */
public class ActivityCategoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array; slot 0 is the root, so toolbar lands at
     * index 1, tabLayout at 2, viewPager at 3, and the array needs 4 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final MyToolbar toolbar;
    @NonNull
    public final ViewPager viewPager;
    /**
     * All bits set until invalidateAll in the constructor narrows it to the single rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed objects; nothing in this layout is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, so passing the same root to bind a second time fails the
        // tag check.
        this.mboundView0.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.toolbar = (MyToolbar) bindings[1];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        // Schedules the first binding pass, which here only resets the dirty flag.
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
        // True from construction until the first executeBindings clears the flag.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and its value ignored, as there is no variable to store it in.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout, and the result is cast to this
        // class.
        return (ActivityCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the view is inflated detached and passed to bind, so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_category, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one whose tag has already been cleared, throws
        // here.
        if (!"layout/activity_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCategoryBinding(bindingComponent, view);
    }
}
