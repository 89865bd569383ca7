/*
 * Binds a PackageViewModel to a card that shows a package name, a price, and a buy button whose
 * label and click action come from the model. setVm registers the model as observed local field 0.
 * onChangeVm turns its property notices into dirty bits 1, 2, 4 or 8, and a full invalidation uses
 * bit 16. executeBindings takes the flags, calls only the getters whose masks are dirty and writes
 * the matching views. Clicks go through a reused OnClickListenerImpl that forwards them to the
 * model's buyClick.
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

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.view.customviews.MyButton;
import ir.Alnevio.mvvm.view.customviews.MyTextView;
import ir.Alnevio.mvvm.viewmodel.PackageViewModel;
import ir.ucan.R;

public class PackageViewholderNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final MyButton buyBtn;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final MyTextView packageName;
    @NonNull
    public final MyTextView packagePrice;
    /**
     * Kept across passes, so one listener object serves every model bound here; setValue swaps its
     * target instead of allocating a new one.
     */
    private OnClickListenerImpl mVmBuyClickAndroidViewViewOnClickListener;
    /**
     * Null is allowed; the views then get null text and the button gets a null click listener.
     */
    @Nullable
    private PackageViewModel mVm;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PackageViewholderNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observable local field, the view model registered in setVm under id 0.
        super(bindingComponent, root, 1);
        // Four slots: card root, name, price and button, found through the binding tags in the
        // layout.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.buyBtn = (MyButton) bindings[3];
        this.buyBtn.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.packageName = (MyTextView) bindings[1];
        this.packageName.setTag(null);
        this.packagePrice = (MyTextView) bindings[2];
        this.packagePrice.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 16 is in every mask (17, 19, 21, 25, 31), so this alone rewrites all four view
            // properties.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false so the caller knows it is not part of this layout.
        if (BR.vm == variableId) {
            this.setVm((PackageViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVm(@Nullable PackageViewModel Vm) {
        // Stops listening to the previous model and listens to this one, so its property notices
        // reach onFieldChange.
        this.updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.vm);
        // Schedules the update for the next pass rather than writing the views inside this call.
        super.requestRebind();
    }

    @Nullable
    public PackageViewModel getVm() {
        return this.mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = this.onChangeVm((PackageViewModel)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeVm(PackageViewModel Vm, int fieldId) {
        boolean result = true;
        // Field id 0 is the whole-object notice; it sets bit 1, which every mask contains.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
        } else if (fieldId == 22) {
            // Field id 22 sets bit 2, which only the name mask 19 tests.
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
        } else if (fieldId == 28) {
            // Field id 28 sets bit 4, which only the price mask 21 tests.
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
        } else if (fieldId == 2) {
            // Field id 2 sets bit 8, which only the button-label mask 25 tests.
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
        } else {
            // Other ids change no flag and return false, so no rebind follows.
            result = false;
        }

        return result;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Copies and clears the flags under the lock; notices arriving during this pass set
            // new bits for a later pass.
            this.mDirtyFlags = 0L;
        }

        PackageViewModel vm = this.mVm;
        OnClickListenerImpl vmBuyClickAndroidViewViewOnClickListener = null;
        String vmPrice = null;
        String vmPackageNameJavaLangStringNull = null;
        String buyBtnAndroidStringCancelBuyBtnAndroidStringPay = null;
        // 31 covers all five bits; when none is set, no getter is called.
        if ((31L & dirtyFlags) != 0L) {
            // The listener depends only on which model is bound (17 = 16|1), not on its
            // properties; with a null model it stays null.
            if ((17L & dirtyFlags) != 0L && vm != null) {
                if (this.mVmBuyClickAndroidViewViewOnClickListener == null) {
                    vmBuyClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mVmBuyClickAndroidViewViewOnClickListener = vmBuyClickAndroidViewViewOnClickListener;
                } else {
                    vmBuyClickAndroidViewViewOnClickListener = this.mVmBuyClickAndroidViewViewOnClickListener;
                }

                // With a non-null model, setValue returns the cached listener itself, now aimed at
                // this model.
                vmBuyClickAndroidViewViewOnClickListener = vmBuyClickAndroidViewViewOnClickListener.setValue(vm);
            }

            if ((21L & dirtyFlags) != 0L) {
                if (vm != null) {
                    // Mask 21 = 16|4|1: a new model, a full invalidation or a field-28 notice
                    // re-reads the price.
                    vmPrice = vm.getPrice();
                }
            }

            if ((19L & dirtyFlags) != 0L) {
                if (vm != null) {
                    vmPackageNameJavaLangStringNull = vm.getName();
                }
            }

            if ((25L & dirtyFlags) != 0L) {
                // Example: a notice with field id 2 sets bit 8; 25 & 8 = 8, so isAvailable is
                // re-read and only the button text changes, while 19 & 8 and 21 & 8 are 0 and name
                // and price stay as they are.
                boolean vmAvailable = false;
                if (vm != null) {
                    vmAvailable = vm.isAvailable();
                }

                if ((25L & dirtyFlags) != 0L) {
                    if (vmAvailable) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                // An available package shows the cancel string and any other the pay string; a
                // null model counts as unavailable and shows pay.
                if (vmAvailable) {
                    buyBtnAndroidStringCancelBuyBtnAndroidStringPay = this.buyBtn.getResources().getString(R.string.cancel);
                } else {
                    buyBtnAndroidStringCancelBuyBtnAndroidStringPay = this.buyBtn.getResources().getString(R.string.pay);
                }
            }
        }

        // Each write uses the same mask as its read, so a value left null by a skipped read never
        // overwrites a view.
        if ((25L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.buyBtn, buyBtnAndroidStringCancelBuyBtnAndroidStringPay);
        }

        if ((17L & dirtyFlags) != 0L) {
            // A null model leaves the local listener null here, which removes click handling from
            // the button.
            this.buyBtn.setOnClickListener(vmBuyClickAndroidViewViewOnClickListener);
        }

        if ((19L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.packageName, vmPackageNameJavaLangStringNull);
        }

        if ((21L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.packagePrice, vmPrice);
        }

    }

    @NonNull
    public static PackageViewholderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PackageViewholderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PackageViewholderNewBinding) DataBindingUtil.inflate(inflater, R.layout.package_viewholder_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PackageViewholderNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PackageViewholderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.package_viewholder_new, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static PackageViewholderNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PackageViewholderNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of package_viewholder_new carries this tag; any other view throws.
        if (!"layout/package_viewholder_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new PackageViewholderNewBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards button clicks to the bound model; executeBindings reuses one instance and retargets
     * it through setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PackageViewModel value;

        public OnClickListenerImpl() {
        }

        @Override
        public void onClick(View view) {
            // Within this binding, the listener is installed only after setValue was given a
            // non-null model, so value is set when a click arrives.
            this.value.buyClick(view);
        }

        public PackageViewholderNewBinding.OnClickListenerImpl setValue(PackageViewModel value) {
            this.value = value;
            // Returns null for a null model so the caller installs no listener, rather than one
            // with no model to call.
            return value == null ? null : this;
        }
    }
}
