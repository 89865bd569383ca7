/*
 * Binds one academy content card to an AcademyContentViewModel: the category and title texts, a
 * bought flag shown when the price is positive, a click handler and a thumbnail image. Setting vm,
 * or a property-change event from the observed vm, sets bits in mDirtyFlags. executeBindings later
 * takes and clears those bits and updates only the views whose bits are set. The static inflate
 * and bind methods build instances from the academy_book_viewholder layout.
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
import ir.Alnevio.mvvm.view.customviews.WideImageView;
import ir.Alnevio.mvvm.viewmodel.AcademyContentViewModel;
import ir.Alnevio.mvvm.viewmodel.ContentViewModel;
import ir.ucan.R;

public class AcademyBookViewholderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // showMore is found by its view id at index 6, while the other views are located through
        // binding tags that the constructor then clears.
        sViewsWithIds.put(R.id.showMore, 6);
    }

    // views
    @NonNull
    public final MyTextView bookCat;
    @NonNull
    public final MyTextView bookTitle;
    @NonNull
    public final ImageView boughtFlag;
    @NonNull
    public final LinearLayout clickWrapper;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final ImageView showMore;
    @NonNull
    public final WideImageView thumbnail;
    // variables
    @Nullable
    private AcademyContentViewModel mVm;
    // listeners
    private OnClickListenerImpl mVmOnContentClickedAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 0x1 means vm was replaced or all of its properties changed, 0x2 imageUrl, 0x4
     * title, 0x8 price, 0x10 categoryName and 0x20 invalidateAll. Starting at -1 makes
     * hasPendingBindings true even before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AcademyBookViewholderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which setVm fills as local field 0.
        super(bindingComponent, root, 1);
        // This maps 7 views, with the root at index 0 and the rest at the indices used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bookCat = (MyTextView) bindings[5];
        this.bookCat.setTag(null);
        this.bookTitle = (MyTextView) bindings[3];
        this.bookTitle.setTag(null);
        this.boughtFlag = (ImageView) bindings[4];
        this.boughtFlag.setTag(null);
        this.clickWrapper = (LinearLayout) bindings[1];
        this.clickWrapper.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.showMore = (ImageView) bindings[6];
        this.thumbnail = (WideImageView) bindings[2];
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every view's mask in executeBindings, so this alone refreshes
                // all views on the next pass.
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
        // Any id other than BR.vm is ignored and reported with false, so the caller knows this
        // binding has no such variable.
        if (BR.vm == variableId) {
            setVm((AcademyContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable AcademyContentViewModel Vm) {
        // This registers to observe Vm as local field 0, so its property changes arrive in
        // onFieldChange; a null Vm clears that observation.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public AcademyContentViewModel getVm() {
        return mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((AcademyContentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised property sets only its own dirty bit and returns true to schedule a rebind;
     * unrelated property ids return false and cause no rebind.
     */
    private boolean onChangeVm(AcademyContentViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.categoryName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // The flags are copied and reset under the lock, so any change that arrives during binding
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImageUrl = null;
        java.lang.String vmCategoryName = null;
        java.lang.String vmTitle = null;
        OnClickListenerImpl vmOnContentClickedListener = null;
        int vmPriceGtZeroViewVISIBLEViewINVISIBLE = 0;
        boolean vmPriceGtZero = false;
        AcademyContentViewModel vm = mVm;

        // 0x3f covers all six dirty bits. For example, a title change alone gives flags 0x4, which
        // matches only the 0x25 mask, so just bookTitle is reset.
        if ((dirtyFlags & 0x3fL) != 0) {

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

                if((dirtyFlags & 0x21L) != 0 && vm != null) {

                        // The listener object is created once and reused; only its target vm is
                        // swapped on each rebind.
                        if(mVmOnContentClickedAndroidViewViewOnClickListener == null) {
                            mVmOnContentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        vmOnContentClickedListener = mVmOnContentClickedAndroidViewViewOnClickListener.setValue(vm);
                }
            if((dirtyFlags & 0x29L) != 0) {

                // read vm.price > 0
                vmPriceGtZero = (vm != null ? vm.getPrice() : 0) > 0;
            if(vmPriceGtZero) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }

                    // read vm.price > 0 ? View.VISIBLE : View.INVISIBLE
                    vmPriceGtZeroViewVISIBLEViewINVISIBLE = ((vmPriceGtZero) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.bookCat, vmCategoryName);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.bookTitle, vmTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.boughtFlag.setVisibility(vmPriceGtZeroViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // With a null vm, vmOnContentClickedListener stays null here, which removes any
            // earlier click handler.
            this.clickWrapper.setOnClickListener(vmOnContentClickedListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            ContentViewModel.loadImage(this.thumbnail, vmImageUrl);
        }
    }
    @NonNull
    public static AcademyBookViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcademyBookViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AcademyBookViewholderBinding>inflate(inflater, R.layout.academy_book_viewholder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcademyBookViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcademyBookViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This overload inflates without a parent, so layout params from a container are not
        // applied before binding.
        return bind(inflater.inflate(R.layout.academy_book_viewholder, null, false), bindingComponent);
    }
    @NonNull
    public static AcademyBookViewholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcademyBookViewholderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of academy_book_viewholder carries this tag; a view inflated from any other
        // layout fails fast here.
        if (!"layout/academy_book_viewholder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcademyBookViewholderBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private AcademyContentViewModel value;
        public OnClickListenerImpl setValue(AcademyContentViewModel value) {
            this.value = value;
            // Returning null for a null vm lets the binding clear the click listener instead of
            // installing one that would call a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onContentClicked(view);
        }
    }
}
