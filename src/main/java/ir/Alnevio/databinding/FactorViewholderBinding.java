/*
 * Fills one cart row's two texts from a FactorItemViewModel and exposes its delete icon. setVm
 * registers the model for change events, marks the row dirty and asks for a rebind; onFieldChange
 * marks it dirty again when the model reports a change of the whole object. executeBindings later
 * takes and clears the dirty bits and copies the title and price into the texts. mVm and
 * mDirtyFlags are shared by these paths, and the flags are changed only under the binding's lock.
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
import android.widget.TextView;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.viewmodel.FactorItemViewModel;
import ir.ucan.R;

/**
 * Binds one cart row to a FactorItemViewModel (id 39): its title and price. Bit 0x1 means the vm
 * was replaced or changed, 0x2 a full rebind.
 */
public class FactorViewholderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only delete has an id; the two text views have none and reach slots 1 and 2 through the
        // tags the layout gives them.
        sViewsWithIds.put(R.id.delete, 3);
    }

    // views
    @NonNull
    public final ImageView delete;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private FactorItemViewModel mVm;
    private long mDirtyFlags = -1L;

    public FactorViewholderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, slot 0, which updateRegistration and onFieldChange both use for the
        // vm.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.delete = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        // With their tags cleared, these texts are reached only through the fields.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Unlike the field's starting value of all bits, this keeps just the full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((FactorItemViewModel) variable);
            return true;
        }
        // An unknown id returns false, telling the caller the variable is not part of this layout.
        return false;
    }

    public void setVm(@Nullable FactorItemViewModel Vm) {
        // Moves the change listener from the previous vm to this one; a null vm leaves nothing
        // registered.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the binding itself know that vm changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public FactorItemViewModel getVm() {
        return mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((FactorItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(FactorItemViewModel Vm, int fieldId) {
        // Field id 0 is the whole-object notification; a change of a single property returns false
        // and leaves the texts as they are.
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
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together means a change that arrives during this pass
            // marks the row dirty for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FactorItemViewModel vm = mVm;
        String vmTitle = null;
        String vmNicePrice = null;
        // The mask covers both bits, so either a new vm or a full rebind rewrites the texts; with
        // flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null vm both values stay null and the texts are cleared.
            if (vm != null) {
                vmTitle = vm.getTitle();
                vmNicePrice = vm.getNicePrice();
            }
            TextViewBindingAdapter.setText(this.mboundView1, vmTitle);
            TextViewBindingAdapter.setText(this.mboundView2, vmNicePrice);
        }
    }

    @NonNull
    public static FactorViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FactorViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout, and the result is cast to this
        // class.
        return (FactorViewholderBinding) DataBindingUtil.inflate(inflater, R.layout.factor_viewholder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FactorViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FactorViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.factor_viewholder, null, false), bindingComponent);
    }

    @NonNull
    public static FactorViewholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FactorViewholderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor nulls the root's tag, so the same root cannot pass this check twice.
        if (!"layout/factor_viewholder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FactorViewholderBinding(bindingComponent, view);
    }
}
