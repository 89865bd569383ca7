/*
 * Gives callers typed handles to the detail screen's views: 23 id-mapped views plus the root
 * ScrollView. There are no variables or binding expressions. The constructor maps the hierarchy
 * once, casts each slot to its field and schedules one rebind. executeBindings only clears the
 * dirty flag and never touches a view, so all content is set by callers through the public fields.
 * hasPendingBindings stays true from construction until that first pass runs.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import ir.Alnevio.mvvm.view.customviews.MyTextView;

import ir.ucan.R;

public class FragmentDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
        static {
        // The numbers here are slot indexes into the bindings array, and each must match the index
        // cast in the constructor. Slot 0 is reserved for the root, which is found by its tag
        // instead of an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blurBookImage, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.downloadButton, 3);
        sViewsWithIds.put(R.id.downloadImage, 4);
        sViewsWithIds.put(R.id.downloadProgress, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.btnLike, 8);
        sViewsWithIds.put(R.id.likeCount, 9);
        sViewsWithIds.put(R.id.btncomment, 10);
        sViewsWithIds.put(R.id.commentCount, 11);
        sViewsWithIds.put(R.id.btnfav, 12);
        sViewsWithIds.put(R.id.shopping, 13);
        sViewsWithIds.put(R.id.price, 14);
        sViewsWithIds.put(R.id.txt_category, 15);
        sViewsWithIds.put(R.id.imageView3, 16);
        sViewsWithIds.put(R.id.txtBody, 17);
        sViewsWithIds.put(R.id.quality, 18);
        sViewsWithIds.put(R.id.txt_quality, 19);
        sViewsWithIds.put(R.id.imageView4, 20);
        sViewsWithIds.put(R.id.tracksRecycler, 21);
        sViewsWithIds.put(R.id.recycle_title, 22);
        sViewsWithIds.put(R.id.relatedRecycler, 23);
    }
    @NonNull
    public final ImageView blurBookImage;
    @NonNull
    public final ImageView btnLike;
    @NonNull
    public final ImageView btncomment;
    @NonNull
    public final ImageView btnfav;
    @NonNull
    public final ImageView cancel;
    @NonNull
    public final MyTextView commentCount;
    @NonNull
    public final RelativeLayout downloadButton;
    @NonNull
    public final ImageView downloadImage;
    @NonNull
    public final LinearLayout downloadProgress;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final MyTextView likeCount;
    @NonNull
    public final MyTextView price;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final MyTextView quality;
    @NonNull
    public final MyTextView recycleTitle;
    @NonNull
    public final RecyclerView relatedRecycler;
    @NonNull
    public final ImageView shopping;
    @NonNull
    public final MyTextView title;
    @NonNull
    public final RecyclerView tracksRecycler;
    @NonNull
    public final MyTextView txtBody;
    @NonNull
    public final MyTextView txtCategory;
    @NonNull
    public final MyTextView txtQuality;

    @NonNull
    private final ScrollView mboundView0;
    /**
     * Holds every bit until the constructor's invalidateAll sets it to 0x1. It is accessed only
     * under synchronized(this).
     */
    private long mDirtyFlags = -1;
    public FragmentDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 24 slots: the root plus the 23 id entries above. A cast throws ClassCastException if the
        // layout's view type differs, for example if downloadButton were not a RelativeLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.blurBookImage = (ImageView) bindings[1];
        this.btnLike = (ImageView) bindings[8];
        this.btncomment = (ImageView) bindings[10];
        this.btnfav = (ImageView) bindings[12];
        this.cancel = (ImageView) bindings[7];
        this.commentCount = (MyTextView) bindings[11];
        this.downloadButton = (RelativeLayout) bindings[3];
        this.downloadImage = (ImageView) bindings[4];
        this.downloadProgress = (LinearLayout) bindings[5];
        this.imageView3 = (ImageView) bindings[16];
        this.imageView4 = (ImageView) bindings[20];
        this.likeCount = (MyTextView) bindings[9];
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the marker tag that bind() checked on this root. setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.price = (MyTextView) bindings[14];
        this.progress = (ProgressBar) bindings[6];
        this.quality = (MyTextView) bindings[18];
        this.recycleTitle = (MyTextView) bindings[22];
        this.relatedRecycler = (RecyclerView) bindings[23];
        this.shopping = (ImageView) bindings[13];
        this.title = (MyTextView) bindings[2];
        this.tracksRecycler = (RecyclerView) bindings[21];
        this.txtBody = (MyTextView) bindings[17];
        this.txtCategory = (MyTextView) bindings[15];
        this.txtQuality = (MyTextView) bindings[19];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit in use, and executeBindings does nothing with it beyond clearing
            // it.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll,
     * because nothing else sets the flag.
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
        // Stores nothing and reports true for every id, whatever object is passed.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this callback never requests a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Clearing the flag is the whole pass, so requestRebind here only resets
        // hasPendingBindings to false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and otherwise behaves like the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under root and create the binding.
        return (FragmentDetailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached (no parent, not attached) and then validates through bind.
        return bind(inflater.inflate(R.layout.fragment_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout is accepted. Any other view, including one whose tag
        // was already cleared, raises a RuntimeException that shows the tag it actually had.
        if (!"layout/fragment_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
