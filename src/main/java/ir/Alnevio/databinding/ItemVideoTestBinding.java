/*
 * Binds a card layout for one content item to a ContentViewModel. The constructor pulls the views
 * out of the inflated tree. setVm registers the model and marks it dirty, and the model's
 * property-change notifications arrive through onFieldChange, which sets one bit per property in
 * mDirtyFlags. executeBindings then snapshots and clears those bits and pushes only the affected
 * title, summary, counts, thumbnail, click listeners and selection state into the views. The
 * static inflate and bind methods are the entry points, and four small listener classes forward
 * clicks on parts of the card to the model.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.Alnevio.BR;
import ir.ucan.R;

public class ItemVideoTestBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearLayout1, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout clickWrapper;
    @NonNull
    public final android.widget.LinearLayout linearLayout1;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyTextView summary;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyTextView textViewTitle;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.WideImageView thumbnail;
    // variables
    @Nullable
    private ir.Alnevio.mvvm.viewmodel.ContentViewModel mVm;
    // listeners
    private OnClickListenerImpl mVmOnContentPreviewAndroidViewViewOnClickListener;
    /**
     * Each listener holder, like the preview one above, is created lazily on the first bind and
     * then reused, with only its target model swapped by setValue.
     */
    private OnClickListenerImpl1 mVmOnContentClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnContentLikedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnCommentClickedAndroidViewViewOnClickListener;

    public ItemVideoTestBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, slot 0, which setVm uses for the model.
        super(bindingComponent, root, 1);
        // mapBindings walks the tree and fills 13 slots (0 to 12) from the views' binding tags and
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.clickWrapper = (android.widget.LinearLayout) bindings[1];
        // Each view located by its binding tag has that tag cleared, while linearLayout1, located
        // by id, keeps its own.
        this.clickWrapper.setTag(null);
        this.linearLayout1 = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.summary = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[11];
        this.summary.setTag(null);
        this.textViewTitle = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[4];
        this.textViewTitle.setTag(null);
        this.thumbnail = (ir.Alnevio.mvvm.view.customviews.WideImageView) bindings[3];
        this.thumbnail.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Only schedules the first full bind; no view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them, and bit 0x40 is part of
                // every mask tested in executeBindings, so this alone forces every view to
                // refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any dirty bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known, and any other id leaves the binding unchanged and returns
        // false; passing an object that is not a ContentViewModel for BR.vm throws
        // ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((ir.Alnevio.mvvm.viewmodel.ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ir.Alnevio.mvvm.viewmodel.ContentViewModel Vm) {
        // Moves the observer in slot 0 from the old model to the new one, or drops it for null, so
        // later property changes of this model come back through onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every per-view mask, so a new model, or null, rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public ir.Alnevio.mvvm.viewmodel.ContentViewModel getVm() {
        return mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other slot reports no change.
                return onChangeVm((ir.Alnevio.mvvm.viewmodel.ContentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ir.Alnevio.mvvm.viewmodel.ContentViewModel Vm, int fieldId) {
        // fieldId 0 sets the same bit as swapping the model, so everything rebinds, including the
        // selected state, which has no bit of its own and so reaches the views only this way or
        // through setVm.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLikeCount = null;
        android.view.View.OnClickListener vmOnContentPreviewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnContentClickedAndroidViewViewOnClickListener = null;
        java.lang.String vmCommentCount = null;
        boolean vmSelected = false;
        android.view.View.OnClickListener vmOnCommentClickedAndroidViewViewOnClickListener = null;
        java.lang.String vmSummary = null;
        java.lang.String vmTitle = null;
        java.lang.String vmImageUrl = null;
        android.view.View.OnClickListener vmOnContentLikedAndroidViewViewOnClickListener = null;

        // 0x7f covers all seven flag bits; when none is set, no model getter is called at all.
        if ((dirtyFlags & 0x7fL) != 0) {

        // read vm != null
        boolean vmJavaLangObjectNull = false;
        // read vm
        ir.Alnevio.mvvm.viewmodel.ContentViewModel vm = mVm;


        vmJavaLangObjectNull = (vm) != (null);
        // Selection and listeners are read only when the model changed or everything was
        // invalidated (mask 0x41). With a null model they stay null and false, so the click
        // listeners are cleared and the selection helper gets false.
        if ((dirtyFlags & 0x41L) != 0 && vmJavaLangObjectNull) {


            // read vm.selected
            boolean vmSelected1 = vm.isSelected();
            // read vm::onContentPreview
        android.view.View.OnClickListener vmOnContentPreviewAndroidViewViewOnClickListener1 = (((mVmOnContentPreviewAndroidViewViewOnClickListener == null) ? (mVmOnContentPreviewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnContentPreviewAndroidViewViewOnClickListener).setValue(vm));
        // read vm::onContentClicked
        android.view.View.OnClickListener vmOnContentClickedAndroidViewViewOnClickListener1 = (((mVmOnContentClickedAndroidViewViewOnClickListener == null) ? (mVmOnContentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnContentClickedAndroidViewViewOnClickListener).setValue(vm));
        // read vm::onContentLiked
        android.view.View.OnClickListener vmOnContentLikedAndroidViewViewOnClickListener1 = (((mVmOnContentLikedAndroidViewViewOnClickListener == null) ? (mVmOnContentLikedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnContentLikedAndroidViewViewOnClickListener).setValue(vm));
        // read vm::onCommentClicked
        android.view.View.OnClickListener vmOnCommentClickedAndroidViewViewOnClickListener1 = (((mVmOnCommentClickedAndroidViewViewOnClickListener == null) ? (mVmOnCommentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnCommentClickedAndroidViewViewOnClickListener).setValue(vm));


            vmSelected = vmSelected1;
            vmOnContentPreviewAndroidViewViewOnClickListener = vmOnContentPreviewAndroidViewViewOnClickListener1;
            vmOnContentClickedAndroidViewViewOnClickListener = vmOnContentClickedAndroidViewViewOnClickListener1;
            vmOnContentLikedAndroidViewViewOnClickListener = vmOnContentLikedAndroidViewViewOnClickListener1;
            vmOnCommentClickedAndroidViewViewOnClickListener = vmOnCommentClickedAndroidViewViewOnClickListener1;
        }
                // Each getter runs only if its own bit, bit 0x1 or bit 0x40 is set. For example,
                // 0x49 = 0x40 | 0x8 | 0x1 for the like count; with a null model the strings stay
                // null and the text views are set to null.
                if (vmJavaLangObjectNull) {
                    if ((dirtyFlags & 0x49L) != 0) {
                        // read vm.likeCount
                        vmLikeCount = vm.getLikeCount();
                    }
                    if ((dirtyFlags & 0x51L) != 0) {
                        // read vm.commentCount
                        vmCommentCount = vm.getCommentCount();
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
                        // read vm.summary
                        vmSummary = vm.getSummary();
                    }
                    if ((dirtyFlags & 0x45L) != 0) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    if ((dirtyFlags & 0x43L) != 0) {
                        // read vm.imageUrl
                        vmImageUrl = vm.getImageUrl();
                    }
                }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // clickWrapper and mboundView2 share the content-clicked listener, while the like,
            // comment and preview areas each get their own.
            this.clickWrapper.setOnClickListener(vmOnContentClickedAndroidViewViewOnClickListener);
            // ContentViewModel's static helper receives the frame, the selection flag and the
            // summary view, and decides what to do with them itself.
            ir.Alnevio.mvvm.viewmodel.ContentViewModel.show(this.mboundView10, vmSelected, this.summary);
            this.mboundView2.setOnClickListener(vmOnContentClickedAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(vmOnContentLikedAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(vmOnCommentClickedAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(vmOnContentPreviewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmLikeCount);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmCommentCount);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.summary, vmSummary);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, vmTitle);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The image goes through ContentViewModel's static loadImage, which also receives null
            // when there is no model.
            ir.Alnevio.mvvm.viewmodel.ContentViewModel.loadImage(this.thumbnail, vmImageUrl);
        }
    }

    @NonNull
    public static ItemVideoTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_video_test and creates this binding itself, attaching the
        // view to root only if attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_video_test, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVideoTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_video_test, null, false), bindingComponent);
    }

    @NonNull
    public static ItemVideoTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoTestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_video_test_0"; any other view, including the
        // root of a different layout, makes bind throw RuntimeException.
        if (!"layout/item_video_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVideoTestBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.imageUrl
        flag 2 (0x4L): vm.title
        flag 3 (0x8L): vm.likeCount
        flag 4 (0x10L): vm.commentCount
        flag 5 (0x20L): vm.summary
        flag 6 (0x40L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards to; setValue replaces it on every bind that touches the
         * listeners.
         */
        private ir.Alnevio.mvvm.viewmodel.ContentViewModel value;
        public OnClickListenerImpl setValue(ir.Alnevio.mvvm.viewmodel.ContentViewModel value) {
            this.value = value;
            // Returning null for a null model makes setOnClickListener clear the view's listener
            // rather than install one with no target.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to onContentPreview on the current model.
            this.value.onContentPreview(view); 
        }
    }

    /**
     * Follows the same forwarding pattern as OnClickListenerImpl, but targets onContentClicked,
     * which serves both clickWrapper and mboundView2.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.ContentViewModel value;
        public OnClickListenerImpl1 setValue(ir.Alnevio.mvvm.viewmodel.ContentViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onContentClicked(view); 
        }
    }

    /**
     * Follows the same forwarding pattern, targeting onContentLiked for the like area.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.ContentViewModel value;
        public OnClickListenerImpl2 setValue(ir.Alnevio.mvvm.viewmodel.ContentViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onContentLiked(view); 
        }
    }

    /**
     * Follows the same forwarding pattern, targeting onCommentClicked for the comment area.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.ContentViewModel value;
        public OnClickListenerImpl3 setValue(ir.Alnevio.mvvm.viewmodel.ContentViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCommentClicked(view); 
        }
    }
}
