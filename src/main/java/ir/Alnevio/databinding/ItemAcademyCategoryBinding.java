/*
 * Binds one ContentViewModel to a card showing an image, a title, a category text and a click
 * target. setVm and the view model's change events OR bits into a shared dirty mask, and the base
 * class then schedules executeBindings. That method copies and clears the mask under the lock and
 * refreshes only the views whose bits are set. The constructor's invalidateAll makes the first
 * pass fill every view, and card clicks are forwarded to onAcademyPreview through one cached
 * listener.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.view.customviews.MyTextView;
import ir.Alnevio.mvvm.viewmodel.ContentViewModel;

public class ItemAcademyCategoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final MyTextView description;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final MyTextView titleView;
    // variables
    @Nullable
    private ContentViewModel mVm;
    // listeners
    private OnClickListenerImpl mVmOnAcademyPreviewAndroidViewViewOnClickListener;

    /**
     * Every read and view update is gated by the bits it depends on. 0x1 (view model replaced or
     * all properties changed) and 0x10 (full invalidation) are in every mask, plus one property
     * bit each: 0x2 for the image URL, 0x4 for the title and 0x8 for the category name. For
     * example, a field 35 event sets 0x4. Then 0x4 & 0x1f and 0x4 & 0x15 are nonzero while every
     * other mask gives zero, so only the title is re-read and re-set.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a change arriving while views are
        // updated sets fresh bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCategoryName = null;
        java.lang.String vmImageUrl = null;
        java.lang.String vmTitle = null;
        ir.Alnevio.mvvm.viewmodel.ContentViewModel vm = mVm;
        OnClickListenerImpl vmOnAcademyPreviewAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                if (vm != null) {
                    // read vm.getImageUrl()
                    vmImageUrl = vm.getImageUrl();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.getCategoryName()
                    vmCategoryName = vm.getCategoryName();
                }
            }
            // A null view model gives the card a null listener. Otherwise the one cached
            // OnClickListenerImpl is created on first use and re-pointed at the current view
            // model; its setValue would itself return null for a null value.
            if ((dirtyFlags & 0x11L) != 0) {
                // read (vm) ? vm.onAcademyPreview() : null
                vmOnAcademyPreviewAndroidViewViewOnClickListener = ((vm) == (null)) ? null : ((mVmOnAcademyPreviewAndroidViewViewOnClickListener == null) ? (mVmOnAcademyPreviewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnAcademyPreviewAndroidViewViewOnClickListener).setValue(vm);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.getTitle()
                    vmTitle = vm.getTitle();
                }
            }
        }
        // When the view model is null the locals keep their null defaults, so the texts and the
        // image are cleared rather than left showing the previous item.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, vmCategoryName);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.cardView.setOnClickListener(vmOnAcademyPreviewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            ir.Alnevio.mvvm.viewmodel.ContentViewModel.loadImage(this.imageView, vmImageUrl);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    
    /**
     * The 1 passed to the base constructor is the number of observable slots; setVm registers the
     * view model in slot 0.
     */
    public ItemAcademyCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four slots are mapped from the inflated tree by their layout tags, and each tag is
        // cleared once the direct reference is stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.description = (MyTextView) bindings[3];
        this.description.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (MyTextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x10 is in every mask in executeBindings, so this single bit
        // refreshes all views, including on the first pass after construction.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ir.Alnevio.mvvm.viewmodel.ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ir.Alnevio.mvvm.viewmodel.ContentViewModel Vm) {
        // Registering in slot 0 routes the view model's change events to onFieldChange and
        // replaces any earlier registration. Bit 0x1 then re-reads every property and rebuilds the
        // listener.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public ir.Alnevio.mvvm.viewmodel.ContentViewModel getVm() {
        return mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is used; any other slot reports false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ir.Alnevio.mvvm.viewmodel.ContentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ir.Alnevio.mvvm.viewmodel.ContentViewModel Vm, int fieldId) {
        // Field 0 is handled like a replaced view model (bit 0x1). Fields 17, 35 and 4 set the
        // single bits for the image URL, title and category name, and any other field returns
        // false with the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @NonNull
    public static ItemAcademyCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAcademyCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAcademyCategoryBinding)DataBindingUtil.<ItemAcademyCategoryBinding>inflate(inflater, ir.ucan.R.layout.item_academy_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAcademyCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAcademyCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the same tag check
        // applies.
        return bind(inflater.inflate(ir.ucan.R.layout.item_academy_category, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAcademyCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAcademyCategoryBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's root tag; any other view, including the root of a
        // different layout, is rejected with a RuntimeException that names the tag it found.
        if (!"layout/item_academy_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAcademyCategoryBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.ContentViewModel value;
        public OnClickListenerImpl setValue(ir.Alnevio.mvvm.viewmodel.ContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is not checked here: executeBindings only installs this listener after
            // setValue stored a non-null view model.
            this.value.onAcademyPreview(view); 
        }
    }
}
