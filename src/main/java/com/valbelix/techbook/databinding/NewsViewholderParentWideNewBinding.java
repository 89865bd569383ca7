/*
 * Binds one content view model to a wide news card that holds a thumbnail, a title, a summary,
 * like and comment counts and two click targets. The static inflate and bind methods build the
 * binding over a root view whose tag matches this layout. The constructor gathers ten views, eight
 * with binding expressions and two found only by id, and then marks everything stale. A call to
 * setVm, or a property change reported to onFieldChange, sets bits in mDirtyFlags, and
 * executeBindings then reads only the properties whose bits are set and writes them to their
 * views. Clicks on the wrapper and the inner layout go to onContentClicked, while a click on the
 * title goes to showMarquee.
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

import com.valbelix.techbook.mvvm.viewmodel.ContentViewModel;

import ir.ucan.R;

public class NewsViewholderParentWideNewBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so the include table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * linearLayout1 and textView have no binding expressions and are found by id in slots 8 and 9,
     * so the constructor does not clear their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout1, 8);
        sViewsWithIds.put(R.id.textView, 9);
    }
    @NonNull
    public final android.widget.LinearLayout clickWrapper;
    @NonNull
    public final android.widget.LinearLayout linearLayout1;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyTextView textViewDescription;
    @NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyTextView textViewTitle;
    @NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.WideImageView thumbnail;
    /**
     * These are two cached listeners, one for each handler, and they are reused across rebinds.
     * Each rebind only points them at the current model.
     */
    private NewsViewholderParentWideNewBinding$OnClickListenerImpl mVmOnContentClickedAndroidViewViewOnClickListener;
    private NewsViewholderParentWideNewBinding$OnClickListenerImpl1 mVmShowMarqueeAndroidViewViewOnClickListener;
    /**
     * Holds the model last passed to setVm. It may be null, and then the next rebind blanks the
     * texts and removes all three click listeners.
     */
    @Nullable
    private ContentViewModel mVm;
    // control flags for binding
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * In bindings, slot 0 is the root card, 1 the click wrapper, 2 the inner relative layout, 3
     * the thumbnail, 4 and 5 the count texts, 6 the title and 7 the summary. The 1 passed to super
     * is the single observed-object slot used for the model.
     */
    public NewsViewholderParentWideNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = a(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.clickWrapper = (android.widget.LinearLayout) bindings[1];
        this.clickWrapper.setTag(null);
        this.linearLayout1 = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView = (android.widget.TextView) bindings[9];
        this.textViewDescription = (com.valbelix.techbook.mvvm.view.customviews.MyTextView) bindings[7];
        this.textViewDescription.setTag(null);
        this.textViewTitle = (com.valbelix.techbook.mvvm.view.customviews.MyTextView) bindings[6];
        this.textViewTitle.setTag(null);
        this.thumbnail = (com.valbelix.techbook.mvvm.view.customviews.WideImageView) bindings[3];
        this.thumbnail.setTag(null);
        a(root);
        // This runs last, so the first rebind fills every view even before a model is set.
        invalidateAll();
    }

    /**
     * Drops the all-ones start value to the single refresh-all bit 0x40, which every mask in
     * executeBindings includes.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x40L;
        }
        b();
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
     * Stores the model and sets bit 0x1, which every mask includes, so the next pass rereads all
     * properties and repoints both listeners. notifyPropertyChanged(28) then reports the change of
     * the vm variable to this binding's own observers.
     */
    public void setVm(@Nullable ContentViewModel Vm) {
        a(Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.b();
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
     * whole model, 12 the image URL, 14 the like count, 5 the comment count, 24 the title and 23
     * the summary. Any other id returns false and sets no bit.
     */
    private boolean onChangeVm(ContentViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask is one property's bit plus 0x1 (new model) and 0x40 (refresh all). For example, a
     * summary change alone sets 0x20, so only the 0x61 tests pass and only textViewDescription is
     * rewritten.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // being written set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLikeCount = null;
        com.valbelix.techbook.mvvm.viewmodel.ContentViewModel vm = mVm;
        java.lang.String vmImageUrl = null;
        java.lang.String vmTitle = null;
        java.lang.String vmCommentCount = null;
        NewsViewholderParentWideNewBinding$OnClickListenerImpl vmOnContentClickedAndroidViewViewOnClickListener = null;
        NewsViewholderParentWideNewBinding$OnClickListenerImpl1 vmShowMarqueeAndroidViewViewOnClickListener = null;
        java.lang.String vmSummary = null;

        // The 0x7f mask covers all seven bits. With a null vm, every local stays null, and the
        // writes below then clear the texts and listeners.
        if ((dirtyFlags & 0x7fL) != 0) {


                if (vm != null) {
                    if ((dirtyFlags & 0x45L) != 0) {
                        // read vm.likeCount
                        vmLikeCount = vm.getLikeCount();
                    }
                    if ((dirtyFlags & 0x43L) != 0) {
                        // read vm.imageUrl
                        vmImageUrl = vm.getImageUrl();
                    }
                    if ((dirtyFlags & 0x51L) != 0) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }


                    // Both listeners share the 0x41 mask because they depend only on which model
                    // is bound, not on any of its properties. With vm non-null, setValue returns
                    // the listener itself.
                    if ((dirtyFlags & 0x41L) != 0) {
                        // read vm::onContentClicked
                        vmOnContentClickedAndroidViewViewOnClickListener = (((mVmOnContentClickedAndroidViewViewOnClickListener == null) ? (mVmOnContentClickedAndroidViewViewOnClickListener = new NewsViewholderParentWideNewBinding$OnClickListenerImpl()) : mVmOnContentClickedAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::showMarquee
                        vmShowMarqueeAndroidViewViewOnClickListener = (((mVmShowMarqueeAndroidViewViewOnClickListener == null) ? (mVmShowMarqueeAndroidViewViewOnClickListener = new NewsViewholderParentWideNewBinding$OnClickListenerImpl1()) : mVmShowMarqueeAndroidViewViewOnClickListener).setValue(vm));
                    }
                    if ((dirtyFlags & 0x49L) != 0) {
                        // read vm.commentCount
                        vmCommentCount = vm.getCommentCount();
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
                        // read vm.summary
                        vmSummary = vm.getSummary();
                    }
                }
        }
        // The wrapper and the inner relative layout share the content listener, and only the title
        // gets the marquee listener.
        if ((dirtyFlags & 0x41L) != 0) {
            this.clickWrapper.setOnClickListener(vmOnContentClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmOnContentClickedAndroidViewViewOnClickListener);
            this.textViewTitle.setOnClickListener(vmShowMarqueeAndroidViewViewOnClickListener);
        }
        // mboundView4 and mboundView5 are text views reached only by slot, and they show the like
        // and comment counts.
        if ((dirtyFlags & 0x45L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmLikeCount);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmCommentCount);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, vmSummary);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, vmTitle);
        }
        // The static loadImage helper receives the thumbnail view and the URL, which is null when
        // no model is bound.
        if ((dirtyFlags & 0x43L) != 0) {
            com.valbelix.techbook.mvvm.viewmodel.ContentViewModel.loadImage(this.thumbnail, vmImageUrl);
        }
    }
    /**
     * Uses the default DataBindingComponent, and attaches the result to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static NewsViewholderParentWideNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsViewholderParentWideNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewsViewholderParentWideNewBinding) DataBindingUtil.inflate(inflater, R.layout.news_viewholder_parent_wide_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewsViewholderParentWideNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the resulting root view directly.
     */
    @NonNull
    public static NewsViewholderParentWideNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.news_viewholder_parent_wide_new, null, false), bindingComponent);
    }
    @NonNull
    public static NewsViewholderParentWideNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root view's tag must equal this layout's tag, otherwise a RuntimeException that reports
     * the actual tag is thrown, so a view inflated from another layout cannot be bound here.
     */
    @NonNull
    public static NewsViewholderParentWideNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/news_viewholder_parent_wide_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsViewholderParentWideNewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.imageUrl
        flag 2 (0x4L): vm.likeCount
        flag 3 (0x8L): vm.commentCount
        flag 4 (0x10L): vm.title
        flag 5 (0x20L): vm.summary
        flag 6 (0x40L): null
    flag mapping end*/
}
