/*
 * Binds a tag list item, a FrameLayout holding one text view, to a TagViewModel: the text shows
 * the model's name, and a click on the item calls the model's onClick. Setting the view model or a
 * whole-model change notification sets bit 0x1, invalidateAll sets 0x2, and executeBindings
 * applies both through mask 0x3. A single reusable OnClickListenerImpl is pointed at the current
 * view model on each pass.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.viewmodel.TagViewModel;
import ir.ucan.R;

public class TagItemNewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Created on the first pass that has a non-null view model and reused afterwards, so rebinding
     * does not allocate a new listener.
     */
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    @Nullable
    private TagViewModel mVm;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ir.Alnevio.mvvm.view.customviews.MyTextView mboundView1;

    public TagItemNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // No view is mapped by id alone, so only the root in slot 0 and the text view in slot 1
        // are filled.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside mask 0x3, so this alone reruns both the text and the click binding.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((TagViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable TagViewModel Vm) {
        // Observes the new view model in slot 0 and stops observing the previous one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public TagViewModel getVm() {
        return mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((TagViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(TagViewModel Vm, int fieldId) {
        // Only field id 0, meaning all properties changed, triggers a rebind. Notifications for
        // single properties are ignored, so a changed name appears only after setVm or a
        // whole-model notification.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmName = null;
        OnClickListenerImpl vmJavaLangObjectNullVmJavaLangObjectVmNullOnClickProductLabel = null;
        ir.Alnevio.mvvm.viewmodel.TagViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    vmName = vm.getName();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            boolean vmNullVmJavaLangObjectNull;
            // With a null view model, both the listener and the name stay null, so the item has no
            // click handler and its text is cleared.
            vmNullVmJavaLangObjectNull = (vm) == (null);
            if (vmNullVmJavaLangObjectNull) {
                vmJavaLangObjectNullVmJavaLangObjectVmNullOnClickProductLabel = null;
            } else {
                vmJavaLangObjectNullVmJavaLangObjectVmNullOnClickProductLabel = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(vmJavaLangObjectNullVmJavaLangObjectVmNullOnClickProductLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmName);
        }
    }

    @NonNull
    public static TagItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TagItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TagItemNewBinding) android.databinding.DataBindingUtil.<TagItemNewBinding>inflate(inflater, R.layout.tag_item_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TagItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TagItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.tag_item_new, null, false), bindingComponent);
    }

    @NonNull
    public static TagItemNewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TagItemNewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/tag_item_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TagItemNewBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to the view model held in value. setValue returns null for a null model, so
     * a listener with no target is never attached, and onClick relies on this instead of checking
     * value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.TagViewModel value;
        public OnClickListenerImpl setValue(ir.Alnevio.mvvm.viewmodel.TagViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
