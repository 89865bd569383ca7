/*
 * Connects an AttachmentViewModel held in mVm to a card layout with a title text, a part-number
 * text and a thumbnail image. The constructor captures the views from a checked or newly inflated
 * root and marks everything dirty. setVm, setVariable and property callbacks through onChangeVm OR
 * bits into mDirtyFlags and request a rebind, and executeBindings takes and clears those bits
 * under the object's lock and refreshes only the views they select.
 */
package com.valbelix.techbook.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.ucan.R;

public class TracksViewholderNewBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // clickWrapper has no bound value, so it is found by id and stored at index 4; the other
        // views are found through their layout tags.
        sViewsWithIds.put(R.id.clickWrapper, 4);
    }
    // views
    @NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyTextView bookTitle;
    @NonNull
    public final android.widget.LinearLayout clickWrapper;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyTextView partNo;
    @NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.WideImageView thumbnail;
    // variables
    @Nullable
    private com.valbelix.techbook.mvvm.viewmodel.AttachmentViewModel mVm;

    public TracksViewholderNewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Collects the 5 views of the layout into an array indexed 0 to 4, which the casts below
        // depend on.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bookTitle = (com.valbelix.techbook.mvvm.view.customviews.MyTextView) bindings[3];
        this.bookTitle.setTag(null);
        this.clickWrapper = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.partNo = (com.valbelix.techbook.mvvm.view.customviews.MyTextView) bindings[2];
        this.partNo.setTag(null);
        this.thumbnail = (com.valbelix.techbook.mvvm.view.customviews.WideImageView) bindings[1];
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 replaces any pending bits and is part of every mask in executeBindings, so
            // all three views are refreshed.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28: vm
        if (28 == variableId) {
            // Only id 28 is accepted; other ids return false, and a value of another type makes
            // the cast throw ClassCastException.
            setVm((com.valbelix.techbook.mvvm.viewmodel.AttachmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.valbelix.techbook.mvvm.viewmodel.AttachmentViewModel Vm) {
        // Moves the change listener in slot 0 to the new view model, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every refresh mask, so a new view model rereads all three properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public com.valbelix.techbook.mvvm.viewmodel.AttachmentViewModel getVm() {
        return mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.valbelix.techbook.mvvm.viewmodel.AttachmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to bits: 0 (all) to 0x1, 12 to 0x2, 18 to 0x4 and 24 to 0x8; any other id,
     * including 2, returns false and triggers no rebind.
     */
    private boolean onChangeVm(com.valbelix.techbook.mvvm.viewmodel.AttachmentViewModel Vm, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // imageUrl
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // partNo
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // title
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String VmImageUrl = null;
        java.lang.String VmPartNo = null;
        java.lang.String VmTitle = null;
        // Snapshots and clears the bits in one locked step, so changes flagged during the update
        // stay pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.valbelix.techbook.mvvm.viewmodel.AttachmentViewModel Vm = mVm;
        // Each inner mask joins one property bit with 0x1 and 0x10. For example, a part-number
        // change sets 0x4: 0x4 & 0x15 is nonzero, so only partNo is read and set, while 0x4 & 0x13
        // and 0x4 & 0x19 are zero.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x13L) != 0)) {

                    // With a null view model the locals stay null, so both texts are cleared and
                    // loadImage receives a null URL.
                    if (Vm != null) {
                        // read vm.imageUrl
                        VmImageUrl = Vm.getImageUrl();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (Vm != null) {
                        // read vm.title
                        VmTitle = Vm.getTitle();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                    if (Vm != null) {
                        // read vm.partNo
                        VmPartNo = Vm.getPartNo();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookTitle, VmTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.partNo, VmPartNo);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The thumbnail is loaded through the static loadImage of ContentViewModel rather than
            // by a setter on the view.
            com.valbelix.techbook.mvvm.viewmodel.ContentViewModel.loadImage(this.thumbnail, VmImageUrl);
        }
    }

    @NonNull
    public static TracksViewholderNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TracksViewholderNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent supplies layout parameters and receives the view only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<TracksViewholderNewBinding>inflate(inflater, R.layout.tracks_viewholder_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TracksViewholderNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TracksViewholderNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.tracks_viewholder_new, null, false), bindingComponent);
    }
    @NonNull
    public static TracksViewholderNewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TracksViewholderNewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not mark it as this layout, so the constructor's
        // casts only run on matching views.
        if (!"layout/tracks_viewholder_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TracksViewholderNewBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm._all
        flag 1 (0x2L): vm.imageUrl
        flag 2 (0x4L): vm.partNo
        flag 3 (0x8L): vm.title
        flag 4 (0x10L): null
    flag mapping end*/
}
