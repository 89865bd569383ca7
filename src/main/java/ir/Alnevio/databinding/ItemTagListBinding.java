/*
 * Binds one ContentViewModel to a card layout: the title, summary, like count, comment count and
 * thumbnail, click listeners on several containers, and a preview button shown only for items of
 * type 2. Model changes arrive through onFieldChange and set bits in mDirtyFlags. requestRebind
 * then leads to executeBindings, which reads only the model properties whose bits are set and
 * updates the matching views. The flag mapping comment near the end of the class lists what each
 * bit means. Instances come from inflate or bind, and setVm must be called before any view shows
 * model data.
 */
package ir.Alnevio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.Alnevio.BR;
import ir.ucan.R;

/**
 * Views are looked up once in the constructor and kept in final fields; the vm and the four
 * reusable listeners are the only mutable state besides the dirty bits.
 */
public class ItemTagListBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, mapped to their slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 12 is the last of the 13 slots passed to mapBindings, so linearLayout1 is found by
        // id rather than by a binding tag.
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
    /**
     * The four listener fields are created lazily on first bind and then reused, with setValue
     * re-pointing each to the current vm instead of allocating new ones.
     */
    private OnClickListenerImpl mVmOnContentPreviewAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnContentClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnContentLikedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnCommentClickedAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Expects a root view whose tag bind has already checked; callers normally go through inflate
     * or bind.
     */
    public ItemTagListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, which setVm fills as local field 0.
        super(bindingComponent, root, 1);
        // Produces an array of 13 views indexed by the numbers in the layout's binding tags, plus
        // slot 12 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.clickWrapper = (android.widget.LinearLayout) bindings[1];
        // Each bound view's tag is cleared once the view is captured; linearLayout1 keeps its tag
        // because it was found by id.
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
        // Stores this binding on the root so the framework can find it from the view again.
        setRootTag(root);
        // Schedules a first full pass so every view is filled even before any property changes.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the single invalidate-all bit 0x40, which is part of every
     * test mask in executeBindings, so the next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a pass is pending, including the all-ones starting value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 39 is the only one this binding accepts and it routes to setVm; any other id
     * returns false so the caller knows it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 39 :
                setVm((ir.Alnevio.mvvm.viewmodel.ContentViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null Vm is allowed; the next pass then clears text, listeners and the preview button.
     */
    public void setVm(@Nullable ir.Alnevio.mvvm.viewmodel.ContentViewModel Vm) {
        // Registers Vm as observable slot 0, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its vm variable changed, before the
        // rebind is queued.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public ir.Alnevio.mvvm.viewmodel.ContentViewModel getVm() {
        return mVm;
    }

    /**
     * Slot 0 is the only observed slot; changes from anything else return false and cause no
     * rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ir.Alnevio.mvvm.viewmodel.ContentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a property id from the model into one dirty bit, and returns true so the
     * framework schedules a rebind.
     */
    private boolean onChangeVm(ir.Alnevio.mvvm.viewmodel.ContentViewModel Vm, int fieldId) {
        // Field id 0 signals a change to the whole object and marks bit 0x1, which every mask in
        // executeBindings includes.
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
        return false;
    }

    /**
     * Runs on the UI thread when a rebind is due. Each model property is read only if its bit, the
     * vm bit 0x1 or the invalidate bit 0x40 is set. For example, a like count change sets only
     * 0x8: 0x8 & 0x49 is nonzero, so only the like count text is updated, while 0x8 & 0x41 is
     * zero, so listeners and visibility stay as they are.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a change made during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCommentCount = null;
        java.lang.String vmSummary = null;
        java.lang.String vmImageUrl = null;
        boolean vmSelected = false;
        java.lang.String vmTitle = null;
        boolean vmTypeInt2 = false;
        int vmTypeInt2ViewVISIBLEViewGONE = 0;
        java.lang.String vmLikeCount = null;
        int vmType = 0;
        OnClickListenerImpl vmOnContentPreviewAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmOnContentClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmOnContentLikedAndroidViewViewOnClickListener = null;
        ir.Alnevio.mvvm.viewmodel.ContentViewModel vm = mVm;
        OnClickListenerImpl3 vmOnCommentClickedAndroidViewViewOnClickListener = null;

        // 0x7f covers bits 0 to 6; if none are set there is nothing to read from the model.
        if ((dirtyFlags & 0x7fL) != 0) {

            // With a null vm, each read below leaves its default of null, false or 0, which then
            // clears the related view.
            if ((dirtyFlags & 0x43L) != 0) {

                if (vm != null) {
                    // read vm.imageUrl
                    vmImageUrl = vm.getImageUrl();
                }
            }
            // Listeners, selection and type are refreshed only when vm itself changed or
            // everything was invalidated, because no single property bit covers them.
            if ((dirtyFlags & 0x41L) != 0) {

                if (vm != null) {
                    // read vm.isSelected()
                    vmSelected = vm.isSelected();
                    // read vm.type
                    vmType = vm.getType();
                    // read vm::onContentPreview
                    vmOnContentPreviewAndroidViewViewOnClickListener = (((mVmOnContentPreviewAndroidViewViewOnClickListener == null) ? (mVmOnContentPreviewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnContentPreviewAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onContentClicked
                    vmOnContentClickedAndroidViewViewOnClickListener = (((mVmOnContentClickedAndroidViewViewOnClickListener == null) ? (mVmOnContentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnContentClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onContentLiked
                    vmOnContentLikedAndroidViewViewOnClickListener = (((mVmOnContentLikedAndroidViewViewOnClickListener == null) ? (mVmOnContentLikedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnContentLikedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onCommentClicked
                    vmOnCommentClickedAndroidViewViewOnClickListener = (((mVmOnCommentClickedAndroidViewViewOnClickListener == null) ? (mVmOnCommentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnCommentClickedAndroidViewViewOnClickListener).setValue(vm));
                }


                    // read vm.type == 2
                    vmTypeInt2 = (vmType) == (2);
                if((dirtyFlags & 0x41L) != 0) {
                    if(vmTypeInt2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.type == 2 ? View.VISIBLE : View.GONE
                    vmTypeInt2ViewVISIBLEViewGONE = ((vmTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Summary, title, like count and comment count each follow the same rule: read when
            // their own bit, the vm bit or the invalidate bit is set.
            if ((dirtyFlags & 0x61L) != 0) {

                if (vm != null) {
                    // read vm.summary
                    vmSummary = vm.getSummary();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                if (vm != null) {
                    // read vm.likeCount
                    vmLikeCount = vm.getLikeCount();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                if (vm != null) {
                    // read vm.commentCount
                    vmCommentCount = vm.getCommentCount();
                }
            }
        }

        // The values pushed here depend only on vm as a whole. A null vm leaves each listener
        // local null, which removes the click handler from these views.
        if ((dirtyFlags & 0x41L) != 0) {

            this.clickWrapper.setOnClickListener(vmOnContentClickedAndroidViewViewOnClickListener);
            // Passes the frame, the selected state and the summary view to ContentViewModel.show.
            ir.Alnevio.mvvm.viewmodel.ContentViewModel.show(this.mboundView10, vmSelected, this.summary);
            this.mboundView2.setOnClickListener(vmOnContentClickedAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(vmOnContentLikedAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(vmOnCommentClickedAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(vmOnContentPreviewAndroidViewViewOnClickListener);
            // Type 2 shows the preview container with its listener; any other type, such as 3 or
            // the default 0 for a null vm, hides it with GONE.
            this.mboundView9.setVisibility(vmTypeInt2ViewVISIBLEViewGONE);
        }
        // Each of the following text blocks repeats the mask used when its value was read, so a
        // view is written only in a pass where its value was actually refreshed.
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
        // Thumbnail loading is handed to ContentViewModel.loadImage with the URL read under the
        // same 0x43 mask, null when vm is null.
        if ((dirtyFlags & 0x43L) != 0) {

            ir.Alnevio.mvvm.viewmodel.ContentViewModel.loadImage(this.thumbnail, vmImageUrl);
        }
    }
    /**
     * Uses the app's default binding component.
     */
    @NonNull
    public static ItemTagListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTagListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the item_tag_list layout and create the binding, optionally
        // attaching it to root.
        return android.databinding.DataBindingUtil.<ItemTagListBinding>inflate(inflater, ir.ucan.R.layout.item_tag_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTagListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and unattached, then checks and binds through bind.
     */
    @NonNull
    public static ItemTagListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, layout parameters from the layout root are not applied until the
        // caller adds the view to a container.
        return bind(inflater.inflate(ir.ucan.R.layout.item_tag_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTagListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view inflated from the item_tag_list layout, recognised by its layout tag.
     */
    @NonNull
    public static ItemTagListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, raises a RuntimeException naming the tag found.
        if (!"layout/item_tag_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTagListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.imageUrl
        flag 2 (0x4L): vm.title
        flag 3 (0x8L): vm.likeCount
        flag 4 (0x10L): vm.commentCount
        flag 5 (0x20L): vm.summary
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): vm.type == 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.type == 2 ? View.VISIBLE : View.GONE
         flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that the click is forwarded to; it is replaced on each rebind through
         * setValue.
         */
        private ir.Alnevio.mvvm.viewmodel.ContentViewModel value;
        /**
         * Returning null for a null model means the view gets no listener instead of one that
         * holds no model.
         */
        public OnClickListenerImpl setValue(ir.Alnevio.mvvm.viewmodel.ContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards a click on the preview container to the model's onContentPreview.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.onContentPreview(view); 
        }
    }

    /**
     * Same pattern, forwarding clicks on clickWrapper and the relative layout to onContentClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.ContentViewModel value;
        public OnClickListenerImpl1 setValue(ir.Alnevio.mvvm.viewmodel.ContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onContentClicked(view); 
        }
    }

    /**
     * Same pattern, forwarding clicks on the like container to onContentLiked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.ContentViewModel value;
        public OnClickListenerImpl2 setValue(ir.Alnevio.mvvm.viewmodel.ContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onContentLiked(view); 
        }
    }

    /**
     * Same pattern, forwarding clicks on the comment container to onCommentClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.ContentViewModel value;
        public OnClickListenerImpl3 setValue(ir.Alnevio.mvvm.viewmodel.ContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCommentClicked(view); 
        }
    }
}
