/*
 * Holds references to the package list screen's toolbar and RecyclerView, found once from the
 * activity_package_list layout. It has no binding variables or observed objects, so a rebind only
 * clears the pending bit. The caller must supply all content through the public view fields. The
 * static inflate and bind methods create instances from that layout or from a view inflated with
 * it.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityPackageListBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final ir.Alnevio.mvvm.view.customviews.MyToolbar toolbar;
    private long mDirtyFlags = -1L;

    public ActivityPackageListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 is found by its binding tag, and the toolbar and RecyclerView
        // at 1 and 2 through the static id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.toolbar = (ir.Alnevio.mvvm.view.customviews.MyToolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since a full refresh is the only state this binding tracks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can require a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        // No view here depends on data; the pass only clears the flag so that hasPendingBindings
        // returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    public static ActivityPackageListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPackageListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPackageListBinding)android.databinding.DataBindingUtil.inflate(inflater, ir.ucan.R.layout.activity_package_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityPackageListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPackageListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(ir.ucan.R.layout.activity_package_list, null, false), bindingComponent);
    }
    public static ActivityPackageListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPackageListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view throws before
        // a binding is built.
        if (!"layout/activity_package_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPackageListBinding(bindingComponent, view);
    }
    static {
        sIncludes = null;
        // Indices 1 and 2 must match the casts for toolbar and recyclerView in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.ucan.R.id.toolbar, 1);
        sViewsWithIds.put(ir.ucan.R.id.recyclerView, 2);
    }
}
