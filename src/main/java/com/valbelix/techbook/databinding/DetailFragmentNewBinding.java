/*
 * Holds references to the 22 views with ids in the detail_fragment_new layout, whose root is a
 * ScrollView, so callers can reach them without repeated lookups. Each static factory either hands
 * off to DataBindingUtil or goes through bind, which checks the root's layout tag before calling
 * the constructor. The constructor fills every field from the array that mapBindings returns, then
 * calls invalidateAll. The dirty-flag methods only track whether a rebind is still pending, since
 * executeBindings writes nothing to the views.
 */
package com.valbelix.techbook.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.ucan.R;

public class DetailFragmentNewBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id gets its own slot in the bindings array. Slot 0 is reserved for the root, so
        // these slots run from 1 to 22 and must match the indexes cast in the constructor.
        sViewsWithIds.put(R.id.blurBookImage, 1);
        sViewsWithIds.put(R.id.downloadButton, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tagVide, 4);
        sViewsWithIds.put(R.id.likeContainer, 5);
        sViewsWithIds.put(R.id.likeImage, 6);
        sViewsWithIds.put(R.id.btnLike, 7);
        sViewsWithIds.put(R.id.commentWrapper, 8);
        sViewsWithIds.put(R.id.btncomment, 9);
        sViewsWithIds.put(R.id.shareAction, 10);
        sViewsWithIds.put(R.id.shareActiontext, 11);
        sViewsWithIds.put(R.id.textBodyExpandableView, 12);
        sViewsWithIds.put(R.id.txtBody, 13);
        sViewsWithIds.put(R.id.buyBtnframeLayout, 14);
        sViewsWithIds.put(R.id.price, 15);
        sViewsWithIds.put(R.id.txt_category, 16);
        sViewsWithIds.put(R.id.quality, 17);
        sViewsWithIds.put(R.id.txt_quality, 18);
        sViewsWithIds.put(R.id.imageView4, 19);
        sViewsWithIds.put(R.id.tracksRecycler, 20);
        sViewsWithIds.put(R.id.tagsListRecycler, 21);
        sViewsWithIds.put(R.id.relatedRecycler, 22);
    }
    // views
    @NonNull
    public final ImageView blurBookImage;
    @NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyTextView btnLike;
    @NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyTextView btncomment;
    @NonNull
    public final FrameLayout buyBtnframeLayout;
    @NonNull
    public final LinearLayout commentWrapper;
    @NonNull
    public final ImageView downloadButton;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final LinearLayout likeContainer;
    @NonNull
    public final ImageView likeImage;
    /**
     * The root sits at slot 0. It is not listed in sViewsWithIds, so it is reached only through
     * that slot and is kept private.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyTextView price;
    @NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyTextView quality;
    @NonNull
    public final RecyclerView relatedRecycler;
    @NonNull
    public final ImageView shareAction;
    @NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyTextView shareActiontext;
    @NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyTextView tagVide;
    @NonNull
    public final RecyclerView tagsListRecycler;
    @NonNull
    public final FrameLayout textBodyExpandableView;
    @NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyTextView title;
    @NonNull
    public final RecyclerView tracksRecycler;
    @NonNull
    public final WebView txtBody;
    @NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyTextView txtCategory;
    @NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyTextView txtQuality;

    public DetailFragmentNewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 23 is the 22 listed ids plus the root at slot 0, so adding an id to
        // sViewsWithIds also means raising this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        // Each cast must match the view class the layout declares for that id, or construction
        // fails with a ClassCastException.
        this.blurBookImage = (ImageView) bindings[1];
        this.btnLike = (com.valbelix.techbook.mvvm.view.customviews.MyTextView) bindings[7];
        this.btncomment = (com.valbelix.techbook.mvvm.view.customviews.MyTextView) bindings[9];
        this.buyBtnframeLayout = (FrameLayout) bindings[14];
        this.commentWrapper = (LinearLayout) bindings[8];
        this.downloadButton = (ImageView) bindings[2];
        this.imageView4 = (ImageView) bindings[19];
        this.likeContainer = (LinearLayout) bindings[5];
        this.likeImage = (ImageView) bindings[6];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout marker string on the root once mapping is done, so the plain tag no
        // longer holds it.
        this.mboundView0.setTag(null);
        this.price = (com.valbelix.techbook.mvvm.view.customviews.MyTextView) bindings[15];
        this.quality = (com.valbelix.techbook.mvvm.view.customviews.MyTextView) bindings[17];
        this.relatedRecycler = (RecyclerView) bindings[22];
        this.shareAction = (ImageView) bindings[10];
        this.shareActiontext = (com.valbelix.techbook.mvvm.view.customviews.MyTextView) bindings[11];
        this.tagVide = (com.valbelix.techbook.mvvm.view.customviews.MyTextView) bindings[4];
        this.tagsListRecycler = (RecyclerView) bindings[21];
        this.textBodyExpandableView = (FrameLayout) bindings[12];
        this.title = (com.valbelix.techbook.mvvm.view.customviews.MyTextView) bindings[3];
        this.tracksRecycler = (RecyclerView) bindings[20];
        this.txtBody = (WebView) bindings[13];
        this.txtCategory = (com.valbelix.techbook.mvvm.view.customviews.MyTextView) bindings[16];
        this.txtQuality = (com.valbelix.techbook.mvvm.view.customviews.MyTextView) bindings[18];
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and asks for a first rebind, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces the all-ones start value with bit 0x1, the only flag in the mapping below, then
     * requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags holds the lock on this binding, so a flag set here cannot
        // interleave with the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables are applied, so running the bindings only zeroes the flags, which turns
     * hasPendingBindings false.
     */
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static DetailFragmentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null, which is why bindingComponent is nullable through
        // every overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailFragmentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates by layout id and attaches the result to root only when
        // attachToRoot is true and root is non-null.
        return android.databinding.DataBindingUtil.<DetailFragmentNewBinding>inflate(inflater, R.layout.detail_fragment_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailFragmentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so parent layout params are not applied,
        // then relies on bind to check the tag.
        return bind(inflater.inflate(R.layout.detail_fragment_new, null, false), bindingComponent);
    }
    @NonNull
    public static DetailFragmentNewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailFragmentNewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/detail_fragment_new_0. Because equals is called on
        // the literal, a null tag is simply unequal, and any other tag throws rather than binding
        // the wrong layout.
        if (!"layout/detail_fragment_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailFragmentNewBinding(bindingComponent, view);
    }
}
