/*
 * Connects an AttachmentViewModel held in mVm to a card layout with a title text, a part-number
 * text, a thumbnail image and a bought-flag icon. A bind or inflate factory checks or creates the
 * layout's views, and the constructor captures them and marks everything dirty. Setting the view
 * model through setVm or setVariable, or a property-change callback routed through onFieldChange
 * to onChangeVm, ORs bits into mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the object's lock and refreshes only the views whose properties the bits
 * select.
 */
package com.valbelix.techbook.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.ucan.R;

public class TracksViewholderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // clickWrapper has no bound value, so it is looked up by id and stored at index 5 of the
        // bindings array; the other views are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clickWrapper, 5);
    }
    // views
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyTextView bookTitle;
    @NonNull
    public final android.widget.ImageView boughtFlag;
    @NonNull
    public final android.widget.LinearLayout clickWrapper;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyTextView partNo;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.WideImageView thumbnail;
    // variables
    @Nullable
    private ir.Alnevio.mvvm.viewmodel.AttachmentViewModel mVm;

    /**
     * The 1 passed to the superclass is the number of observed fields, here only the view model in
     * listener slot 0.
     */
    public TracksViewholderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Collects the 6 views of the layout into an array indexed 0 to 5, which the casts below
        // depend on.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bookTitle = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[3];
        this.bookTitle.setTag(null);
        this.boughtFlag = (android.widget.ImageView) bindings[4];
        this.boughtFlag.setTag(null);
        this.clickWrapper = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.partNo = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[2];
        this.partNo.setTag(null);
        this.thumbnail = (ir.Alnevio.mvvm.view.customviews.WideImageView) bindings[1];
        this.thumbnail.setTag(null);
        setRootTag(root);
        // Forces a first full binding, so the views show empty values until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 replaces any pending bits and is part of every mask executeBindings tests,
            // so all four views are refreshed on the next pass.
            mDirtyFlags = 0x20L;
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

    /**
     * Only variable id 28, the view model, is accepted; any other id returns false and changes
     * nothing, and a value of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28: vm
        if (28 == variableId) {
            setVm((ir.Alnevio.mvvm.viewmodel.AttachmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ir.Alnevio.mvvm.viewmodel.AttachmentViewModel Vm) {
        // Moves the change listener in slot 0 to the new view model, so its later property changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public ir.Alnevio.mvvm.viewmodel.AttachmentViewModel getVm() {
        return mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ir.Alnevio.mvvm.viewmodel.AttachmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the view model to one dirty bit: 0 (all) to 0x1, 12 to 0x2, 18 to
     * 0x4, 24 to 0x8 and 2 to 0x10; true tells the caller a rebind is needed, and any other id
     * returns false.
     */
    private boolean onChangeVm(ir.Alnevio.mvvm.viewmodel.AttachmentViewModel Vm, int fieldId) {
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
        // available
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        boolean VmAvailable = false;
        int VmAvailableViewVISIBLEViewINVISIBLE = 0;
        java.lang.String VmImageUrl = null;
        java.lang.String VmPartNo = null;
        java.lang.String VmTitle = null;
        // Snapshots and clears the bits in one locked step, so a change flagged while the views
        // are being updated stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ir.Alnevio.mvvm.viewmodel.AttachmentViewModel Vm = mVm;
        // Each inner mask joins one property bit with 0x1 and 0x20. For example, a title change
        // sets 0x8: 0x8 & 0x29 is nonzero, so the title is read and set, while 0x8 & 0x23 is zero
        // and the thumbnail is not reloaded.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x23L) != 0)) {

                    // With a null view model the locals keep their defaults, so both texts are set
                    // to null, the flag becomes INVISIBLE and loadImage receives a null URL.
                    if (Vm != null) {
                        // read vm.imageUrl
                        VmImageUrl = Vm.getImageUrl();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (Vm != null) {
                        // read vm.title
                        VmTitle = Vm.getTitle();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (Vm != null) {
                        // read vm.partNo
                        VmPartNo = Vm.getPartNo();
                    }
            }
            // available drives the bought-flag icon: true shows it, and false or a missing view
            // model hides it with INVISIBLE, which keeps its space in the layout.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (Vm != null) {
                        // read vm.available
                        VmAvailable = Vm.isAvailable();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(VmAvailable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.available ? View.VISIBLE : View.INVISIBLE
                    VmAvailableViewVISIBLEViewINVISIBLE = ((VmAvailable) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookTitle, VmTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.boughtFlag.setVisibility(VmAvailableViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.partNo, VmPartNo);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The thumbnail is loaded through the static loadImage of ContentViewModel rather than
            // by a setter on the view.
            ir.Alnevio.mvvm.viewmodel.ContentViewModel.loadImage(this.thumbnail, VmImageUrl);
        }
    }

    @NonNull
    public static TracksViewholderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TracksViewholderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TracksViewholderBinding>inflate(inflater, R.layout.tracks_viewholder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TracksViewholderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TracksViewholderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.tracks_viewholder, null, false), bindingComponent);
    }
    @NonNull
    public static TracksViewholderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TracksViewholderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not mark it as this layout, so the constructor's
        // casts only run on matching views.
        if (!"layout/tracks_viewholder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TracksViewholderBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm._all
        flag 1 (0x2L): vm.imageUrl
        flag 2 (0x4L): vm.partNo
        flag 3 (0x8L): vm.title
        flag 4 (0x10L): vm.available
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.available ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): vm.available ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
