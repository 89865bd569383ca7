/*
 * Connects one item layout to a ContentViewModel, showing its title, like count, comment count and
 * thumbnail and forwarding clicks to it. The constructor maps the inflated view tree into fields,
 * and setVm or setVariable stores the view model and marks it dirty. Property changes on the view
 * model arrive through onFieldChange and onChangeVm, each setting one bit in mDirtyFlags.
 * executeBindings takes a snapshot of those bits, clears them, calls only the getters the bits
 * cover, then pushes text, image and click listeners to the views. Every read and write of
 * mDirtyFlags happens while synchronized on this, and the static inflate and bind methods are the
 * ways to create an instance.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.view.customviews.MyTextView;
import ir.Alnevio.mvvm.view.customviews.WideImageView;
import ir.Alnevio.mvvm.viewmodel.ContentViewModel;
import ir.ucan.R;

public class ItemVideoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        // Slots 10 and 11 are never rebound, so their fields are read from the bindings array but
        // their tags are never cleared.
        sViewsWithIds.put(R.id.linearLayout1, 10);
        sViewsWithIds.put(R.id.textView, 11);
    }
    // views
    @NonNull
    public final LinearLayout clickWrapper;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    public final TextView textView;
    @NonNull
    public final MyTextView textViewTitle;
    @NonNull
    public final WideImageView thumbnail;
    // variables
    @Nullable
    private ContentViewModel mVm;
    /**
     * Each listener is created the first time executeBindings needs it, then reused with its
     * target pointed at the current vm.
     */
    private OnClickListenerImpl3 mVmOnCommentClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnContentClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnContentLikedAndroidViewViewOnClickListener;
    private OnClickListenerImpl mVmOnContentPreviewAndroidViewViewOnClickListener;
    /**
     * Bit meanings are listed in the flag mapping below; the starting value of -1 is overwritten
     * to 0x20 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields: vm is local field 0, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // 12 is the size of the bindings array, covering slots 0 through 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.clickWrapper = (LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to locate this view.
        this.clickWrapper.setTag(null);

        this.linearLayout1 = (LinearLayout) bindings[10];

        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);

        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);

        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);

        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);

        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);

        this.textView = (TextView) bindings[11];

        this.textViewTitle = (MyTextView) bindings[9];
        this.textViewTitle.setTag(null);

        this.thumbnail = (WideImageView) bindings[3];
        this.thumbnail.setTag(null);

        // Stores this binding on the root view so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, even while vm is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough here, because 0x20 is part of every mask
            // tested in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a lone 0x20 after invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted and other ids return false; a non-ContentViewModel passed with
        // BR.vm fails on the cast.
        if (BR.vm == variableId) {
            setVm((ContentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable ContentViewModel Vm) {
        // Moves the property-change registration from the previous view model to this one; passing
        // null only unregisters the old one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Flag 0 is part of every mask, so a new vm causes every getter to be read again and
            // all listeners to be rewired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public ContentViewModel getVm() {
        return mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((ContentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(ContentViewModel Vm, int fieldId) {
        // fieldId 0 means the whole object changed. For example, a likeCount change sets only 0x4,
        // so the next pass runs just the 0x25 blocks, calling getLikeCount and updating
        // mboundView5. Returning true schedules that pass.
        if (fieldId == 0) {
            // all fields
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 17) {
            // vm.imageUrl
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 19) {
            // vm.likeCount
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 6) {
            // vm.commentCount
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 35) {
            // vm.title
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Returning false for properties this layout does not show avoids a needless rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock: a change that arrives later in the pass sets bits
            // again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        java.lang.String likeCount = null;
        java.lang.String imageUrl = null;
        java.lang.String commentCount = null;
        // Read once so the whole pass uses a single view model even if setVm runs meanwhile.
        ir.Alnevio.mvvm.viewmodel.ContentViewModel vm = mVm;
        ir.Alnevio.databinding.ItemVideoBinding.OnClickListenerImpl vmOnContentPreviewAndroidViewViewOnClickListener = null;
        ir.Alnevio.databinding.ItemVideoBinding.OnClickListenerImpl1 vmOnContentClickedAndroidViewViewOnClickListener = null;
        ir.Alnevio.databinding.ItemVideoBinding.OnClickListenerImpl2 vmOnContentLikedAndroidViewViewOnClickListener = null;
        ir.Alnevio.databinding.ItemVideoBinding.OnClickListenerImpl3 vmOnCommentClickedAndroidViewViewOnClickListener = null;

        // 0x3f covers all six flags; if it is zero, nothing below can apply.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is a new vm, an imageUrl change, or a full invalidation.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read vm.imageUrl
                        imageUrl = vm.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        title = vm.getTitle();
                    }
            }
            // 0x21 means listeners depend only on which vm is bound, not on any of its properties.
            // Because vm is non-null here, each setValue returns its cached listener.
            if ((dirtyFlags & 0x21L) != 0) {
                    if (vm != null) {
                        // read vm::onContentPreview
                        vmOnContentPreviewAndroidViewViewOnClickListener = ((mVmOnContentPreviewAndroidViewViewOnClickListener == null) ? (mVmOnContentPreviewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnContentPreviewAndroidViewViewOnClickListener)
                                .setValue(vm);
                        // read vm::onContentClicked
                        vmOnContentClickedAndroidViewViewOnClickListener = ((mVmOnContentClickedAndroidViewViewOnClickListener == null) ? (mVmOnContentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnContentClickedAndroidViewViewOnClickListener)
                                .setValue(vm);
                        // read vm::onContentLiked
                        vmOnContentLikedAndroidViewViewOnClickListener = ((mVmOnContentLikedAndroidViewViewOnClickListener == null) ? (mVmOnContentLikedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnContentLikedAndroidViewViewOnClickListener)
                                .setValue(vm);
                        // read vm::onCommentClicked
                        vmOnCommentClickedAndroidViewViewOnClickListener = ((mVmOnCommentClickedAndroidViewViewOnClickListener == null) ? (mVmOnCommentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnCommentClickedAndroidViewViewOnClickListener)
                                .setValue(vm);
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (vm != null) {
                    // read vm.likeCount
                    likeCount = vm.getLikeCount();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.commentCount
                        commentCount = vm.getCommentCount();
                    }
            }
        }
        // When vm is null the listener locals stay null, so these calls clear the click handlers.
        if ((dirtyFlags & 0x21L) != 0) {
            this.clickWrapper.setOnClickListener(vmOnContentClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmOnContentClickedAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmOnContentLikedAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(vmOnCommentClickedAndroidViewViewOnClickListener);
            // mboundView8 opens the preview and mboundView6 the comments, while clickWrapper and
            // mboundView2 both open the content.
            this.mboundView8.setOnClickListener(vmOnContentPreviewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // mboundView5 shows the like count; it receives null when vm is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, likeCount);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, commentCount);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, title);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Image loading goes through the static ContentViewModel.loadImage; the url passed is
            // null when vm is null.
            ir.Alnevio.mvvm.viewmodel.ContentViewModel.loadImage(this.thumbnail, imageUrl);
        }
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_video and, when attachToRoot is true, adds it to root.
        return (ItemVideoBinding) DataBindingUtil.inflate(inflater, R.layout.item_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_video, null, false), bindingComponent);
    }

    @NonNull
    public static ItemVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag,
        // throws.
        if (!"layout/item_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVideoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.imageUrl
        flag 2 (0x4L): vm.likeCount
        flag 3 (0x8L): vm.commentCount
        flag 4 (0x10L): vm.title
        flag 5 (0x20L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target view model, pointed at the current vm on each pass by setValue.
         */
        private ir.Alnevio.mvvm.viewmodel.ContentViewModel value;
        public OnClickListenerImpl setValue(ir.Alnevio.mvvm.viewmodel.ContentViewModel value) {
            this.value = value;
            // Returns null for a null view model so the caller clears the listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls value without a null check; setValue only hands out this listener once value
            // is set.
            this.value.onContentPreview(view);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.ContentViewModel value;
        public OnClickListenerImpl1 setValue(ir.Alnevio.mvvm.viewmodel.ContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Used for both clickWrapper and mboundView2.
            this.value.onContentClicked(view);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.ContentViewModel value;
        public OnClickListenerImpl2 setValue(ir.Alnevio.mvvm.viewmodel.ContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Wired to mboundView4, the like row.
            this.value.onContentLiked(view);
        }
    }

    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.ContentViewModel value;
        public OnClickListenerImpl3 setValue(ir.Alnevio.mvvm.viewmodel.ContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Wired to mboundView6, the comment row.
            this.value.onCommentClicked(view);
        }
    }
}
