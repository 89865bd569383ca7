/*
 * Holds typed references to the four views of the simple_section_header layout: a root
 * LinearLayout, an ImageView and two MyTextView labels. It binds no data, since nothing is
 * observed and executeBindings only clears the dirty flag. sViewsWithIds gives layout ids slots 1
 * to 3, slot 0 being the root, and the constructor casts each slot to its type. The inflate and
 * bind methods build the binding from that layout, and bind throws unless the view's tag names it.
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
import android.widget.LinearLayout;

import ir.Alnevio.mvvm.view.customviews.MyTextView;

import ir.ucan.R;

public class SimpleSectionHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * E.g. R.id.showMore maps to 1 and is read as bindings[1] into showMore; the size 4 given to
     * mapBindings must exceed the largest slot, 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.showMore, 1);
        sViewsWithIds.put(R.id.sectionTitle, 2);
        sViewsWithIds.put(R.id.icon, 3);
    }
    @NonNull
    public final ImageView icon;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final MyTextView sectionTitle;
    @NonNull
    public final MyTextView showMore;
    private long mDirtyFlags = -1L;

    public SimpleSectionHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.icon = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.sectionTitle = (MyTextView) bindings[2];
        this.showMore = (MyTextView) bindings[1];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for a full refresh; hasPendingBindings reports true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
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

        return true;

    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // No expressions are bound, so a pass only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static SimpleSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimpleSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SimpleSectionHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.simple_section_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SimpleSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimpleSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used, and bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.simple_section_header, null, false), bindingComponent);
    }
    @NonNull
    public static SimpleSectionHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimpleSectionHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker is rejected with a RuntimeException before
        // the constructor runs.
        if (!"layout/simple_section_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SimpleSectionHeaderBinding(bindingComponent, view);
    }
}
