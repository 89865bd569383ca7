/*
 * Binds a CategoryViewModel to the cat_viewholder layout, which has a LinearLayout root that takes
 * the click listener and a title text view. The view model is observed at slot 0, so its changes
 * set bits in mDirtyFlags and request a rebind. executeBindings reads and clears those bits and
 * updates only what they cover. Views are found once in the constructor from their binding tags,
 * and the static inflate and bind methods create the binding.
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
import android.widget.LinearLayout;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.view.customviews.MyTextView;
import ir.Alnevio.mvvm.viewmodel.CategoryViewModel;
import ir.ucan.R;

public class CatViewholderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final MyTextView catTitle;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created on the first bind with a non-null view model and reused after that; each rebind only
     * repoints it at the current view model.
     */
    private OnClickListenerImpl mVmOnCatClickedAndroidViewViewOnClickListener;
    /**
     * Bits: 1 means the view model was replaced or all of its properties changed, 2 is change id
     * 35, and 4 is a full invalidation. It starts with every bit set until the constructor's
     * invalidateAll sets it to 4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CategoryViewModel mVm;

    public CatViewholderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two views are looked up by binding tag: index 0 is the root and index 1 is the title,
        // and the casts depend on that order.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.catTitle = (MyTextView)bindings[1];
        this.catTitle.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 lies in both masks tested in executeBindings, 7 and 5, so it refreshes the
            // title and the listener.
            this.mDirtyFlags = 4L;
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
        // Only the vm variable belongs to this layout; other ids return false so the caller knows
        // nothing was set.
        if (BR.vm == variableId) {
            this.setVm((CategoryViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVm(@Nullable CategoryViewModel Vm) {
        // Moves the change listener at slot 0 to the new view model, so its property changes reach
        // onFieldChange with localFieldId 0.
        this.updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 is in both masks, so a new view model updates the title and the listener.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public CategoryViewModel getVm() {
        return this.mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeVm((CategoryViewModel)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Change id 0 sets bit 1, which refreshes both views; id 35 sets bit 2, which only the title
     * depends on; any other id returns false and schedules nothing.
     */
    private boolean onChangeVm(CategoryViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 35) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes made during binding set new bits and
            // trigger another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String titleVm = null;
        OnClickListenerImpl vmOnCatClickedAndroidViewViewOnClickListener = null;
        CategoryViewModel Vm = this.mVm;
        if ((dirtyFlags & 7L) != 0L) {
            // 5 is 4 + 1: the listener depends only on which view model is set, so pending flags
            // of just 2 skip it.
            if ((dirtyFlags & 5L) != 0L) {
                if (Vm != null) {
                    if (this.mVmOnCatClickedAndroidViewViewOnClickListener == null) {
                        this.mVmOnCatClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }

                    vmOnCatClickedAndroidViewViewOnClickListener = this.mVmOnCatClickedAndroidViewViewOnClickListener.setValue(Vm);
                }
            }

            // The title has no mask of its own and is reread whenever any bit in 7 is set; for
            // example, flags of 2 reread only the title.
            if (Vm != null) {
                titleVm = Vm.getTitle();
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            // With no view model, titleVm stays null and the title text is cleared.
            TextViewBindingAdapter.setText(this.catTitle, titleVm);
        }

        if ((dirtyFlags & 5L) != 0L) {
            // A null listener detaches any earlier one, so the row stops responding to clicks when
            // the view model is null.
            this.mboundView0.setOnClickListener(vmOnCatClickedAndroidViewViewOnClickListener);
        }

    }

    @NonNull
    public static CatViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CatViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CatViewholderBinding)DataBindingUtil.inflate(inflater, R.layout.cat_viewholder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CatViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CatViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag is
        // verified.
        return bind(inflater.inflate(R.layout.cat_viewholder, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static CatViewholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CatViewholderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag does not name this layout is rejected with a RuntimeException.
        if (!"layout/cat_viewholder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CatViewholderBinding(bindingComponent, view);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private CategoryViewModel value;

        public OnClickListenerImpl setValue(CategoryViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the caller clear the listener instead of
            // attaching one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null here because the listener is only attached after setValue received
            // a non-null view model.
            this.value.onCatClicked(view);
        }
    }
}
