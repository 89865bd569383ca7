/*
 * Wraps a layout whose root is a LinearLayout holding one RecyclerView, and declares no binding
 * variables, so a binding pass has nothing to compute. The static factories either inflate the
 * layout resource or wrap a view that is already inflated. The wrapping path accepts a view only
 * if its tag names this layout; the constructor then casts the view references out of an array and
 * marks the binding dirty. executeBindings only clears the dirty flags, so hasPendingBindings
 * turns false after a pass and true again after each invalidateAll.
 */
package com.valbelix.techbook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class FragmentFavoriteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * All bits are set at first. The constructor's invalidateAll replaces them with 1, and
     * executeBindings resets them to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ir.ucan.R.id.recyclerView, 1);
    }

    public FragmentFavoriteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = a(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag((Object) null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.a(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.b();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No binding variables exist for this layout, so the value is dropped and every id returns
        // true.
        return true;
    }

    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFavoriteBinding) DataBindingUtil.inflate(inflater, ir.ucan.R.layout.fragment_favorite, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view to bind so its
        // layout tag is checked.
        return bind(inflater.inflate(ir.ucan.R.layout.fragment_favorite, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFavoriteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails equals and throws, so only a view carrying this layout's
        // tag is wrapped.
        if (!"layout/fragment_favorite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentFavoriteBinding(bindingComponent, view);
        }
    }
}
