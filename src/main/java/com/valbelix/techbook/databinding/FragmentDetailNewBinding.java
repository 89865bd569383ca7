/*
 * Gives typed access to the newer detail layout: 19 id-mapped views, among them three
 * RecyclerViews for tracks, tags and related items, plus the root ScrollView. The constructor maps
 * the hierarchy into 20 slots, casts each to its field and schedules a rebind. executeBindings
 * only zeroes the dirty flag, so callers fill these views themselves. With no variables or
 * observed fields, setVariable and onFieldChange change nothing.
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
import android.widget.ImageView;
import android.widget.ScrollView;

import ir.Alnevio.mvvm.view.customviews.MyTextView;

import ir.ucan.R;

public class FragmentDetailNewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
        static {
        // Each value is the slot the constructor casts from. Slot 0 is left for the root, located
        // by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blurBookImage, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.category, 3);
        sViewsWithIds.put(R.id.btnLike, 4);
        sViewsWithIds.put(R.id.likeCount, 5);
        sViewsWithIds.put(R.id.btncomment, 6);
        sViewsWithIds.put(R.id.commentCount, 7);
        sViewsWithIds.put(R.id.btnShare, 8);
        sViewsWithIds.put(R.id.shareCount, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.txt_category, 11);
        sViewsWithIds.put(R.id.imageView3, 12);
        sViewsWithIds.put(R.id.quality, 13);
        sViewsWithIds.put(R.id.txt_quality, 14);
        sViewsWithIds.put(R.id.imageView4, 15);
        sViewsWithIds.put(R.id.tracksRecycler, 16);
        sViewsWithIds.put(R.id.tagsRecycler, 17);
        sViewsWithIds.put(R.id.recycle_title, 18);
        sViewsWithIds.put(R.id.relatedRecycler, 19);
    }
    @NonNull
    public final ImageView blurBookImage;
    @NonNull
    public final ImageView btnLike;
    @NonNull
    public final ImageView btnShare;
    @NonNull
    public final ImageView btncomment;
    @NonNull
    public final MyTextView category;
    @NonNull
    public final MyTextView commentCount;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final MyTextView likeCount;
    @NonNull
    public final MyTextView price;
    @NonNull
    public final MyTextView quality;
    @NonNull
    public final MyTextView recycleTitle;
    @NonNull
    public final RecyclerView relatedRecycler;
    @NonNull
    public final MyTextView shareCount;
    @NonNull
    public final RecyclerView tagsRecycler;
    @NonNull
    public final MyTextView title;
    @NonNull
    public final RecyclerView tracksRecycler;
    @NonNull
    public final MyTextView txtCategory;
    @NonNull
    public final MyTextView txtQuality;

    @NonNull
    private final ScrollView mboundView0;
    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x1. Reads and
     * writes are guarded by synchronized(this).
     */
    private long mDirtyFlags = -1;
    public FragmentDetailNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 20 slots, which is the 19 ids plus the root. A mismatch between a field's type and the
        // layout's view throws ClassCastException at the matching cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.blurBookImage = (ImageView) bindings[1];
        this.btnLike = (ImageView) bindings[4];
        this.btnShare = (ImageView) bindings[8];
        this.btncomment = (ImageView) bindings[6];
        this.category = (MyTextView) bindings[3];
        this.commentCount = (MyTextView) bindings[7];
        this.imageView3 = (ImageView) bindings[12];
        this.imageView4 = (ImageView) bindings[15];
        this.likeCount = (MyTextView) bindings[5];
        this.mboundView0 = (ScrollView) bindings[0];
        // Removes the layout marker tag that bind() validated. setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.price = (MyTextView) bindings[10];
        this.quality = (MyTextView) bindings[13];
        this.recycleTitle = (MyTextView) bindings[18];
        this.relatedRecycler = (RecyclerView) bindings[19];
        this.shareCount = (MyTextView) bindings[9];
        this.tagsRecycler = (RecyclerView) bindings[17];
        this.title = (MyTextView) bindings[2];
        this.tracksRecycler = (RecyclerView) bindings[16];
        this.txtCategory = (MyTextView) bindings[11];
        this.txtQuality = (MyTextView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag 0x1, which only makes hasPendingBindings true until the next
            // pass.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true between construction or invalidateAll and the next executeBindings.
     */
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
        // Ignores the id and the object and always reports true.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never marks anything dirty.
        return false;
    }

    @Override
    protected final void executeBindings() {
        // No view is written here, so a rebind only clears the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDetailNewBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_detail_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_detail_new, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDetailNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout with a RuntimeException that names the tag
        // it actually had.
        if (!"layout/fragment_detail_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDetailNewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
