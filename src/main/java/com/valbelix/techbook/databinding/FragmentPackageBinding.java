/*
 * Wraps a layout made of a LinearLayout root and a single RecyclerView, with no binding variables
 * and no observable fields. A binding pass therefore has nothing to apply. The static factories
 * inflate the layout resource or wrap an already inflated view whose tag must name this layout.
 * The constructor casts the views out of an array and sets a dirty flag that the next
 * executeBindings clears.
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

public class FragmentPackageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Every bit is set at first. invalidateAll in the constructor replaces them with 1, and
     * executeBindings resets them to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // The RecyclerView id is registered for slot 1; the constructor reads slot 0 as the root
        // and passes an array length of 2.
        sViewsWithIds.put(ir.ucan.R.id.recyclerView, 1);
    }

    public FragmentPackageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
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
        // The layout declares no variables, so any id returns true and the value is ignored.
        return true;
    }

    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the zero observable fields declared in the super call.
        return false;
    }

    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentPackageBinding) DataBindingUtil.inflate(inflater, ir.ucan.R.layout.fragment_package, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the view through bind so its
        // tag is verified.
        return bind(inflater.inflate(ir.ucan.R.layout.fragment_package, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails equals and throws, so only a view carrying this layout's
        // tag is accepted.
        if (!"layout/fragment_package_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentPackageBinding(bindingComponent, view);
        }
    }
}
