/*
 * Binds a CategoryViewModel to a row made of a LinearLayout root, an ImageView and a MyTextView.
 * setVm, or setVariable with BR.vm, stores the model, registers it as the observed object in slot
 * 0 and sets a dirty bit. Later property notifications from the model come back through
 * onFieldChange, which sets one bit per property. executeBindings takes and clears the bits under
 * the lock, reads only the properties whose bits are set, and writes the image URL, the title and
 * the click listener into the views. The static inflate and bind factories create instances, and
 * bind checks the root's layout tag first.
 */
package ir.Alnevio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.Alnevio.BR;

public class AcademyCategoryItemBinding extends android.databinding.ViewDataBinding {

    /**
     * Both lookup tables are null, so mapBindings locates all three views by their tags and none
     * by id.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.ImageView categoryImg;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyTextView categoryTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private ir.Alnevio.mvvm.viewmodel.CategoryViewModel mVm;
    /**
     * Cached across passes so each rebind retargets the same listener through setValue instead of
     * allocating a new one.
     */
    private ir.Alnevio.databinding.AcademyCategoryItemBinding.OnClickListenerImpl mVmOnAcademyCatClickedAndroidViewViewOnClickListener;

    /**
     * Bit layout: 0x1 is the model itself, 0x2 and 0x4 are single model properties, and 0x8 is the
     * full-refresh bit. Starting at -1 makes hasPendingBindings report true before the first bind.
     */
    private long mDirtyFlags = -1L;

    public AcademyCategoryItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 3 is the number of bound views, so the array holds indexes 0 to 2, matching the casts
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.categoryImg = (android.widget.ImageView) bindings[1];
        // Clears the tag that mapBindings used to find this view.
        this.categoryImg.setTag(null);
        this.categoryTitle = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[2];
        this.categoryTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 appears in every mask tested in executeBindings (0xf, 0xb, 0xd, 0x9), so a full
            // invalidation rewrites the image, the title and the listener.
            mDirtyFlags = 0x8L;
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
        // Returning false lets the caller know the id is not a variable of this layout. The value
        // is then ignored.
        if (BR.vm == variableId) {
            setVm((ir.Alnevio.mvvm.viewmodel.CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable ir.Alnevio.mvvm.viewmodel.CategoryViewModel Vm) {
        // Moves the change listener from any previous model to this one in slot 0, so later
        // notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is part of every mask, so a new model, including null, refreshes all three
            // bindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public ir.Alnevio.mvvm.viewmodel.CategoryViewModel getVm() {
        return mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ir.Alnevio.mvvm.viewmodel.CategoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ir.Alnevio.mvvm.viewmodel.CategoryViewModel Vm, int fieldId) {
        // Field id 0 means every property changed and is treated like a new model. Id 17 sets 0x2,
        // which only the image mask 0xb contains. Id 35 sets 0x4, which only the title mask 0xd
        // contains. Returning true asks the base class for a rebind.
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
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step, so a change arriving during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        ir.Alnevio.mvvm.viewmodel.CategoryViewModel vm = mVm;
        java.lang.String vmImageUrl = null;
        ir.Alnevio.databinding.AcademyCategoryItemBinding.OnClickListenerImpl vmOnAcademyCatClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only 0x4 is dirty, 0x4 & 0xb is 0, so the image URL is not read, while
            // 0x4 & 0xd is 4, so the title is.
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (vm != null) {
                        // read vm.imageUrl
                        vmImageUrl = vm.getImageUrl();
                    }
            }
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
            }
            // With a null model the listener stays null, and the root's click listener is cleared
            // below.
            if (((dirtyFlags & 0x9L) != 0) && vm != null) {
                // read vm::onAcademyCatClicked
                if (mVmOnAcademyCatClickedAndroidViewViewOnClickListener == null) {
                    mVmOnAcademyCatClickedAndroidViewViewOnClickListener = new ir.Alnevio.databinding.AcademyCategoryItemBinding.OnClickListenerImpl();
                }
                mVmOnAcademyCatClickedAndroidViewViewOnClickListener.setValue(vm);
                vmOnAcademyCatClickedAndroidViewViewOnClickListener = mVmOnAcademyCatClickedAndroidViewViewOnClickListener;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Called with a null URL when the model is null, so the image is reset rather than
            // left at its old value.
            ir.Alnevio.mvvm.viewmodel.ContentViewModel.loadImage(this.categoryImg, vmImageUrl);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTitle, vmTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setOnClickListener(vmOnAcademyCatClickedAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static ir.Alnevio.databinding.AcademyCategoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ir.Alnevio.databinding.AcademyCategoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ir.Alnevio.databinding.AcademyCategoryItemBinding)android.databinding.DataBindingUtil.<AcademyCategoryItemBinding>inflate(inflater, ir.ucan.R.layout.academy_category_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ir.Alnevio.databinding.AcademyCategoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ir.Alnevio.databinding.AcademyCategoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(ir.ucan.R.layout.academy_category_item, null, false), bindingComponent);
    }
    @NonNull
    public static ir.Alnevio.databinding.AcademyCategoryItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ir.Alnevio.databinding.AcademyCategoryItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from the academy_category_item layout by throwing
        // instead of binding the wrong views.
        if (!"layout/academy_category_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ir.Alnevio.databinding.AcademyCategoryItemBinding(bindingComponent, view);
    }

    /**
     * Adapts a View.OnClickListener to the model's onAcademyCatClicked, holding the current model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.CategoryViewModel value;
        public ir.Alnevio.databinding.AcademyCategoryItemBinding.OnClickListenerImpl setValue(ir.Alnevio.mvvm.viewmodel.CategoryViewModel value) {
            this.value = value;
            // Returns null for a null model so the caller can avoid installing a listener that
            // would dereference null. executeBindings only calls this with a non-null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Assumes setValue has run with a non-null model, which executeBindings ensures before
            // installing this listener.
            this.value.onAcademyCatClicked(view); 
        }
    }
}
