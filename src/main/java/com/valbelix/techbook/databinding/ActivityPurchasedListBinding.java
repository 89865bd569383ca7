/*
 * Gives typed access to the toolbar, the swipe-refresh container and the recycler view of
 * activity_purchased_list, a layout with no binding variables. The constructor places each view by
 * its fixed index and then requests one pass, and that pass only clears the dirty flag. The static
 * inflate and bind methods are the entry points, and callers use the public view fields
 * afterwards.
 */
package com.valbelix.techbook.databinding;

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
import android.widget.LinearLayout;

import ir.Alnevio.mvvm.view.customviews.MyToolbar;

import ir.ucan.R;

public class ActivityPurchasedListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 belongs to the root LinearLayout, so these ids take 1 to 3, and the constructor
        // casts from exactly those slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.str, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout str;
    @NonNull
    public final MyToolbar toolbar;

    public ActivityPurchasedListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are tracked, because nothing in the layout is bound to a variable.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Four slots: the root and the three views that have ids.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.str = (SwipeRefreshLayout) bindings[2];
        this.toolbar = (MyToolbar) bindings[1];
        this.setRootTag(root);
        // Requests a binding pass, which here does nothing but clear the flag.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag bit; nothing but hasPendingBindings inspects it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean dirtyFlag = false;
        // With nothing registered this always returns false, so observed changes never mark the
        // binding dirty.
        switch (localFieldId) {
        }
        return dirtyFlag;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // No view is updated; resetting the flags is the only effect of a pass.
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ActivityPurchasedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchasedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // DataBindingUtil inflates the layout and returns the binding for its root.
        return DataBindingUtil.<ActivityPurchasedListBinding>inflate(inflater, R.layout.activity_purchased_list, root, attachToRoot, bindingComponent);

    }

    @NonNull
    public static ActivityPurchasedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchasedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent so that bind can check the root tag itself.
        return bind(inflater.inflate(R.layout.activity_purchased_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPurchasedListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchasedListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag that data binding writes for activity_purchased_list; any
        // other view throws, and the message includes the tag found.
        if (!("layout/activity_purchased_list_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPurchasedListBinding(bindingComponent, view);
    }
}
