/*
 * Holds the views of the comment_item_new layout and stores a User and a Content, but binds
 * neither to any view: the setters only assign fields, and executeBindings only clears the pending
 * flags. The two text views are found through the resource ids in sViewsWithIds, and the root
 * through its binding tag. The static inflate and bind methods create instances, and bind rejects
 * a view whose root tag is not this layout's.
 */
package com.valbelix.techbook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.User;
import ir.Alnevio.mvvm.view.customviews.MyTextView;

import ir.ucan.R;

public class CommentItemNewBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private User mVm;
    @Nullable
    private Content mContent;
    @NonNull
    public final MyTextView commentDescription;
    @NonNull
    public final MyTextView userName;
    /**
     * Starts with all bits set, and the constructor then sets it to 0x4; the value only affects
     * hasPendingBindings, because executeBindings tests no bit.
     */
    private long mDirtyFlags = -1;

    public CommentItemNewBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed-field slots are reserved, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0);
        // Three slots: the root at index 0, and the indices the id table gives userName (1) and
        // commentDescription (2).
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.commentDescription = (MyTextView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userName = (MyTextView) bindings[1];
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
        // Accepts variable id 28 for the user and id 6 for the content; any other id returns
        // false.
        if (28 == variableId) {
            setVm((User) variable);
        }
        else if (6 == variableId) {
            setContent((Content) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the user: no dirty bit is set and no rebind is requested, so the views do not
     * change.
     */
    public void setVm(@Nullable final User Vm) {
        this.mVm = Vm;
    }
    @Nullable
    public User getVm() {
        return mVm;
    }
    /**
     * Like setVm, a plain assignment with no rebind.
     */
    public void setContent(@Nullable final Content Content) {
        this.mContent = Content;
    }
    @Nullable
    public Content getContent() {
        return mContent;
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false: nothing is observed, so no model change leads to a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        // nothing is bound from the variables; only the pending state is cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CommentItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommentItemNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.comment_item_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommentItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.comment_item_new, null, false), bindingComponent);
    }
    @NonNull
    public static CommentItemNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentItemNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/comment_item_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentItemNewBinding(bindingComponent, view);
    }
    static {
        // Fills the id-to-slot table once per class, before any constructor runs mapBindings with
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userName, 1);
        sViewsWithIds.put(R.id.commentDescription, 2);
    }
}
