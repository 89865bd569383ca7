/*
 * Binds a ContentViewModel to a card that shows a book's category, price, title and thumbnail, and
 * forwards clicks on the card's inner wrapper to the model. setVm and onChangeVm record what
 * changed as bits in mDirtyFlags. executeBindings then takes and clears those bits under the lock,
 * reads only the model properties whose bit (or the vm or invalidate-all bit) is set, and pushes
 * them to the matching views. The static inflate and bind methods build the binding from the
 * purchased_viewholder layout, and bind rejects any view whose tag does not name that layout.
 */
package com.valbelix.techbook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valbelix.techbook.mvvm.view.customviews.MyTextView;
import com.valbelix.techbook.mvvm.viewmodel.ContentViewModel;

import ir.ucan.R;

public class PurchasedViewholderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final MyTextView bookCat;
    @NonNull
    public final MyTextView bookPrice;
    @NonNull
    public final MyTextView bookTitle;
    @NonNull
    public final LinearLayout clickWrapper;
    @NonNull
    public final ImageView thumbnail;
    /**
     * Model read by executeBindings; when it is null every text and the image URL are pushed as
     * null and the click listener is cleared.
     */
    @Nullable
    private ContentViewModel mVm;
    @NonNull
    private final CardView mboundView0;
    /**
     * Cached listener, created on first need and then retargeted with setValue on later passes
     * instead of being allocated again.
     */
    private PurchasedViewholderBinding$OnClickListenerImpl mVmOnContentClickedAndroidViewViewOnClickListener;
    // flag 0 (0x1L): vm
    // flag 1 (0x2L): vm.priceString
    // flag 2 (0x4L): vm.title
    // flag 3 (0x8L): vm.categoryName
    // flag 4 (0x10L): vm.imageUrl
    // flag 5 (0x20L): invalidate all
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super declares one observed local field, the vm, which onFieldChange handles
     * as id 0; the six array slots are then cast to the layout's views, with the root CardView at
     * slot 0, and invalidateAll queues the first full pass.
     */
    public PurchasedViewholderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);

        final Object[] bindings = a(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.bookCat = (MyTextView) bindings[4];
        this.bookCat.setTag(null);

        this.bookPrice = (MyTextView) bindings[2];
        this.bookPrice.setTag(null);

        this.bookTitle = (MyTextView) bindings[3];
        this.bookTitle.setTag(null);

        this.clickWrapper = (LinearLayout) bindings[1];
        this.clickWrapper.setTag(null);

        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);

        this.thumbnail = (ImageView) bindings[5];
        this.thumbnail.setTag(null);

        a(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x20 is enough because every mask tested in executeBindings includes
            // 0x20, so the next pass rewrites all five views.
            mDirtyFlags = 0x20L;
        }
        b();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setVm or recorded property change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // 28 is the variable id of vm
        if (28 == variableId) {
            setVm((ContentViewModel) variable);
        } else {
            return false;
        }
        return true;

    }

    /**
     * Bit 0x1 is part of every mask in executeBindings, so a new model, or null, refreshes all
     * texts, the image and the listener on the next pass.
     */
    public void setVm(@Nullable ContentViewModel Vm) {
        a(Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.b();
    }

    @Nullable
    public ContentViewModel getVm() {
        return mVm;
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the vm, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 : {
                return onChangeVm((ContentViewModel) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Turns a property id from the model into its dirty bit: 22 price, 24 title, 3 category, 12
     * image URL, and 0 marks the whole model with 0x1; unknown ids set no bit and return false.
     */
    private boolean onChangeVm(ContentViewModel vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected final void executeBindings() {
        // Copying and clearing the flags in one locked step keeps any bit set during this pass for
        // the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmPriceString = null;
        java.lang.String vmImageUrl = null;
        com.valbelix.techbook.mvvm.viewmodel.ContentViewModel vm = mVm;
        String vmCategoryName = null;
        java.lang.String vmTitle = null;
        PurchasedViewholderBinding$OnClickListenerImpl vmOnContentClickedAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits, and each inner mask is one property bit plus 0x1 (vm) and 0x20
        // (invalidate all); e.g. a title change leaves 0x4, which matches only 0x25, so only
        // getTitle is called.
        if (((dirtyFlags & 0x3fL) != 0)) {



                if (((dirtyFlags & 0x31L) != 0)) {

                        if (vm != null) {
                            // read vm.imageUrl
                            vmImageUrl = vm.getImageUrl();
                        }
                }
                if (((dirtyFlags & 0x29L) != 0)) {

                        if (vm != null) {
                            // read vm.categoryName
                            vmCategoryName = vm.getCategoryName();
                        }
                }
                if (((dirtyFlags & 0x25L) != 0)) {

                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.getTitle();
                        }
                }
                if (((dirtyFlags & 0x23L) != 0)) {

                        if (vm != null) {
                            // read vm.priceString
                            vmPriceString = vm.getPriceString();
                        }
                }
                // The listener depends only on the model itself, so it is rebuilt just for bits
                // 0x1 or 0x20; with a null model it stays null and the wrapper's listener is
                // cleared below.
                if (((dirtyFlags & 0x21L) != 0)) {

                        if (vm != null) {
                            // read vm::onContentClicked
                            vmOnContentClickedAndroidViewViewOnClickListener = (((mVmOnContentClickedAndroidViewViewOnClickListener == null) ? (mVmOnContentClickedAndroidViewViewOnClickListener = new PurchasedViewholderBinding$OnClickListenerImpl()) : mVmOnContentClickedAndroidViewViewOnClickListener).setValue(vm));
                        }
                }
        }
        // View updates use the same masks as the reads, so a view is touched only when its value
        // was just read in this pass.
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookCat, vmCategoryName);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookPrice, vmPriceString);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookTitle, vmTitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.clickWrapper.setOnClickListener(vmOnContentClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ContentViewModel.loadImage(this.thumbnail, vmImageUrl);
        }
    }
    @NonNull
    public static PurchasedViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PurchasedViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PurchasedViewholderBinding)DataBindingUtil.inflate(inflater, R.layout.purchased_viewholder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PurchasedViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PurchasedViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.purchased_viewholder, null, false), bindingComponent);
    }
    @NonNull
    public static PurchasedViewholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PurchasedViewholderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker; a view from any other layout fails here
        // with a RuntimeException.
        if (!"layout/purchased_viewholder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PurchasedViewholderBinding(bindingComponent, view);
    }
}
