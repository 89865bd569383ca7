/*
 * Binds the download_progress_new layout, exposing its container, image and title, and stores a
 * ContentViewModel reachable through setVm, getVm and setVariable. The constructor reserves one
 * observable field slot with the base class and requests an initial rebind. onFieldChange routes
 * local field 0 to onChangeVm, which sets dirty bit 0x1 when the whole model changes, while
 * invalidateAll uses bit 0x2. executeBindings clears every bit without touching the views.
 */
package com.valbelix.techbook.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valbelix.techbook.mvvm.viewmodel.ContentViewModel;

import ir.ucan.R;

public class DownloadProgressNewBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 3 follow these puts and slot 0 is the root, giving the size 4 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.container2, 1);
        sViewsWithIds.put(R.id.contentImage, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    public final RelativeLayout container2;
    @NonNull
    public final ImageView contentImage;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyTextView title;
    // variables
    @Nullable
    private ContentViewModel mVm;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is accepted, and its value is cast to ContentViewModel. Any other id
        // leaves mVm untouched and returns false, while a non-ContentViewModel value under id 28
        // throws a ClassCastException.
        if (28 == variableId) {
            setVm((ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model, without setting a dirty bit or requesting a rebind.
     */
    public void setVm(@Nullable ContentViewModel Vm) {
        this.mVm = Vm;
    }

    @Nullable
    public ContentViewModel getVm() {
        return mVm;
    }

    public DownloadProgressNewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one local observable field, number 0, which onFieldChange maps to the
        // view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container2 = (RelativeLayout) bindings[1];
        this.contentImage = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (com.valbelix.techbook.mvvm.view.customviews.MyTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the flag mapped to null below. It is kept apart from 0x1 so a full
                // invalidation can be told apart from a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot, matching the count given to super. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ContentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ContentViewModel Vm, int fieldId) {
        // field id 0 stands for a change of the whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps any pending 0x2 bit, so a model change does not hide a full
                    // invalidation; for example, 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Both bits are cleared together, so after a rebind hasPendingBindings is false
            // whichever flag was set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static DownloadProgressNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownloadProgressNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DownloadProgressNewBinding>inflate(inflater, R.layout.download_progress_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DownloadProgressNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownloadProgressNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then bind checks the tag before
        // constructing.
        return bind(inflater.inflate(R.layout.download_progress_new, null, false), bindingComponent);
    }
    @NonNull
    public static DownloadProgressNewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownloadProgressNewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry layout/download_progress_new_0. A null tag or any other tag throws a
        // RuntimeException.
        if (!"layout/download_progress_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DownloadProgressNewBinding(bindingComponent, view);
    }
}
