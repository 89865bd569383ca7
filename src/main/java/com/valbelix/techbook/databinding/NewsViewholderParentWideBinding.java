/*
 * Binds one content view model to a card layout that holds a category label, a title, like and
 * comment counts, a thumbnail and a clickable wrapper. The static inflate and bind methods create
 * the binding over a root view whose tag matches this layout, and the constructor collects the
 * seven views and marks everything stale. A call to setVm, or a property change reported through
 * onFieldChange, sets bits in mDirtyFlags and requests a rebind. executeBindings later reads only
 * the model properties whose bits are set and pushes them to the matching views. The bits follow
 * the mapping at the end of the class, where 0x40 means refresh everything.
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

import ir.Alnevio.mvvm.viewmodel.ContentViewModel;

import ir.ucan.R;

public class NewsViewholderParentWideBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no views found only by id, so both tables passed to
     * mapBindings are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyTextView bookCat;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyTextView bookTitle;
    @NonNull
    public final android.widget.LinearLayout clickWrapper;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyTextView commentBtn;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyTextView likeBtn;
    @NonNull
    public final android.widget.ImageView thumbnail;
    /**
     * This cached click listener is reused across rebinds, because executeBindings only changes
     * the model it forwards to instead of allocating a new listener for each bind.
     */
    private NewsViewholderParentWideBinding$OnClickListenerImpl mVmOnContentClickedAndroidViewViewOnClickListener;
    /**
     * Holds the model last passed to setVm. It may be null, and then the next rebind leaves every
     * bound view empty and the wrapper without a listener.
     */
    @Nullable
    private ContentViewModel mVm;
    // control flags for binding
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    /**
     * The slots in bindings are 0 for the root card, 1 for the click wrapper, 2 to 5 for the text
     * views and 6 for the thumbnail, and each tag is cleared once its view is taken. The 1 passed
     * to super is the single observed-object slot that setVm registers the model in.
     */
    public NewsViewholderParentWideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bookCat = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[3];
        this.bookCat.setTag(null);
        this.bookTitle = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[2];
        this.bookTitle.setTag(null);
        this.clickWrapper = (android.widget.LinearLayout) bindings[1];
        this.clickWrapper.setTag(null);
        this.commentBtn = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[5];
        this.commentBtn.setTag(null);
        this.likeBtn = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[4];
        this.likeBtn.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnail = (android.widget.ImageView) bindings[6];
        this.thumbnail.setTag(null);
        setRootTag(root);
        // This must run last, so the first executeBindings sees bit 0x40 and fills every view even
        // before a model is set.
        invalidateAll();
    }

    /**
     * Replaces the all-ones start value with only the refresh-all bit 0x40, which every mask in
     * executeBindings includes, and then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the initial refresh-all bit, means a change has not yet been consumed
     * by executeBindings.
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

    /**
     * Returns false for any id other than the model's, so the caller can tell the variable is not
     * handled here. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the binding id of the vm variable
        if (28 == variableId) {
            setVm((ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model in observed slot 0, so its later property changes arrive through
     * onFieldChange. Bit 0x1 is part of every mask, so the next pass rereads all properties of the
     * new model and repoints the click listener.
     */
    public void setVm(@Nullable ContentViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public ContentViewModel getVm() {
        return mVm;
    }

    /**
     * Only slot 0 is observed, so any other localFieldId reports no change.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ContentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to one dirty bit, following the flag mapping below: 0 marks the
     * whole model, 24 the title, 3 the category, 14 the like count, 5 the comment count and 12 the
     * image URL. Any other id returns false and sets no bit.
     */
    private boolean onChangeVm(ContentViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each view is refreshed only when its mask matches, and each mask is the property's own bit
     * plus 0x1 (new model) and 0x40 (refresh all). For example, a title change alone sets 0x2, so
     * only the 0x43 tests pass and only bookTitle is rewritten.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCategoryName = null;
        java.lang.String vmImageUrl = null;
        ir.Alnevio.mvvm.viewmodel.ContentViewModel vm = mVm;
        java.lang.String vmTitle = null;
        java.lang.String vmLikeCount = null;
        java.lang.String vmCommentCount = null;
        NewsViewholderParentWideBinding$OnClickListenerImpl vmOnContentClickedAndroidViewViewOnClickListener = null;

        // The 0x7f mask covers all seven bits. When vm is null, every local stays null.
        if ((dirtyFlags & 0x7fL) != 0) {


                if (vm != null) {
                    if ((dirtyFlags & 0x45L) != 0) {
                        // read vm.categoryName
                        vmCategoryName = vm.getCategoryName();
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
                        // read vm.imageUrl
                        vmImageUrl = vm.getImageUrl();
                    }
                    if ((dirtyFlags & 0x43L) != 0) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }


                    // The listener is created once and then pointed at the current model. Because
                    // vm is non-null here, setValue returns the listener itself.
                    if ((dirtyFlags & 0x41L) != 0) {
                        // read vm::onContentClicked
                        vmOnContentClickedAndroidViewViewOnClickListener = (((mVmOnContentClickedAndroidViewViewOnClickListener == null) ? (mVmOnContentClickedAndroidViewViewOnClickListener = new NewsViewholderParentWideBinding$OnClickListenerImpl()) : mVmOnContentClickedAndroidViewViewOnClickListener).setValue(vm));
                    }
                    if ((dirtyFlags & 0x49L) != 0) {
                        // read vm.likeCount
                        vmLikeCount = vm.getLikeCount();
                    }
                    if ((dirtyFlags & 0x51L) != 0) {
                        // read vm.commentCount
                        vmCommentCount = vm.getCommentCount();
                    }
                }
        }
        // These writes also run when vm is null, and pushing null then clears the text and removes
        // the wrapper's click listener.
        if ((dirtyFlags & 0x45L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookCat, vmCategoryName);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookTitle, vmTitle);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.clickWrapper.setOnClickListener(vmOnContentClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentBtn, vmCommentCount);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeBtn, vmLikeCount);
        }
        // The static loadImage helper on the view model class receives the thumbnail view and the
        // URL, which is null when no model is bound.
        if ((dirtyFlags & 0x61L) != 0) {
            ir.Alnevio.mvvm.viewmodel.ContentViewModel.loadImage(this.thumbnail, vmImageUrl);
        }
    }
    /**
     * Uses the default DataBindingComponent. DataBindingUtil inflates this layout under root and
     * attaches the result only when attachToRoot is true.
     */
    @NonNull
    public static NewsViewholderParentWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsViewholderParentWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewsViewholderParentWideBinding) DataBindingUtil.inflate(inflater, R.layout.news_viewholder_parent_wide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewsViewholderParentWideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the resulting root view directly.
     */
    @NonNull
    public static NewsViewholderParentWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.news_viewholder_parent_wide, null, false), bindingComponent);
    }
    @NonNull
    public static NewsViewholderParentWideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root view's tag must equal this layout's tag, otherwise a RuntimeException that reports
     * the actual tag is thrown, so a view inflated from another layout cannot be bound here.
     */
    @NonNull
    public static NewsViewholderParentWideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/news_viewholder_parent_wide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsViewholderParentWideBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.categoryName
        flag 3 (0x8L): vm.likeCount
        flag 4 (0x10L): vm.commentCount
        flag 5 (0x20L): vm.imageUrl
        flag 6 (0x40L): null
    flag mapping end*/
}
