/*
 * Gives typed access to the four id'd views of the single_video layout, which are the toolbar and
 * the player, detail and comment containers. It binds no data to them. The dirty flag only tracks
 * the refresh pending since construction, which executeBindings clears.
 */
package com.valbelix.techbook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import ir.ucan.R;

public class SingleVideoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each id'd view its slot in the bindings array, 1 to 4; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.playerWrapper, 2);
        sViewsWithIds.put(R.id.detailWrapper, 3);
        sViewsWithIds.put(R.id.commentWrapper, 4);
    }

    @NonNull
    public final RelativeLayout commentWrapper;
    @NonNull
    public final FrameLayout detailWrapper;
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final FrameLayout playerWrapper;
    @NonNull
    public final AppBarLayout toolbar;
    /**
     * Starts at -1 so that a refresh is pending; invalidateAll in the constructor narrows it to
     * 0x1, its only bit.
     */
    private long mDirtyFlags = -1L;

    public SingleVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 5 slots are indices 0 to 4: the root plus the four views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.commentWrapper = (RelativeLayout) bindings[4];
        this.detailWrapper = (FrameLayout) bindings[3];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Only the root is bound directly here, so it is the one view whose tag is cleared.
        this.mboundView0.setTag(null);
        this.playerWrapper = (FrameLayout) bindings[2];
        this.toolbar = (AppBarLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit stands for a full refresh, the only kind of change this binding
            // knows.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is reported as set and the value is discarded.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // No view depends on data, so this pass only clears the pending bit, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static SingleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SingleVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SingleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent or attachment and then runs bind's tag check.
        return bind(inflater.inflate(R.layout.single_video, null, false), bindingComponent);
    }
    @NonNull
    public static SingleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SingleVideoBinding)DataBindingUtil.inflate(inflater, R.layout.single_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SingleVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SingleVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This rejects any root not inflated from single_video, including a root with no tag.
        if (!"layout/single_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleVideoBinding(bindingComponent, view);
    }
}
