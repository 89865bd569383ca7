/*
 * Binds the tracks_viewholder_new layout to an AttachmentViewModel. The constructor pulls the
 * card, thumbnail, part number, title and click wrapper views out of the inflated tree. setVm
 * registers the model for change notifications, onChangeVm turns each property change into a dirty
 * bit, and executeBindings reads only the properties whose bits are set and pushes them into the
 * views. Dirty bits live in mDirtyFlags, guarded by synchronized(this), and are swapped to zero at
 * the start of each binding pass. Instances come from the static inflate or bind factories, and
 * bind checks the root view's tag before constructing.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.viewmodel.AttachmentViewModel;
import ir.ucan.R;

public class TracksViewholderNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // clickWrapper has no binding expression, so it is located by id; index 4 places it after
        // the four views at indices 0 to 3, whose tags the constructor clears.
        sViewsWithIds.put(R.id.clickWrapper, 4);
    }
    
    // views
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyTextView bookTitle;
    @NonNull
    public final android.widget.LinearLayout clickWrapper;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyTextView partNo;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.WideImageView thumbnail;
    // variables
    @Nullable
    private AttachmentViewModel mVm;

    public TracksViewholderNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, which setVm fills with the view model as
        // slot 0.
        super(bindingComponent, root, 1);
        // 5 is the size of the returned array, one entry per view at indices 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bookTitle = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[3];
        this.bookTitle.setTag(null);
        this.clickWrapper = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.partNo = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[2];
        this.partNo.setTag(null);
        this.thumbnail = (ir.Alnevio.mvvm.view.customviews.WideImageView) bindings[1];
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 0x10 still refreshes all three views on the next pass, because
            // every mask tested in executeBindings (0x13, 0x15, 0x19) includes 0x10.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than vm returns false, telling the caller this layout has no such
        // variable.
        if (BR.vm == variableId) {
            setVm((AttachmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable AttachmentViewModel Vm) {
        // Moves slot 0 to the new model, so changes on a previously set model no longer trigger
        // rebinds here.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x1 alone touches every view, since each mask in executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public AttachmentViewModel getVm() {
        return mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every change arrives as case 0.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((AttachmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A true return marks the binding as needing a rebind; any property id other than the four
     * handled returns false and is ignored.
     */
    private boolean onChangeVm(AttachmentViewModel Vm, int fieldId) {
        // whole view model changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // vm.imageUrl
        else if (fieldId == 17) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // vm.partNo
        else if (fieldId == 24) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // vm.title
        else if (fieldId == 35) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock lets changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmTitle = null;
        String vmPartNo = null;
        AttachmentViewModel vm = mVm;
        String vmImageUrl = null;

        // 0x1f is the union of all five flag bits; no getter is called unless at least one is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: a change to partNo alone sets 0x4, which matches 0x15 but not 0x13 or 0x19,
            // so only getPartNo is read and only partNo's text is set.
            if ((dirtyFlags & 0x13L) != 0) {
                // With a null model the locals stay null, so the views are given null text and a
                // null image URL.
                if (vm != null) {
                    // read vm.imageUrl
                    vmImageUrl = vm.getImageUrl();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.partNo
                    vmPartNo = vm.getPartNo();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookTitle, vmTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.partNo, vmPartNo);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The image goes through a static helper on ContentViewModel rather than a setter on
            // the view.
            ir.Alnevio.mvvm.viewmodel.ContentViewModel.loadImage(this.thumbnail, vmImageUrl);
        }
    }

    @NonNull
    public static TracksViewholderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TracksViewholderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TracksViewholderNewBinding) DataBindingUtil.inflate(inflater, R.layout.tracks_viewholder_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TracksViewholderNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TracksViewholderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result.
        return bind(inflater.inflate(R.layout.tracks_viewholder_new, null, false), bindingComponent);
    }

    @NonNull
    public static TracksViewholderNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TracksViewholderNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view fails here with a
        // RuntimeException.
        if (!"layout/tracks_viewholder_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TracksViewholderNewBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.imageUrl
        flag 2 (0x4L): vm.partNo
        flag 3 (0x8L): vm.title
        flag 4 (0x10L): null
    flag mapping end*/
}
