/*
 * Binds one ContentViewModel to the purchased_viewholder card. It writes the model's title,
 * category name and purchased price string into three text views, loads its image url into the
 * thumbnail, and routes clicks on the wrapper to the model's onAcademyPreview. setVm, or
 * setVariable, stores the model and registers it for change callbacks. onFieldChange turns each
 * changed property id into one bit of mDirtyFlags. executeBindings takes and clears those bits
 * under the lock, reads only the properties whose bits are set, and updates only the views those
 * bits cover.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.view.customviews.MyTextView;
import ir.Alnevio.mvvm.viewmodel.ContentViewModel;

public class PurchasedViewholderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes                                 = null;
    @Nullable
    private static final SparseIntArray  sViewsWithIds                             = null;
    @NonNull
    public final MyTextView              bookCat;
    @NonNull
    public final MyTextView              bookPrice;
    @NonNull
    public final MyTextView              bookTitle;
    @NonNull
    public final LinearLayout            clickWrapper;
    @Nullable
    private ContentViewModel             mVm;
    @NonNull
    private final CardView               mboundView0;
    @NonNull
    public final ImageView               thumbnail;
    /**
     * Cached across rebinds: setValue swaps the model the listener forwards to, so a new listener
     * is created only on the first bind.
     */
    private OnClickListenerImpl mVmOnAcademyPreviewAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 model replaced, 0x2 title, 0x4 category, 0x8 price, 0x10 image url, 0x20 full
     * invalidate. The initial -1 marks everything dirty.
     */
    private long mDirtyFlags = -1;

    public PurchasedViewholderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field slot is reserved; updateRegistration(0, vm) uses it to watch the view
        // model.
        super(bindingComponent,root,1);
        // With no id table, the views are found through their tags: the card in slot 0,
        // clickWrapper in 1, title in 2, category in 3, price in 4 and thumbnail in 5.
        final Object[] bindings = mapBindings(bindingComponent,root,6,sIncludes,sViewsWithIds);
        this.bookCat        = (MyTextView) bindings[3];
        this.bookCat.setTag(null);
        this.bookPrice      = (MyTextView) bindings[4];
        this.bookPrice.setTag(null);
        this.bookTitle      = (MyTextView) bindings[2];
        this.bookTitle.setTag(null);
        this.clickWrapper   = (LinearLayout) bindings[1];
        this.clickWrapper.setTag(null);
        this.mboundView0    = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnail      = (ImageView) bindings[5];
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // No property uses 0x20, and every mask in executeBindings includes it, so this
            // refreshes every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId,@Nullable Object variable) {
        boolean variableSet = true;
        // 39 is the binding id of the "vm" variable
        if (BR.vm == variableId) {
            setVm((ContentViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable ContentViewModel vm) {
        // Moves the slot-0 observer from the old model to the new one, so that model's property
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0,vm);
        this.mVm = vm;
        synchronized (this) {
            // Bit 0x1 is part of every view's mask, so replacing the model refreshes all five
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public ContentViewModel getVm() {
        return mVm;
    }

    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ContentViewModel)object,fieldId);
        }
        return false;
    }

    // Maps a changed property id of the view model to its dirty flag
    private boolean onChangeVm( ContentViewModel Vm,int fieldId) {
        // Id 0 means every property changed, so it takes the same bit as replacing the model.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 35) {
            // vm.title
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 4) {
            // vm.categoryName
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 30) {
            // vm.purchasedPriceString
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 17) {
            // vm.imageUrl
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmImageUrl = null;
        ContentViewModel Vm = mVm;
        String vmCategoryName = null;
        String vmTitle = null;
        OnClickListenerImpl vmOnAcademyPreviewAndroidViewViewOnClickListener = null;
        String vmPurchasedPriceString = null;

        // 0x3f covers all six bits; when none is set, no getter on the model is called.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a title change alone gives 0x2. Masked with 0x31 that is 0, so getImageUrl
            // is skipped and the thumbnail is left as it is, while 0x23 matches and only bookTitle
            // is rewritten.
            if ((dirtyFlags & 0x31L) != 0 && Vm != null) {
                // read vm.imageUrl
                vmImageUrl = Vm.getImageUrl();
            }
            if ((dirtyFlags & 0x25L) != 0 && Vm != null) {
                // read vm.categoryName
                vmCategoryName = Vm.getCategoryName();
            }
            // The listener depends only on which model is bound, so its mask 0x21 holds just the
            // model-replaced bit and the full-invalidate bit, with no property bit.
            if ((dirtyFlags & 0x21L) != 0 && Vm != null) {
                if (mVmOnAcademyPreviewAndroidViewViewOnClickListener == null) {
                    mVmOnAcademyPreviewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                vmOnAcademyPreviewAndroidViewViewOnClickListener = mVmOnAcademyPreviewAndroidViewViewOnClickListener.setValue(Vm);
            }
            if ((dirtyFlags & 0x23L) != 0 && Vm != null) {
                // read vm.title
                vmTitle = Vm.getTitle();
            }
            if ((dirtyFlags & 0x29L) != 0 && Vm != null) {
                // read vm.purchasedPriceString
                vmPurchasedPriceString = Vm.getPurchasedPriceString();
            }
        }
        // When Vm is null the strings stay null, so each view whose bit is set is given null text.
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.bookCat, vmCategoryName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.bookPrice, vmPurchasedPriceString);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.bookTitle, vmTitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // A null model leaves the listener null, which removes the click handler from the
            // wrapper.
            this.clickWrapper.setOnClickListener(vmOnAcademyPreviewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs on a model swap, an invalidate or an image url change; the url passed here can
            // be null when no model is bound.
            ContentViewModel.loadImage(this.thumbnail, vmImageUrl);
        }

    }
    @NonNull
    public static PurchasedViewholderBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot) {
        return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PurchasedViewholderBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot,@Nullable DataBindingComponent bindingComponent) {
        return (PurchasedViewholderBinding)DataBindingUtil.inflate(inflater, ir.ucan.R.layout.purchased_viewholder,root,attachToRoot,bindingComponent);
    }
    @NonNull
    public static PurchasedViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PurchasedViewholderBinding inflate(@NonNull LayoutInflater inflater,@Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(ir.ucan.R.layout.purchased_viewholder,null,false),bindingComponent);
    }

    @NonNull
    public static PurchasedViewholderBinding bind(@NonNull View view) {
        return bind(view,DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PurchasedViewholderBinding bind(@NonNull View view,@Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout, before any cast happens.
        if (!"layout/purchased_viewholder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:"+view.getTag());
        }
        return new PurchasedViewholderBinding(bindingComponent,view);
    }

    /**
     * setValue returns null for a null model, so the caller installs no listener. onClick forwards
     * the clicked view to the model's onAcademyPreview.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ContentViewModel value;
        public OnClickListenerImpl setValue(ContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        public void onClick(View view) {
            this.value.onAcademyPreview(view);
        }
    }
}
