/*
 * Wires the comment layout's views to typed fields and routes taps on the send button to a
 * CommentViewModel. The constructor maps the inflated hierarchy into a slot array, keeps the typed
 * views, creates the click callback and calls invalidateAll to schedule the first rebind.
 * executeBindings then reads and clears the dirty flags and attaches the listener. setVm or
 * setVariable only store the model. The click handler reads mVm at the moment of the tap, so a
 * model set after the listener is attached is still used.
 */
package com.valbelix.techbook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valbelix.techbook.mvvm.viewmodel.CommentViewModel;

import ir.ucan.R;

public class FragmentCommentBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
        static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 (root and send
        // button) are not listed here; the constructor reaches them through their tags and then
        // clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.str, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.commentEditText, 5);
    }
    @NonNull
    public final ImageView btnSend;
    @NonNull
    public final ImageView close;
    @NonNull
    public final EditText commentEditText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout str;
    @Nullable
    private CommentViewModel mVm;

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created once in the constructor with source id 1. Every click it receives is forwarded to
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    public CommentViewModel getVm() {
        return mVm;
    }

    /**
     * Marks bit 0x1 under the same lock that executeBindings uses, then notifies and requests a
     * rebind. executeBindings only acts on bit 0x2, so setting the model alone changes no view;
     * the click handler picks the new model up directly.
     */
    public void setVm(@Nullable CommentViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2. It is
     * always read and written inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    public FragmentCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: slots 2–5 come from sViewsWithIds, and slot 0 (root) and slot 1 (btnSend) are
        // found by their tags. Each cast below must match the view type in the layout, or it
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSend = (ImageView) bindings[1];
        this.btnSend.setTag(null);
        this.close = (ImageView) bindings[2];
        this.commentEditText = (EditText) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.str = (SwipeRefreshLayout) bindings[3];
        setRootTag(root);
        // The listener must exist before invalidateAll, so the first executeBindings has a
        // non-null callback to attach to btnSend.
        this.mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 from an earlier setVm is dropped. Only 0x2
            // drives any work in executeBindings.
            this.mDirtyFlags = 0x2L;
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
        // Returns false for any id other than 28, telling the caller this layout did not take the
        // variable. For id 28, a non-CommentViewModel object makes the cast throw.
        boolean variableSet = true;
        // 28 is the id of the vm variable
        if (28 == variableId) {
            setVm((CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so changes inside the view model never mark this
        // binding dirty.
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Copies the flags and zeroes them under the lock, so an invalidation arriving mid-pass
        // lands in a fresh set and schedules another pass. For example, flags 0x2 after
        // construction attach the listener, while 0x1 from setVm alone does nothing.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSend.setOnClickListener(mCallback13);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // vm.onSend(commentEditText)
        CommentViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        // A tap before any setVm, or after setVm(null), is ignored.
        if (vmJavaLangObjectNull) {

            // Passes the EditText itself, not its text, so the model reads the current contents at
            // send time.
            vm.onSend(commentEditText);
        }
    }

    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; this overload otherwise behaves like the four-argument one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCommentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then goes through bind, so the tag check
        // below still applies.
        return bind(inflater.inflate(R.layout.fragment_comment, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the marker tag for this layout. A view inflated from any other
        // layout fails here with a RuntimeException that shows the tag it actually had.
        if (!"layout/fragment_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.onSend(commentEditText)
    flag mapping end*/
}
