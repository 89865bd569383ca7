/*
 * Binds the list layout without pull-to-refresh, whose only view is a RecyclerView at the root,
 * exposed as a public field. There are no variables, observed fields or id-only views, so no data
 * is bound and executeBindings just clears the dirty flags. The static inflate methods and bind
 * build instances, and bind accepts only a view tagged as this layout's root.
 */
package com.valbelix.techbook.databinding;

import android.view.View;

public class ListLayoutNoRefreshBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ListLayoutNoRefreshBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot, the RecyclerView root; both the include table and the id table are null since
        // nothing else is looked up.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding as pending until the next executeBindings.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // With no variables, any id is reported as set and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were reserved in the constructor, so there is never a change to
        // handle.
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Clearing the flags completes the pass; there are no view values to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ListLayoutNoRefreshBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ListLayoutNoRefreshBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListLayoutNoRefreshBinding>inflate(inflater, ir.ucan.R.layout.list_layout_no_refresh, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ListLayoutNoRefreshBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ListLayoutNoRefreshBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes the root through bind's tag check.
        return bind(inflater.inflate(ir.ucan.R.layout.list_layout_no_refresh, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ListLayoutNoRefreshBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ListLayoutNoRefreshBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view not tagged as the root of list_layout_no_refresh makes this throw
        // RuntimeException showing the tag it found.
        if (!"layout/list_layout_no_refresh_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListLayoutNoRefreshBinding(bindingComponent, view);
    }
}
