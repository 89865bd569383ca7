/*
 * Binds a PackageViewModel to a card layout with name, price, description and buy views, redrawing
 * only the views whose inputs changed. Setting the model through setVm or setVariable, or a
 * property change the model reports through onFieldChange and onChangeVm, sets bits in
 * mDirtyFlags. executeBindings then takes and clears those bits under the instance lock and pushes
 * the matching model values into the views. The static inflate and bind methods build an instance
 * from the package_viewholder layout, and bind rejects a root view whose tag does not name that
 * layout.
 */
package com.valbelix.techbook.databinding;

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

import ir.Alnevio.mvvm.view.customviews.MyTextView;
import ir.Alnevio.mvvm.viewmodel.PackageViewModel;

import ir.ucan.R;

public class PackageViewholderBinding extends ViewDataBinding {

    @NonNull
    public final MyTextView buyBtn;
    @NonNull
    public final MyTextView packageDesc;
    @NonNull
    public final MyTextView packageName;
    @NonNull
    public final MyTextView packagePrice;
    /**
     * Bit set of pending updates: 1 means the model was replaced or changed as a whole, 2 the
     * name, 4 the price, 8 the description, 16 availability and 32 a full refresh. It starts with
     * every bit set until the constructor's invalidateAll narrows it to 32.
     */
    private long mDirtyFlags = -1L;
    /**
     * Kept across rebinds, so a new model only swaps the target inside the same listener object.
     */
    private PackageViewholderBinding$OnClickListenerImpl mVmBuyClickAndroidViewViewOnClickListener;
    @Nullable
    private PackageViewModel mVm;
    @NonNull
    private final CardView mboundView0;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public PackageViewholderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 gives the base class one observable slot, which setVm fills as local field id 0.
        super(bindingComponent, root, 1);
        // Collects the five bound views: index 0 is the root card, and 1 to 4 are the name, price,
        // description and buy views.
        Object[] objs = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buyBtn = ((MyTextView)objs[4]);
        // Each view's tag is cleared once it is captured, and setRootTag then marks the root with
        // this binding.
        this.buyBtn.setTag(null);
        this.mboundView0 = ((CardView)objs[0]);
        this.mboundView0.setTag(null);
        this.packageDesc = ((MyTextView)objs[3]);
        this.packageDesc.setTag(null);
        this.packageName = ((MyTextView)objs[1]);
        this.packageName.setTag(null);
        this.packagePrice = ((MyTextView)objs[2]);
        this.packagePrice.setTag(null);
        this.setRootTag(root);
        // Schedules the first full bind, so the views show the model's values before any change
        // arrives.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 alone is enough, because every update mask in executeBindings includes 32, so
            // all views are refreshed.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is stored; any other id returns false, so the caller knows it was
        // ignored.
        if (28 == variableId) {
            this.setVm((PackageViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVm(@Nullable PackageViewModel Vm) {
        // Registers change listening on the new model at slot 0, so its property changes come back
        // through onFieldChange.
        this.updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 is in every update mask, so a new model, including null, refreshes every view.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(28);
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

    /**
     * Maps a property id reported by the model to one dirty bit, and id 0 means the whole model
     * changed, so it sets bit 1. Ids no view uses return false, so no rebind follows. Example: id
     * 21 sets bit 4, which later refreshes only the price view.
     */
    private boolean onChangeVm(PackageViewModel Vm, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            changed = true;
        } else if (fieldId == 17) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            changed = true;
        } else if (fieldId == 21) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            changed = true;
        } else if (fieldId == 8) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            changed = true;
        } else if (fieldId == 2) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the update
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean available = false;
        PackageViewModel Vm = this.mVm;
        PackageViewholderBinding$OnClickListenerImpl vmBuyClickAndroidViewViewOnClickListener = null;
        String description = null;
        String Vmprice_0 = null;
        String name = null;
        String availableGetResourcesGetStringRString = null;
        // 63 covers all six update bits; if none is set, no model getter is called.
        if ((63L & dirtyFlags) != 0L) {
            long updatedFlags;
            // Mask 33 is bits 1 and 32. With a null model the listener stays null, and the buy
            // view's click listener is removed below.
            if ((33L & dirtyFlags) != 0L && Vm != null) {
                if (this.mVmBuyClickAndroidViewViewOnClickListener == null) {
                    vmBuyClickAndroidViewViewOnClickListener = new PackageViewholderBinding$OnClickListenerImpl();
                    this.mVmBuyClickAndroidViewViewOnClickListener = vmBuyClickAndroidViewViewOnClickListener;
                } else {
                    vmBuyClickAndroidViewViewOnClickListener = this.mVmBuyClickAndroidViewViewOnClickListener;
                }

                vmBuyClickAndroidViewViewOnClickListener = vmBuyClickAndroidViewViewOnClickListener.setValue(Vm);
            }

            // Each getter runs only if its own bit, bit 1 or bit 32 is set: 41 adds description
            // bit 8, 37 adds price bit 4 and 35 adds name bit 2. Example: dirty flags of 4 give 37
            // & 4 = 4, so the price is read, while 35 & 4 = 0 skips the name.
            if ((41L & dirtyFlags) != 0L && Vm != null) {
                description = Vm.getDescription();
            }

            if ((37L & dirtyFlags) != 0L && Vm != null) {
                Vmprice_0 = Vm.getPrice();
            }

            if ((35L & dirtyFlags) != 0L && Vm != null) {
                name = Vm.getName();
            }

            // Mask 49 is availability bit 16 plus bits 1 and 32; a null model counts as not
            // available.
            if ((49L & dirtyFlags) != 0L) {
                if (Vm != null) {
                    available = Vm.isAvailable();
                }

                if ((49L & dirtyFlags) != 0L) {
                    if (available) {
                        // Records in the local flag copy which label branch was taken: 128 for
                        // available, 64 for not.
                        updatedFlags = dirtyFlags | 128L;
                    } else {
                        updatedFlags = dirtyFlags | 64L;
                    }

                    dirtyFlags = updatedFlags;
                }

                // An available package shows the cancel string on the buy view; otherwise it shows
                // the pay string.
                if (available) {
                    availableGetResourcesGetStringRString = this.buyBtn.getResources().getString(R.string.cancel);
                } else {
                    availableGetResourcesGetStringRString = this.buyBtn.getResources().getString(R.string.pay);
                }
            }
        }

        // Views are written only for dirty bits, so unchanged text is left alone; a null model
        // passes null strings to the views.
        if ((49L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.buyBtn, availableGetResourcesGetStringRString);
        }

        if ((33L & dirtyFlags) != 0L) {
            this.buyBtn.setOnClickListener(vmBuyClickAndroidViewViewOnClickListener);
        }

        if ((41L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.packageDesc, description);
        }

        if ((35L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.packageName, name);
        }

        if ((37L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.packagePrice, Vmprice_0);
        }

    }

    @NonNull
    public static PackageViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PackageViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // returns its binding.
        return (PackageViewholderBinding)DataBindingUtil.inflate(inflater, R.layout.package_viewholder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PackageViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PackageViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the resulting root view directly.
        return bind(inflater.inflate(R.layout.package_viewholder, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static PackageViewholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PackageViewholderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout; any other tag, or none, throws instead of casting
        // the wrong views.
        if (!"layout/package_viewholder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new PackageViewholderBinding(bindingComponent, view);
        }
    }
}
