/*
 * Binds one video item layout to a ContentViewModel: the constructor looks up the views, setVm
 * stores and observes the model, and executeBindings copies the model's image URL, title, like and
 * comment counts and click handlers onto the views. Changes are tracked as bits in mDirtyFlags:
 * 0x1 new model, 0x2 image URL, 0x4 like count, 0x8 comment count, 0x10 title, 0x20 full
 * invalidation. setVm and onChangeVm set bits and request a rebind. executeBindings takes and
 * clears the bits under the object lock, then refreshes only the views whose mask overlaps them.
 */
package com.valbelix.techbook.databinding;

import android.view.View;

import com.valbelix.techbook.mvvm.view.customviews.MyTextView;
import com.valbelix.techbook.mvvm.view.customviews.WideImageView;
import com.valbelix.techbook.mvvm.viewmodel.ContentViewModel;

import ir.ucan.R;

public class ItemVideoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by resource id rather than by binding tag, each with its slot in the bindings
     * array; these two receive no bound values.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout1, 8);
        sViewsWithIds.put(R.id.textView, 9);
    }
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout clickWrapper;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout linearLayout1;
    @android.support.annotation.NonNull
    private final android.support.v7.widget.CardView cardView;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout relativeLayout;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout linearLayout;
    @android.support.annotation.NonNull
    private final android.widget.TextView likeCountView;
    @android.support.annotation.NonNull
    private final android.widget.TextView commentCountView;
    @android.support.annotation.NonNull
    public final android.widget.TextView textView;
    @android.support.annotation.NonNull
    public final MyTextView textViewTitle;
    @android.support.annotation.NonNull
    public final WideImageView thumbnail;
    /**
     * Current model; when it is null the next rebind passes null text, a null image URL and null
     * listeners to the views.
     */
    @android.support.annotation.Nullable
    private ContentViewModel mVm;
    /**
     * These listener objects are kept across rebinds, so each rebind only retargets the same
     * instances at the current model instead of allocating new ones.
     */
    private ItemVideoBinding$OnClickListenerImpl mVmOnContentClickedAndroidViewViewOnClickListener;
    private ItemVideoBinding$OnClickListenerImpl1 mVmOnContentLikedAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with just the
     * full-invalidation bit 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemVideoBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The last argument reserves one observable slot, used as local field 0 by setVm's
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Ten slots: index 0 is the root card, 1 to 7 are tagged views whose tags are cleared
        // below, and 8 and 9 are the id-only views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.clickWrapper = (android.widget.LinearLayout) bindings[1];
        this.clickWrapper.setTag(null);
        this.linearLayout1 = (android.widget.LinearLayout) bindings[8];
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[2];
        this.relativeLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[4];
        this.linearLayout.setTag(null);
        this.likeCountView = (android.widget.TextView) bindings[5];
        this.likeCountView.setTag(null);
        this.commentCountView = (android.widget.TextView) bindings[6];
        this.commentCountView.setTag(null);
        this.textView = (android.widget.TextView) bindings[9];
        this.textViewTitle = (MyTextView) bindings[7];
        this.textViewTitle.setTag(null);
        this.thumbnail = (WideImageView) bindings[3];
        this.thumbnail.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any finer bits already pending are covered because every
                // mask in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Only variable id 28 is recognised; any other id returns false and the value is ignored.
        boolean variableSet = true;
        // 28: vm
        if (28 == variableId) {
            setVm((ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@android.support.annotation.Nullable ContentViewModel Vm) {
        // Moves observation slot 0 from the old model to the new one, so property changes on the
        // new model arrive through onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 appears in every mask in executeBindings, so all values are reread from the
            // new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ContentViewModel getVm() {
        return mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ContentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to its dirty bit and returns true to report that a rebind is
     * needed; unknown ids return false and leave the views alone.
     */
    private boolean onChangeVm(ContentViewModel Vm, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        switch (fieldId) {
            // imageUrl
            case 12 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // likeCount
            case 14 : {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // commentCount
            case 5 : {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // title
            case 24 : {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step keeps a change that arrives while
        // views are being updated as fresh bits for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentViewModel vm = mVm;
        ItemVideoBinding$OnClickListenerImpl vmOnContentClickedAndroidViewViewOnClickListener = null;
        java.lang.String vmGetImageUrl = null;
        java.lang.String vmGetTitle = null;
        java.lang.String vmGetLikeCount = null;
        ItemVideoBinding$OnClickListenerImpl1 vmOnContentLikedAndroidViewViewOnClickListener = null;
        java.lang.String vmGetCommentCount = null;

        // 0x3f is the union of all six bits; when nothing is dirty, no getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Each read is guarded by the bits that can change that value: 0x23 means full
                // invalidation, a new model or an imageUrl change. Example: a likeCount change
                // sets only 0x4, which misses 0x23 but hits 0x25, so only the like count is
                // reread.
                if (((dirtyFlags & 0x23L) != 0)) {
                        if (vm != null) {
                            // read vm.imageUrl
                            vmGetImageUrl = vm.getImageUrl();
                        }
                }
                if (((dirtyFlags & 0x31L) != 0)) {
                        if (vm != null) {
                            // read vm.title
                            vmGetTitle = vm.getTitle();
                        }
                }
                // Listeners depend only on which model is bound, so only 0x20 or 0x1 rebuilds
                // them; with a null model both stay null and the setOnClickListener calls below
                // detach the handlers.
                if (((dirtyFlags & 0x21L) != 0)) {
                        if (vm != null) {
                            // read vm::onContentClicked
                            vmOnContentClickedAndroidViewViewOnClickListener = (((mVmOnContentClickedAndroidViewViewOnClickListener == null) ? (mVmOnContentClickedAndroidViewViewOnClickListener = new ItemVideoBinding$OnClickListenerImpl()) : mVmOnContentClickedAndroidViewViewOnClickListener).setValue(vm));
                            // read vm::onContentLiked
                            vmOnContentLikedAndroidViewViewOnClickListener = (((mVmOnContentLikedAndroidViewViewOnClickListener == null) ? (mVmOnContentLikedAndroidViewViewOnClickListener = new ItemVideoBinding$OnClickListenerImpl1()) : mVmOnContentLikedAndroidViewViewOnClickListener).setValue(vm));
                        }
                }
                if (((dirtyFlags & 0x25L) != 0)) {
                        if (vm != null) {
                            // read vm.likeCount
                            vmGetLikeCount = vm.getLikeCount();
                        }
                }
                if (((dirtyFlags & 0x29L) != 0)) {
                        if (vm != null) {
                            // read vm.commentCount
                            vmGetCommentCount = vm.getCommentCount();
                        }
                }
        }
        // Each write uses the same mask as its read above, so a local left null by a skipped read
        // is never written onto a view.
        if ((dirtyFlags & 0x21L) != 0) {

            this.clickWrapper.setOnClickListener(vmOnContentClickedAndroidViewViewOnClickListener);
            this.relativeLayout.setOnClickListener(vmOnContentClickedAndroidViewViewOnClickListener);
            this.linearLayout.setOnClickListener(vmOnContentLikedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountView, vmGetLikeCount);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountView, vmGetCommentCount);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, vmGetTitle);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The thumbnail is filled through the model's static loadImage helper and receives
            // null when no model is bound.
            ContentViewModel.loadImage(this.thumbnail, vmGetImageUrl);
        }
    }
    @android.support.annotation.NonNull
    public static ItemVideoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemVideoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the item_video layout, which yields a binding of this
        // type for that layout.
        return android.databinding.DataBindingUtil.<ItemVideoBinding>inflate(inflater, R.layout.item_video, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemVideoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemVideoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes the root through bind's tag check.
        return bind(inflater.inflate(R.layout.item_video, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemVideoBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemVideoBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of item_video is accepted; any other view throws
        // RuntimeException showing the tag it found.
        if (!"layout/item_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVideoBinding(bindingComponent, view);
    }
}
