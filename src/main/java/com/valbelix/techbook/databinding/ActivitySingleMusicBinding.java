/*
 * Holds typed references to the views of the activity_single_music layout, with no bound variable
 * fields, observers or listeners. The constructor casts the root, fragmentWrapper at index 0, and
 * six views found by id at indices 1 to 6. The single dirty bit 0x1 is set by invalidateAll and
 * cleared by executeBindings, which writes nothing to the views, so hasPendingBindings is true
 * only until the first pass. The bind factories check the root view's tag before constructing.
 */
package com.valbelix.techbook.databinding;

import android.databinding.ViewDataBinding;

import ir.ucan.R;

public class ActivitySingleMusicBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to the bindings index cast in the constructor; for example, playerWrapper
        // at 2 becomes a FrameLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.playerWrapper, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.detailWrapper, 4);
        sViewsWithIds.put(R.id.commentWrapper, 5);
        sViewsWithIds.put(R.id.singleCloseImage, 6);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout commentWrapper;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout detailWrapper;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout fragmentWrapper;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout playerWrapper;
    @android.support.annotation.NonNull
    public final android.widget.ImageView singleCloseImage;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @android.support.annotation.NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyToolbar toolbar;
    // status
    private long mDirtyFlags = -1L;

    public ActivitySingleMusicBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // Zero observed fields, which matches onFieldChange below always returning false.
        super(bindingComponent, root, 0);
        // Seven entries: the root at 0 plus the six ids above.
        final Object[] bindings = a(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.commentWrapper = (android.widget.RelativeLayout) bindings[5];
        this.detailWrapper = (android.widget.FrameLayout) bindings[4];
        this.fragmentWrapper = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the id-only views keep theirs.
        this.fragmentWrapper.setTag(null);
        this.playerWrapper = (android.widget.FrameLayout) bindings[2];
        this.singleCloseImage = (android.widget.ImageView) bindings[6];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[3];
        this.toolbar = (com.valbelix.techbook.mvvm.view.customviews.MyToolbar) bindings[1];
        a(root);
        // Marks the binding as pending until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        b();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever schedules a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the flag that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ActivitySingleMusicBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivitySingleMusicBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySingleMusicBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_single_music, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivitySingleMusicBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivitySingleMusicBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_single_music, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivitySingleMusicBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivitySingleMusicBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without the tag layout/activity_single_music_0, or with no tag at all, throws
        // instead of binding.
        if (!"layout/activity_single_music_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySingleMusicBinding(bindingComponent, view);
    }
}
