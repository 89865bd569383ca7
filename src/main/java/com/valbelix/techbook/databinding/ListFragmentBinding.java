/*
 * Binds the list fragment layout, whose root LinearLayout holds two included layouts, a toolbar
 * and a list layout, each with its own binding. This binding has no variables or observed fields
 * of its own. invalidateAll, hasPendingBindings and executeBindings pass through to both child
 * bindings, so the parent and its children refresh together. The static inflate and bind methods
 * build instances from the list_fragment layout after checking the root tag.
 */
package com.valbelix.techbook.databinding;

import android.view.View;

public class ListFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root at index 0 includes the toolbar layout at slot 1 and the
        // list layout at slot 2, matching the casts in the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar","list_layout"},
            new int[] {1,2},
            new int[] {ir.ucan.R.layout.toolbar,
                ir.ucan.R.layout.list_layout});
        sViewsWithIds = null;
    }
    @android.support.annotation.Nullable
    private final ToolbarBinding toolbarBinding;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout linearLayout;
    @android.support.annotation.Nullable
    private final ListLayoutBinding listLayoutBinding;

    private long mDirtyFlags = -1L;

    public ListFragmentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observable slots are reserved, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.toolbarBinding = (ToolbarBinding) bindings[1];
        // Links each child binding to this one as its container.
        setContainedBinding(this.toolbarBinding);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.listLayoutBinding = (ListLayoutBinding) bindings[2];
        setContainedBinding(this.listLayoutBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the pass for this binding only forwards to the
                // children.
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated too, so a full refresh of this layout also refreshes the
        // toolbar and the list.
        toolbarBinding.invalidateAll();
        listLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, so callers waiting on this binding
        // also wait for the included layouts.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (listLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // With no variables, any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Only the flags belong to this binding; the view work is done by running the toolbar's
        // bindings and then the list's.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(listLayoutBinding);
    }
    @android.support.annotation.NonNull
    public static ListFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ListFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListFragmentBinding>inflate(inflater, ir.ucan.R.layout.list_fragment, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ListFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ListFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes the root through bind's tag check.
        return bind(inflater.inflate(ir.ucan.R.layout.list_fragment, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ListFragmentBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ListFragmentBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of list_fragment is accepted; anything else throws
        // RuntimeException showing the tag it found.
        if (!"layout/list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListFragmentBinding(bindingComponent, view);
    }
}
