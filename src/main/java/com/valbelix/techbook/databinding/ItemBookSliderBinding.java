/*
 * Wraps the inflated book slider item layout, exposing its six id-bearing child views as public
 * typed fields and keeping the root in a private field. Every inflate overload and bind ends in
 * the constructor, which has mapBindings fill a 7-slot array from sViewsWithIds and casts each
 * slot. Nothing is bound to data, so the dirty flag only tells whether an empty rebind pass is
 * still due.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import ir.Alnevio.mvvm.view.customviews.MyTextView;

import ir.ucan.R;

public class ItemBookSliderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.clickWrapper, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.likeBtn, 4);
        sViewsWithIds.put(R.id.commentBtn, 5);
        sViewsWithIds.put(R.id.loading_bar, 6);
    }
    /**
     * All bits are set at the start, so a pass is pending from construction until executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout clickWrapper;
    @NonNull
    public final MyTextView commentBtn;
    @NonNull
    public final MyTextView likeBtn;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final MyTextView title;

    public ItemBookSliderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root plus the six ids above. Each cast below reads one of them.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.clickWrapper = (RelativeLayout) bindings[2];
        this.commentBtn = (MyTextView) bindings[5];
        this.likeBtn = (MyTextView) bindings[4];
        this.loadingBar = (ProgressBar) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout marker string that bind verified, so a second bind on this view
        // throws.
        this.rootLayout.setTag(null);
        this.thumbnail = (ImageView) bindings[1];
        this.title = (MyTextView) bindings[3];
        setRootTag(root);
        // Sets bit 0x1 and schedules a pass that just resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, any id is ignored and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the super call passes 0 field slots, so no change
        // can mark this binding dirty.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the only work in a pass, and it makes hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemBookSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The parent, if given, shapes the root's layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemBookSliderBinding)DataBindingUtil.<ItemBookSliderBinding>inflate(inflater,
                R.layout.item_book_slider, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBookSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params are not built for any container
        // until the caller adds the view.
        return bind(inflater.inflate(R.layout.item_book_slider, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBookSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookSliderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from other layouts and views already bound. The message carries the tag
        // found, which may be null.
        if (!"layout/item_book_slider_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBookSliderBinding(bindingComponent, view);
    }
}
