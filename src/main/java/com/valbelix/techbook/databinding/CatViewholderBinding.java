/*
 * Binds a CategoryViewModel to the cat_viewholder layout: the title text view shows the model's
 * title, and a click on the root layout calls the model's onCatClicked. Replacing the model, or a
 * change the model reports, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose mask they match. The static
 * inflate and bind methods create instances, and bind rejects a view whose root tag is not this
 * layout's.
 */
package com.valbelix.techbook.databinding;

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

import com.valbelix.techbook.mvvm.view.customviews.MyTextView;
import com.valbelix.techbook.mvvm.viewmodel.CategoryViewModel;

import ir.ucan.R;

public class CatViewholderBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private CategoryViewModel mVm;
    private CatViewholderBinding$OnClickListenerImpl vmOnCatClickedListener;
    @NonNull
    public final MyTextView catTitle;
    // dirty bits: 0x1 vm, 0x2 vm property 24, 0x4 full rebind
    private long mDirtyFlags = -1;

    public CatViewholderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed-field slot, local id 0, which onFieldChange maps
        // to the view model.
        super(bindingComponent, root, 1);
        // Collects the layout's two tagged views: the root at index 0 and the title at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.catTitle = (MyTextView) bindings[1];
        this.catTitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate any pending expressions
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Variable id 28 is the only one this layout accepts; any other id returns false and
        // leaves the binding unchanged.
        if (28 == variableId) {
            setVm((CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable final CategoryViewModel Vm) {
        a(Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x1 makes the next executeBindings refresh both the title and the click listener
            // for the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public CategoryViewModel getVm() {
        return mVm;
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CategoryViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 reports the whole model as changed and sets the same bit as replacing it, while
     * id 24 marks only the title stale. Returning true asks for a rebind, and any other id is
     * ignored.
     */
    private boolean onChangeVm(CategoryViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // updated sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String vmTitle;
        CatViewholderBinding$OnClickListenerImpl vmOnCatClickedAndroidViewViewOnClickListener = null;
        final CategoryViewModel Vm = mVm;

        // Mask 0x5 means model replaced or full rebind; a property 24 change (0x2) on its own
        // leaves the listener as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            // read Vm::onCatClicked
            if (Vm != null) {
                // One listener object is kept and pointed at each new model rather than rebuilt.
                if (vmOnCatClickedListener == null) {
                    vmOnCatClickedListener = new CatViewholderBinding$OnClickListenerImpl();
                }
                vmOnCatClickedAndroidViewViewOnClickListener = vmOnCatClickedListener.setValue(Vm);
            }
        }

        // Mask 0x7 covers all three bits. With flags 0x2, 0x2 & 0x5 is 0, so the listener is
        // skipped, but 0x2 & 0x7 is 0x2, so only the title is reread.
        if ((dirtyFlags & 0x7L) != 0) {
            // read Vm.title
            if (Vm != null) {
                vmTitle = Vm.getTitle();
            }
            else {
                vmTitle = null;
            }
            TextViewBindingAdapter.setText(this.catTitle, vmTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model the listener local stays null, so this removes any earlier click
            // handler.
            this.rootLayout.setOnClickListener(vmOnCatClickedAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static CatViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CatViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CatViewholderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cat_viewholder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CatViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CatViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cat_viewholder, null, false), bindingComponent);
    }
    @NonNull
    public static CatViewholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CatViewholderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag; any other view, including one with no tag, fails
        // here instead of being bound.
        if (!"layout/cat_viewholder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CatViewholderBinding(bindingComponent, view);
    }
}
