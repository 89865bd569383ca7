/*
 * Binds one reply list item to a CommentModelViewModel, filling replyText from its text and
 * myTextView2 from its title. setVm and observed property changes set bits in mDirtyFlags, and
 * executeBindings reads and applies only the values whose masks match. Bit 0x1 (whole model) and
 * bit 0x8 (full refresh) match both masks. The static inflate and bind methods build the binding
 * from item_reply and require its root tag.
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

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.viewmodel.CommentModelViewModel;
import ir.ucan.R;

public class ItemReplyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // All three views are tagged binding targets, so no lookup by id is needed.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout replyLayout;
    @NonNull
    private final android.widget.TextView replyText;
    @NonNull
    public final android.widget.TextView myTextView2;
    private long mDirtyFlags = -1L;
    @Nullable
    private CommentModelViewModel mVm;

    public ItemReplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three slots: the root layout and the two text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.replyLayout = (android.widget.LinearLayout) bindings[0];
        this.replyLayout.setTag(null);
        this.replyText = (android.widget.TextView) bindings[1];
        this.replyText.setTag(null);
        this.myTextView2 = (android.widget.TextView) bindings[2];
        this.myTextView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both masks, 0xb and 0xd, so the next pass refreshes both
                // texts.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is reported as not set.
        if (BR.vm == variableId) {
            setVm((CommentModelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CommentModelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(CommentModelViewModel Vm, int fieldId) {
        // Id 0 means all properties changed and sets 0x1, which both masks share. Id 34 sets 0x2,
        // found only in 0xb, so only the reply text is reread; id 35 sets 0x4, found only in 0xd,
        // so only the title is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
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

    public void setVm(@Nullable CommentModelViewModel Vm) {
        // Slot 0 starts observing the new view model and stops observing the previous one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public CommentModelViewModel getVm() {
        return mVm;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so updates made during this pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmText = null;
        java.lang.String vmTitle = null;
        CommentModelViewModel vm = mVm;

        // 0xf covers every bit; with a null vm both strings stay null and that null is applied to
        // the views.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xbL) != 0) {

                        if (vm != null) {
                            // read vm.text
                            vmText = vm.getText();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.getTitle();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.replyText, vmText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.myTextView2, vmTitle);
        }
    }
    public static ItemReplyBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemReplyBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemReplyBinding>inflate(inflater, R.layout.item_reply, root, attachToRoot, bindingComponent);
    }
    public static ItemReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemReplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.item_reply, null, false), bindingComponent);
    }
    public static ItemReplyBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemReplyBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of item_reply.
        if (!"layout/item_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReplyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm._all
        flag 1 (0x2L): vm.text
        flag 2 (0x4L): vm.title
        flag 3 (0x8L): null
    flag mapping end*/
}
