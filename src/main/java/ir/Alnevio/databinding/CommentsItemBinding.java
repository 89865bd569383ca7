/*
 * Binds one comment row: an image and two text views are taken from the inflated layout and filled
 * from a CommentModelViewModel. setVm registers the model as observed field 0, so its
 * property-change callbacks arrive through onFieldChange and onChangeVm, which set bits in
 * mDirtyFlags and report whether the change matters. executeBindings later takes those flags,
 * resets them to zero under the lock, and refreshes only the views whose bits are set. The static
 * inflate and bind methods are the entry points, and bind rejects any root whose tag is not this
 * layout's marker.
 */
package ir.Alnevio.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.Alnevio.BR;

public class CommentsItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    /**
     * Filled by index from the array that mapBindings builds; each of these four views has its tag
     * cleared once it has been read.
     */
    public final android.widget.RelativeLayout background;
    public final android.widget.ImageView imageView;
    public final ir.Alnevio.mvvm.view.customviews.MyTextView textView;
    public final ir.Alnevio.mvvm.view.customviews.MyTextView textView2;
    /**
     * Pending-work bitmask: 0x1 is a new or wholly changed view model, 0x2, 0x4 and 0x8 are single
     * properties reported by onChangeVm, and 0x10 is a full invalidate. Starting at -1 leaves
     * every bit set until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    
    public CommentsItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // With no included layouts and no id-only views, the four slots are the ones cast below, 0
        // through 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.background = (android.widget.RelativeLayout)bindings[0];
        this.background.setTag(null);
        this.imageView = (android.widget.ImageView)bindings[1];
        this.imageView.setTag(null);
        this.textView = (ir.Alnevio.mvvm.view.customviews.MyTextView)bindings[2];
        this.textView.setTag(null);
        this.textView2 = (ir.Alnevio.mvvm.view.customviews.MyTextView)bindings[3];
        this.textView2.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so every view is written once even if no view model is ever
        // set, with null values in that case.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask that executeBindings tests,
                // so this one bit forces all three views to refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false so the caller knows this
        // layout does not declare it.
        if (BR.vm == variableId) {
            setVm((ir.Alnevio.mvvm.viewmodel.CommentModelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setVm(@Nullable ir.Alnevio.mvvm.viewmodel.CommentModelViewModel Vm) {
        // Registering under local field id 0 routes the model's change callbacks to case 0 of
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new model refreshes the image, the title and the
            // name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public ir.Alnevio.mvvm.viewmodel.CommentModelViewModel getVm() {
        return mVm;
    }
    
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ir.Alnevio.mvvm.viewmodel.CommentModelViewModel) object, fieldId);
        }
        return false;
    }
    // Each observed property of the view model marks its own dirty bit
    private boolean onChangeVm(ir.Alnevio.mvvm.viewmodel.CommentModelViewModel Vm, int fieldId) {
        // Field id 0 is handled like a whole-model change and sets 0x1, while each of the other
        // three ids sets one bit that reaches exactly one view, e.g. id 17 sets 0x2, which only
        // the image mask 0x13 contains.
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
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        
        // Unlisted ids return false, so changes to other properties trigger no rebind.
        return false;
    }
    
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a change reported while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmImageUrl = null;
        java.lang.String VmTitle = null;
        // Read once, so the null checks and all getters below use the same reference.
        ir.Alnevio.mvvm.viewmodel.CommentModelViewModel Vm = mVm;
        java.lang.String VmData = null;
    
        // 0x1f is the union of every bit; if no model is set, the strings stay null and are passed
        // on as null.
        if ((dirtyFlags & 0x1fL) != 0) {
        // 0x13 = 0x10|0x2|0x1: a full invalidate, property bit 0x2 or a new model. Example: flags
        // 0x4 match only 0x15, so only the title is read and set.
        if ((dirtyFlags & 0x13L) != 0) {
        if (Vm != null) {
            VmImageUrl = Vm.getImageUrl();
        }
        }
        if ((dirtyFlags & 0x15L) != 0) {
        if (Vm != null) {
            VmTitle = Vm.getTitle();
        }
        }
        if ((dirtyFlags & 0x19L) != 0) {
        if (Vm != null) {
            VmData = Vm.getName();
        }
        }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            ir.Alnevio.mvvm.viewmodel.ContentViewModel.loadImageUser(this.imageView, VmImageUrl);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, VmTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, VmData);
        }
    }
    @Nullable
    private ir.Alnevio.mvvm.viewmodel.CommentModelViewModel mVm;
    @NonNull
    public static ir.Alnevio.databinding.CommentsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ir.Alnevio.databinding.CommentsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ir.Alnevio.databinding.CommentsItemBinding)android.databinding.DataBindingUtil.<ir.Alnevio.databinding.CommentsItemBinding>inflate(inflater, ir.ucan.R.layout.comments_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ir.Alnevio.databinding.CommentsItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ir.Alnevio.databinding.CommentsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and then goes through bind, so the tag check applies; the
    // three-argument variant hands inflation to DataBindingUtil instead.
    return bind(inflater.inflate(ir.ucan.R.layout.comments_item, null, false), bindingComponent);
    }
    @NonNull
    public static ir.Alnevio.databinding.CommentsItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ir.Alnevio.databinding.CommentsItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; a view from any other layout throws
        // instead of being wrapped.
        if (!"layout/comments_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ir.Alnevio.databinding.CommentsItemBinding(bindingComponent, view);
    }
}
