/*
 * Gives typed access to the views of the activity_single_music layout. The constructor maps seven
 * slots into public final fields: the root RelativeLayout at index 0 and six views found by
 * resource id. No variables or expressions are bound, so the dirty-flag cycle only records and
 * clears one full-refresh bit. Static inflate and bind methods build an instance from the layout
 * or from an already inflated view.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ir.Alnevio.mvvm.view.customviews.MyToolbar;
import ir.ucan.R;

public class ActivitySingleMusicBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 0 is kept for the root, so the six ids take indices 1 to 6 and mapBindings needs
        // seven slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.playerWrapper, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.detailWrapper, 4);
        sViewsWithIds.put(R.id.commentWrapper, 5);
        sViewsWithIds.put(R.id.singleCloseImage, 6);
    }

    // views
    @NonNull
    public final RelativeLayout commentWrapper;
    @NonNull
    public final FrameLayout detailWrapper;
    @NonNull
    public final RelativeLayout fragmentWrapper;
    @NonNull
    public final FrameLayout playerWrapper;
    @NonNull
    public final ImageView singleCloseImage;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final MyToolbar toolbar;
    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x1, the only bit this class
     * sets.
     */
    private long mDirtyFlags = -1L;

    public ActivitySingleMusicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.commentWrapper = (RelativeLayout) bindings[5];
        this.detailWrapper = (FrameLayout) bindings[4];
        this.fragmentWrapper = (RelativeLayout) bindings[0];
        // Only the root, fragmentWrapper, has its tag cleared. The views found by id are left as
        // they are.
        this.fragmentWrapper.setTag(null);
        this.playerWrapper = (FrameLayout) bindings[2];
        this.singleCloseImage = (ImageView) bindings[6];
        this.tabLayout = (TabLayout) bindings[3];
        this.toolbar = (MyToolbar) bindings[1];
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id without storing anything, so any variable is reported as accepted
     * even though nothing here uses it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivitySingleMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySingleMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates activity_single_music and attachToRoot decides
        // whether the view is added to it.
        return (ActivitySingleMusicBinding) DataBindingUtil.<ActivitySingleMusicBinding>inflate(inflater, R.layout.activity_single_music, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySingleMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySingleMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then relies on bind to verify the root's tag.
        return bind(inflater.inflate(R.layout.activity_single_music, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySingleMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySingleMusicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for the first variant of activity_single_music by throwing a
        // RuntimeException.
        if (!"layout/activity_single_music_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySingleMusicBinding(bindingComponent, view);
    }
}
