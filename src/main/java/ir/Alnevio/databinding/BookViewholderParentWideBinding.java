/*
 * Binds one content view model to a wide book row with a category, a title, a flag that depends on
 * the price and a thumbnail, and sends clicks on the wrapper to the model. setVm swaps the
 * observed model, and each property change sets its own dirty bit. executeBindings takes and
 * clears those bits under a lock, reads only the needed getters and updates only the views those
 * bits touch. The click-listener object is created once per binding and pointed at the current
 * model on each pass.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.view.customviews.MyTextView;
import ir.Alnevio.mvvm.view.customviews.WideImageView;
import ir.Alnevio.mvvm.viewmodel.ContentViewModel;
import ir.ucan.R;

public class BookViewholderParentWideBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is found by id; all six are located through their binding tags.
        sViewsWithIds = null;
    }

    /**
     * Set to all bits at first; the constructor's invalidateAll replaces this with the
     * full-invalidate bit.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created on the first pass that has a model and reused afterwards.
     */
    private OnClickListenerImpl contentClickListener;
    @NonNull
    public final MyTextView bookCat;
    @NonNull
    public final MyTextView bookTitle;
    @NonNull
    public final ImageView boughtFlag;
    @NonNull
    public final LinearLayout clickWrapper;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final WideImageView thumbnail;

    public BookViewholderParentWideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, index 0, for the model that setVm registers.
        super(bindingComponent, root, 1);
        // Six slots: the root layout at 0 and the tagged views at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bookCat = (MyTextView) bindings[5];
        // Each view's marker tag is cleared after it is resolved.
        this.bookCat.setTag(null);
        this.bookTitle = (MyTextView) bindings[3];
        this.bookTitle.setTag(null);
        this.boughtFlag = (ImageView) bindings[4];
        this.boughtFlag.setTag(null);
        this.clickWrapper = (LinearLayout) bindings[1];
        this.clickWrapper.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnail = (WideImageView) bindings[2];
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask in executeBindings, so a full invalidate refreshes
                // every bound view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm id is handled; for other ids it returns false and stores nothing.
        if (BR.vm == variableId) {
            setVm((ir.Alnevio.mvvm.viewmodel.ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ir.Alnevio.mvvm.viewmodel.ContentViewModel Vm) {
        // Detaches the change listener from the previous model and attaches it to this one; null
        // leaves no model observed.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is part of every mask below, so a model swap rewrites all views.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's own vm property know it changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public ir.Alnevio.mvvm.viewmodel.ContentViewModel getVm() {
        return mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so no other slot ever reports a change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ir.Alnevio.mvvm.viewmodel.ContentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ir.Alnevio.mvvm.viewmodel.ContentViewModel Vm, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // imageUrl
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // title
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // price
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // categoryName
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copied into a local at the start of each pass, so one pass never mixes two models.
     */
    @Nullable
    private ir.Alnevio.mvvm.viewmodel.ContentViewModel mVm;

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so bits set during the pass
            // trigger another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmImageUrl = null;
        String vmTitle = null;
        int vmPrice = 0;
        boolean vmPriceJavaLangIntegerLength0 = false;
        ContentViewModel vm = mVm;
        String vmCategoryName = null;
        int vmPriceJavaLangIntegerLength0VmPriceJavaLangIntegerLength0Int40 = 0;
        OnClickListenerImpl androidDatabindingAdapterViewOnClickListenerVmAndroidViewViewOnClickListener = null;

        // 0x3f is the union of all six bits, so any pending bit enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {
            // If the model is null the reads are skipped, so the views get null text, a null
            // listener and a price of 0.
            if ((dirtyFlags & 0x23L) != 0 && vm != null) {
                // read vm.imageUrl
                vmImageUrl = vm.getImageUrl();
            }
            if ((dirtyFlags & 0x31L) != 0 && vm != null) {
                // read vm.categoryName
                vmCategoryName = vm.getCategoryName();
            }
            if ((dirtyFlags & 0x25L) != 0 && vm != null) {
                // read vm.title
                vmTitle = vm.getTitle();
            }
            // Example: after setVm(null) the flags are 0x1, this read is skipped, and clickWrapper
            // receives a null listener.
            if ((dirtyFlags & 0x21L) != 0 && vm != null) {
                // read (vm::onContentClicked).setValue(vm)
                androidDatabindingAdapterViewOnClickListenerVmAndroidViewViewOnClickListener = (((contentClickListener == null) ? (contentClickListener = new OnClickListenerImpl()) : contentClickListener).setValue(vm));
            }
            // Example: a title change alone sets 0x4; 0x4 & 0x29 is zero, so the price is not
            // reread, while 0x4 & 0x25 is nonzero, so only the title view is rewritten.
            if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    // read vm.price
                    vmPrice = vm.getPrice();
                }

                // read vm.price > 0
                vmPriceJavaLangIntegerLength0 = (vmPrice) > (0);
                // Records the chosen branch in the local flag copy only.
                if(vmPriceJavaLangIntegerLength0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read (vm.price > 0) ? View.VISIBLE : View.INVISIBLE
                vmPriceJavaLangIntegerLength0VmPriceJavaLangIntegerLength0Int40 = ((vmPriceJavaLangIntegerLength0) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.bookCat, vmCategoryName);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.bookTitle, vmTitle);
        }
        // INVISIBLE for a price of 0 or below keeps the flag's space, so the row layout does not
        // shift.
        if ((dirtyFlags & 0x29L) != 0) {
            this.boughtFlag.setVisibility(vmPriceJavaLangIntegerLength0VmPriceJavaLangIntegerLength0Int40);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.clickWrapper.setOnClickListener(androidDatabindingAdapterViewOnClickListenerVmAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Called even with a null URL when the model is null, so the thumbnail follows the
            // current model.
            ContentViewModel.loadImage(this.thumbnail, vmImageUrl);
        }
    }
    @NonNull
    public static BookViewholderParentWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BookViewholderParentWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BookViewholderParentWideBinding) DataBindingUtil.inflate(inflater, R.layout.book_viewholder_parent_wide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BookViewholderParentWideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BookViewholderParentWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed through the tag check in bind.
        return bind(inflater.inflate(R.layout.book_viewholder_parent_wide, null, false), bindingComponent);
    }
    @NonNull
    public static BookViewholderParentWideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BookViewholderParentWideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout fails here with a RuntimeException before any cast happens.
        if (!"layout/book_viewholder_parent_wide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BookViewholderParentWideBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private ContentViewModel value;
        public OnClickListenerImpl setValue(ContentViewModel value) {
            this.value = value;
            // A null model yields a null listener, which clears the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Calls whichever model the most recent binding pass stored.
            this.value.onContentClicked(view);
        }
    }
}
