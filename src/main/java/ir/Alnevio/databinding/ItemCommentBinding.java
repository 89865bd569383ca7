/*
 * Fills one comment row from a CommentModelViewModel: its name, text, avatar URL and reply count
 * go into the row's views. The constructor picks the views out of the inflated layout by slot
 * index. It then calls invalidateAll so that the first pass writes every view. setVm registers the
 * model as observed slot 0, and each property change that onChangeVm recognises sets one bit in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, calls only the getters
 * whose mask matches, and writes the results to the views. With no model, each view is given null.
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
import ir.Alnevio.mvvm.view.customviews.MyTextView;
import ir.Alnevio.mvvm.viewmodel.CommentModelViewModel;
import ir.Alnevio.util.ImageLoaders;
import ir.ucan.R;

public class ItemCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.more, 5);
        sViewsWithIds.put(R.id.reply, 6);
    }

    /**
     * Pending-update bits: 1 means the whole model, 2, 4, 8 and 16 each mean one property reported
     * through onChangeVm, and 32 comes from invalidateAll; starting at -1 marks every bit before
     * the constructor runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView more;
    @NonNull
    private final TextView name;
    @NonNull
    public final TextView myTextView;
    @Nullable
    private CommentModelViewModel mVm;
    @NonNull
    public final ImageView reply;
    @NonNull
    private final ImageView avatar;
    @NonNull
    private final MyTextView replysCount;
    @NonNull
    private final LinearLayout root;

    public ItemCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, which setVm uses as local field 0.
        super(bindingComponent, root, 1);
        // 7 is the number of view slots, indices 0 through 6, that the layout is mapped into.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapping.
        this.root.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.avatar = (ImageView) bindings[3];
        this.avatar.setTag(null);
        this.replysCount = (MyTextView) bindings[4];
        this.replysCount.setTag(null);
        this.more = (ImageView) bindings[5];
        this.myTextView = (TextView) bindings[2];
        this.myTextView.setTag(null);
        this.reply = (ImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCommentBinding>inflate(inflater, R.layout.item_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag on the layout's root shows the view came from item_comment; any other view is
        // rejected before fields are cast.
        if (!"layout/item_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every per-view mask (0x23, 0x25, 0x29, 0x31), so the next pass
            // rereads and rewrites all four views.
            mDirtyFlags = 32;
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
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; returning false tells the caller that any
        // other id went unused.
        if (BR.vm == variableId) {
            setVm((CommentModelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable CommentModelViewModel Vm) {
        // Moves the change listener in slot 0 from the previous model to this one, so that later
        // property changes reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 1 is in every mask, so replacing the model refreshes all four views.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public CommentModelViewModel getVm() {
        return mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((CommentModelViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(CommentModelViewModel Vm, int fieldId) {
        // Field 0 is treated as a change to the whole model. Each other id sets one bit; for
        // example 22 sets bit 2, and only the name mask 0x23 contains it, so only the name is read
        // again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed inside the lock, so a change that arrives during
            // this pass sets fresh bits and asks for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmReplysCount = null;
        java.lang.String vmAvatar = null;
        java.lang.String vmName = null;
        java.lang.String vmText = null;
        CommentModelViewModel vm = mVm;

        // 0x3f covers all six bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 1, 16 and 32, so the reply count is refreshed on a model swap, on a change
            // to field 31, or after invalidateAll.
            if ((dirtyFlags & 0x31L) != 0) {

                    // Without a model the value stays null, and the matching view is then set to
                    // null.
                    if (vm != null) {
                        // read Vm.replysCount
                        vmReplysCount = vm.getReplysCount();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read Vm.avatar
                        vmAvatar = vm.getAvatar();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read Vm.name
                        vmName = vm.getName();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read Vm.text
                        vmText = vm.getText();
                    }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.name, vmName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The avatar goes through ImageLoaders' circular loader, which also receives null when
            // there is no model.
            ImageLoaders.loadImageCircle60(this.avatar, vmAvatar);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.replysCount, vmReplysCount);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.myTextView, vmText);
        }
    }
}
