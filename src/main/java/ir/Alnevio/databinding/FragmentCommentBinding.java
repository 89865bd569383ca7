/*
 * Binds the comment screen's close button, swipe refresh container, list, input field and send
 * button to typed fields, and holds a CommentViewModel slot that callers can set and read. The
 * static factories create the binding from the layout, or from an existing root after checking its
 * marker tag, and the constructor then maps the views once. executeBindings never reads the view
 * model, so setting it changes no view. The dirty bits only track whether a binding pass is
 * pending.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.viewmodel.CommentViewModel;
import ir.ucan.R;

public class FragmentCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView btnSend;
    @NonNull
    public final ImageView close;
    @NonNull
    public final EditText commentEditText;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Held only for getVm; no change listener is registered on it.
     */
    @Nullable
    private CommentViewModel mVm;
    @NonNull
    public final SwipeRefreshLayout str;

    static {
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.str, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.commentEditText, 4);
        sViewsWithIds.put(R.id.btn_send, 5);
    }

    /**
     * All bits stay set until the constructor's invalidateAll leaves just 0x2, the invalidate-all
     * bit.
     */
    private long mDirtyFlags = -1;

    public FragmentCommentBinding(@NonNull DataBindingComponent db_bindingComponent, @NonNull View db_view) {
        super(db_bindingComponent, db_view, 0);
        // Six slots: the root at 0 plus the five ids registered above. If the view type at an
        // index differs, the cast below throws.
        final Object[] bindings = mapBindings(db_bindingComponent, db_view, 6, sIncludes, sViewsWithIds);
        this.btnSend = (ImageView) bindings[5];
        this.close = (ImageView) bindings[1];
        this.commentEditText = (EditText) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag that bind() checks, so the root keeps only the binding recorded
        // by setRootTag.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.str = (SwipeRefreshLayout) bindings[2];
        setRootTag(db_view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((CommentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference without setting a dirty bit or requesting a rebind. Null is allowed and
     * simply clears it.
     */
    public void setVm(@Nullable CommentViewModel Vm) {
        this.mVm = Vm;
    }

    @Nullable
    public CommentViewModel getVm() {
        return mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCommentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_comment, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommentBinding(bindingComponent, view);
    }
}
