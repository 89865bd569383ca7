/*
 * Gives typed access to a favorites screen's toolbar and RecyclerView under a LinearLayout root.
 * The constructor maps three slots, keeps the two views, clears the root's marker tag and
 * schedules a rebind. executeBindings only clears the dirty flag, so the list and toolbar are
 * configured by whoever holds the binding.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ir.Alnevio.mvvm.view.customviews.MyToolbar;

import ir.ucan.R;

public class FavoriteBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
        static {
        // Toolbar goes to slot 1 and the list to slot 2. Slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MyToolbar toolbar;

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set until invalidateAll sets it to 0x1. It is always accessed under
     * synchronized(this).
     */
    private long mDirtyFlags = -1;
    public FavoriteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two ids above. The casts throw ClassCastException if the
        // layout uses different view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.toolbar = (MyToolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, and no binding reads it.
            this.mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing the object.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // The pass does no view work, so it only turns hasPendingBindings false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FavoriteBinding)DataBindingUtil.inflate(inflater, R.layout.favorite, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and then validates through bind.
        return bind(inflater.inflate(R.layout.favorite, null, false), bindingComponent);
    }
    @NonNull
    public static FavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FavoriteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker is rejected with a RuntimeException that
        // shows the tag it actually had.
        if (!"layout/favorite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FavoriteBinding(bindingComponent, view);
    }
}
