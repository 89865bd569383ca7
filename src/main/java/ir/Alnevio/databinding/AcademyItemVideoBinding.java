/*
 * Connects the views of the academy_item_video card to a ContentViewModel. setVm stores the model
 * and registers it for change callbacks, onChangeVm turns each reported property into a bit in
 * mDirtyFlags, and executeBindings later re-reads only the values whose bits are set and pushes
 * them into the views. Bit 0 (new model) and bit 6 (invalidate all) refresh every view, while bits
 * 1 to 5 each refresh one view. Four small listener classes forward clicks to the model and are
 * reused between passes. The static inflate and bind methods build an instance from the layout or
 * from an already inflated view.
 */
package ir.Alnevio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.Alnevio.BR;
import ir.ucan.R;

public class AcademyItemVideoBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; slot 11 of the bindings array is filled for
     * linearLayout1 from this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearLayout1, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout clickWrapper;
    @NonNull
    public final android.widget.LinearLayout linearLayout1;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    /**
     * Like row, whose click goes to onContentLiked; mboundView5 beside it shows the like count.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Comment row and its count text, bound the same way as the like row.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Preview row; mboundView9 is the frame handed to ContentViewModel.show together with the
     * selection flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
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
     * Each listener is created on first bind and kept, so later passes only swap its target model
     * through setValue.
     */
    private OnClickListenerImpl1 mVmOnContentClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnContentLikedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnCommentClickedAndroidViewViewOnClickListener;

    /**
     * All bits start set, but the constructor's invalidateAll replaces this with 0x40, which every
     * mask in executeBindings contains, so the first pass still refreshes every view.
     */
    private long mDirtyFlags = -1;

    public AcademyItemVideoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 is the single observable tracked here, the model at local field id 0.
        super(bindingComponent, root, 1);
        // Collects the root's tagged views into a 12-slot array: slots 0 to 10 come from layout
        // tags and slot 11 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.clickWrapper = (android.widget.LinearLayout) bindings[1];
        this.clickWrapper.setTag(null);
        // linearLayout1 was found by id rather than by layout tag, so it has no tag to clear,
        // unlike the other views.
        this.linearLayout1 = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.summary = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[10];
        this.summary.setTag(null);
        this.textViewTitle = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[3];
        this.textViewTitle.setTag(null);
        this.thumbnail = (ir.Alnevio.mvvm.view.customviews.WideImageView) bindings[2];
        this.thumbnail.setTag(null);
        // Marks the root so the binding can later be found again from the view.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 6 alone is enough because every update mask
                // includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit counts as pending, including one set after a pass has taken its
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm variable is known here; any other id returns false and changes nothing, and
        // a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ir.Alnevio.mvvm.viewmodel.ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ir.Alnevio.mvvm.viewmodel.ContentViewModel Vm) {
        // Moves the change registration from the old model to the new one, so the old model's
        // later property changes no longer reach onFieldChange; a null model only unregisters.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 is in every mask, so a new model rebinds all views, listeners included.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its vm variable changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public ir.Alnevio.mvvm.viewmodel.ContentViewModel getVm() {
        return mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the model registered in setVm; returning true asks for a rebind, other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ir.Alnevio.mvvm.viewmodel.ContentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to dirty bits: 0 to bit 0, then 17, 35, 19, 6 and 33 to bits 1 to 5, which
     * executeBindings uses for image URL, title, like count, comment count and summary. Unlisted
     * ids return false and cause no rebind. Selection state and click handlers have no bit of
     * their own and refresh only when bit 0 or 6 is set.
     */
    private boolean onChangeVm(ir.Alnevio.mvvm.viewmodel.ContentViewModel Vm, int fieldId) {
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

    @Override
    protected final void executeBindings() {
        // Snapshot and clear under the lock, so a change reported while this pass runs sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmSelected = false;
        ir.Alnevio.mvvm.viewmodel.ContentViewModel vm = mVm;
        java.lang.String vmLikeCount = null;
        android.view.View.OnClickListener vmListenerOnContentPreviewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmListenerOnContentClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmListenerOnContentLikedAndroidViewViewOnClickListener = null;
        java.lang.String vmCommentCount = null;
        android.view.View.OnClickListener vmListenerOnCommentClickedAndroidViewViewOnClickListener = null;
        java.lang.String vmSummary = null;
        java.lang.String vmTitle = null;
        java.lang.String vmImageUrl = null;

        // 0x7f is the union of all seven bits; every read below is also guarded by vm != null, so
        // without a model the locals stay null or false and those values reach the views.
        if (((dirtyFlags & 0x7fL) != 0)) {


            // Each mask is the property's bit plus bits 0 and 6. Example: a title change sets 0x4;
            // 0x4 & 0x45 is non-zero while 0x43, 0x41, 0x61, 0x49 and 0x51 all give zero, so only
            // the title is re-read and set.
            if (((dirtyFlags & 0x43L) != 0)) {

                    if (vm != null) {
                        // read vm.imageUrl
                        vmImageUrl = vm.getImageUrl();
                    }
            }
            // Selection and listeners use 0x41, so they refresh only on a new model or a full
            // invalidate; each cached listener is created on first use and pointed at the current
            // model.
            if (((dirtyFlags & 0x41L) != 0)) {

                    if (vm != null) {
                        // read vm.selected
                        vmSelected = vm.isSelected();
                        // read vm::onContentPreview
                        vmListenerOnContentPreviewAndroidViewViewOnClickListener = (((mVmOnContentPreviewAndroidViewViewOnClickListener == null) ? (mVmOnContentPreviewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnContentPreviewAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onContentClicked
                        vmListenerOnContentClickedAndroidViewViewOnClickListener = (((mVmOnContentClickedAndroidViewViewOnClickListener == null) ? (mVmOnContentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnContentClickedAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onContentLiked
                        vmListenerOnContentLikedAndroidViewViewOnClickListener = (((mVmOnContentLikedAndroidViewViewOnClickListener == null) ? (mVmOnContentLikedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnContentLikedAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onCommentClicked
                        vmListenerOnCommentClickedAndroidViewViewOnClickListener = (((mVmOnCommentClickedAndroidViewViewOnClickListener == null) ? (mVmOnCommentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnCommentClickedAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (vm != null) {
                        // read vm.summary
                        vmSummary = vm.getSummary();
                    }
            }
            if (((dirtyFlags & 0x45L) != 0)) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
            }
            if (((dirtyFlags & 0x49L) != 0)) {

                    if (vm != null) {
                        // read vm.likeCount
                        vmLikeCount = vm.getLikeCount();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (vm != null) {
                        // read vm.commentCount
                        vmCommentCount = vm.getCommentCount();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {
            // Null listeners, as when no model is set, remove the click handlers left by a
            // previous model.
            this.clickWrapper.setOnClickListener(vmListenerOnContentClickedAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmListenerOnContentLikedAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(vmListenerOnCommentClickedAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(vmListenerOnContentPreviewAndroidViewViewOnClickListener);
            // The selection flag goes with the frame and the summary view to the model's static
            // show method.
            ir.Alnevio.mvvm.viewmodel.ContentViewModel.show(this.mboundView9, vmSelected, this.summary);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Each text update uses the same mask as its read above, so a view is only touched
            // when its value was re-read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmLikeCount);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmCommentCount);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.summary, vmSummary);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, vmTitle);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // The thumbnail and its URL, possibly null, go to the model's static loadImage method.
            ir.Alnevio.mvvm.viewmodel.ContentViewModel.loadImage(this.thumbnail, vmImageUrl);
        }
    }
    @NonNull
    public static AcademyItemVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcademyItemVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding for its root.
        return android.databinding.DataBindingUtil.<AcademyItemVideoBinding>inflate(inflater, ir.ucan.R.layout.academy_item_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcademyItemVideoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Without a parent the layout is inflated detached and then wrapped through bind, which
        // checks its tag.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcademyItemVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(ir.ucan.R.layout.academy_item_video, null, false), bindingComponent);
    }
    @NonNull
    public static AcademyItemVideoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcademyItemVideoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws
        // RuntimeException showing the tag found.
        if (!"layout/academy_item_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcademyItemVideoBinding(bindingComponent, view);
    }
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
         * Target model; setValue returns null for a null model, so a view never receives a
         * listener with no model behind it.
         */
        private ir.Alnevio.mvvm.viewmodel.ContentViewModel value;
        public OnClickListenerImpl setValue(ir.Alnevio.mvvm.viewmodel.ContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's preview handler.
            this.value.onContentPreview(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onContentClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.ContentViewModel value;
        public OnClickListenerImpl1 setValue(ir.Alnevio.mvvm.viewmodel.ContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContentClicked(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to onContentLiked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.ContentViewModel value;
        public OnClickListenerImpl2 setValue(ir.Alnevio.mvvm.viewmodel.ContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContentLiked(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to onCommentClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.ContentViewModel value;
        public OnClickListenerImpl3 setValue(ir.Alnevio.mvvm.viewmodel.ContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCommentClicked(arg0);
        }
    }
}
