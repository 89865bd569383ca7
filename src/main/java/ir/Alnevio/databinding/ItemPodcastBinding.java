/*
 * Binds one podcast list item's views to a ContentViewModel. The constructor picks the views out
 * of the inflated layout. setVm and observed property changes set bits in mDirtyFlags, and
 * executeBindings later reads only the view-model values whose bits are set and pushes them into
 * the title, counts, thumbnail and click listeners. Bit 0x1 means the whole view model changed and
 * bit 0x20 means a full refresh, so either one forces every view to update. The static inflate and
 * bind methods create the binding, and bind requires the root view to carry the layout's tag.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.viewmodel.ContentViewModel;
import ir.ucan.R;

public class ItemPodcastBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expression are found by id and stored at slots 9 and
        // 10 of the bindings array, after the tagged views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout1, 9);
        sViewsWithIds.put(R.id.textView, 10);
    }

    @NonNull
    private final android.support.v7.widget.CardView cardView;
    @NonNull
    private final android.widget.RelativeLayout details;
    @NonNull
    public final android.widget.LinearLayout clickWrapper;
    @NonNull
    private final android.widget.LinearLayout like;
    @NonNull
    private final android.widget.TextView likeCount;
    @NonNull
    private final android.widget.LinearLayout comment;
    @NonNull
    private final android.widget.TextView commentCount;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyTextView textViewTitle;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.WideImageView thumbnail;
    @NonNull
    public final android.widget.LinearLayout linearLayout1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20, the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ContentViewModel mVm;
    /**
     * Listener wrappers are kept across rebinds and only re-pointed at the current view model, so
     * a rebind does not allocate new listeners.
     */
    private OnClickListenerImpl mVmOnContentClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnContentLikedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnCommentClickedAndroidViewViewOnClickListener;

    public ItemPodcastBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observed-field slot, slot 0, which holds the view model in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // 11 is the total number of slots: nine tagged views plus the two located by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        // Each tagged view has its binding tag cleared once it is mapped; textView and
        // linearLayout1 were found by id, so their tags are left untouched.
        this.cardView.setTag(null);
        this.clickWrapper = (android.widget.LinearLayout) bindings[1];
        this.clickWrapper.setTag(null);
        this.details = (android.widget.RelativeLayout) bindings[2];
        this.details.setTag(null);
        this.like = (android.widget.LinearLayout) bindings[4];
        this.like.setTag(null);
        this.likeCount = (android.widget.TextView) bindings[5];
        this.likeCount.setTag(null);
        this.comment = (android.widget.LinearLayout) bindings[6];
        this.comment.setTag(null);
        this.commentCount = (android.widget.TextView) bindings[7];
        this.commentCount.setTag(null);
        this.textView = (android.widget.TextView) bindings[10];
        this.textViewTitle = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[8];
        this.textViewTitle.setTag(null);
        this.thumbnail = (ir.Alnevio.mvvm.view.customviews.WideImageView) bindings[3];
        this.thumbnail.setTag(null);
        this.linearLayout1 = (android.widget.LinearLayout) bindings[9];
        setRootTag(root);
        // Schedules the first executeBindings so the views are filled even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is contained in every mask that executeBindings
                // tests, so the next pass rereads and reapplies every value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a single property bit, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised; any other id returns false so the caller knows it
        // was not set here.
        if (BR.vm == variableId) {
            setVm((ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the view model registered by setVm.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ContentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ContentViewModel Vm, int fieldId) {
        // Field id 0 reports that all properties changed, so it sets the same bit as setVm and
        // every view refreshes. Each other id sets one bit matched by masks in executeBindings;
        // for example id 19 sets 0x4, which only the 0x25 like-count mask contains, so just
        // likeCount is reread and set.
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
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unrecognised field ids return false, so they schedule no rebind.
        return false;
    }

    public void setVm(@Nullable ContentViewModel Vm) {
        // Moves observation from the previous view model to this one, or drops it for null, so
        // later property changes reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own vm property, then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public ContentViewModel getVm() {
        return mVm;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes that arrive while
            // bindings run set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImageUrl = null;
        java.lang.String vmLikeCount = null;
        // Read once into a local so the whole pass works against the same view model.
        ContentViewModel vm = mVm;
        java.lang.String vmCommentCount = null;
        java.lang.String vmTitle = null;
        OnClickListenerImpl vmOnContentClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmOnContentLikedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmOnCommentClickedAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits. Each block below rereads only the values whose mask meets the
        // dirty bits, and with a null vm the values stay null, which is what gets applied to the
        // views.
        if ((dirtyFlags & 0x3fL) != 0) {



                // 0x23 matches a full refresh (0x20), a whole-model change (0x1) or the image-URL
                // bit 0x2 set by field id 17.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (vm != null) {
                            // read vm.imageUrl
                            vmImageUrl = vm.getImageUrl();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.getTitle();
                        }
                }
                // Listeners depend only on which view model is bound, so only 0x1 or 0x20 reattach
                // them.
                if ((dirtyFlags & 0x21L) != 0) {

                        if (vm != null) {
                            // read vm.onContentClicked(android.view.View)
                            if (mVmOnContentClickedAndroidViewViewOnClickListener == null) {
                                mVmOnContentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            // setValue returns null only for a null argument; vm is non-null here,
                            // so the same instance comes back.
                            mVmOnContentClickedAndroidViewViewOnClickListener = mVmOnContentClickedAndroidViewViewOnClickListener.setValue(vm);
                            // read vm.onContentLiked(android.view.View)
                            if (mVmOnContentLikedAndroidViewViewOnClickListener == null) {
                                mVmOnContentLikedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            }
                            mVmOnContentLikedAndroidViewViewOnClickListener = mVmOnContentLikedAndroidViewViewOnClickListener.setValue(vm);
                            // read vm.onCommentClicked(android.view.View)
                            if (mVmOnCommentClickedAndroidViewViewOnClickListener == null) {
                                mVmOnCommentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                            }
                            mVmOnCommentClickedAndroidViewViewOnClickListener = mVmOnCommentClickedAndroidViewViewOnClickListener.setValue(vm);
                        }

                        // With a null vm these locals stay null, and the setOnClickListener calls
                        // below then remove the click listeners.
                        if (vm != null) {

                            vmOnContentClickedAndroidViewViewOnClickListener = mVmOnContentClickedAndroidViewViewOnClickListener;
                            vmOnContentLikedAndroidViewViewOnClickListener = mVmOnContentLikedAndroidViewViewOnClickListener;
                            vmOnCommentClickedAndroidViewViewOnClickListener = mVmOnCommentClickedAndroidViewViewOnClickListener;
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {

                        if (vm != null) {
                            // read vm.likeCount
                            vmLikeCount = vm.getLikeCount();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {

                        if (vm != null) {
                            // read vm.commentCount
                            vmCommentCount = vm.getCommentCount();
                        }
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.clickWrapper.setOnClickListener(vmOnContentClickedAndroidViewViewOnClickListener);
            // The wrapper and the details area share one listener, so a click on either calls
            // onContentClicked.
            this.details.setOnClickListener(vmOnContentClickedAndroidViewViewOnClickListener);
            this.like.setOnClickListener(vmOnContentLikedAndroidViewViewOnClickListener);
            this.comment.setOnClickListener(vmOnCommentClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.likeCount, vmLikeCount);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.commentCount, vmCommentCount);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.textViewTitle, vmTitle);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The thumbnail goes through ContentViewModel's static loadImage rather than a text
            // setter, with the URL passed as read, null included.
            ContentViewModel.loadImage(this.thumbnail, vmImageUrl);
        }
    }
    public static ItemPodcastBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set for the whole app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPodcastBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPodcastBinding>inflate(inflater, R.layout.item_podcast, root, attachToRoot, bindingComponent);
    }
    public static ItemPodcastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPodcastBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then validates the root
        // tag in bind.
        return bind(inflater.inflate(R.layout.item_podcast, null, false), bindingComponent);
    }
    public static ItemPodcastBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPodcastBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only the root view of item_podcast carries this tag; passing any other view throws.
        if (!"layout/item_podcast_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPodcastBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm._all
        flag 1 (0x2L): vm.imageUrl
        flag 2 (0x4L): vm.likeCount
        flag 3 (0x8L): vm.commentCount
        flag 4 (0x10L): vm.title
        flag 5 (0x20L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ContentViewModel value;
        /**
         * Stores the view model and returns this listener, or null when given null so that callers
         * end up setting a null listener.
         */
        public OnClickListenerImpl setValue(ContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards each click to the view model stored by the most recent setValue call.
            this.value.onContentClicked(view); 
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ContentViewModel value;
        public OnClickListenerImpl1 setValue(ContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Sends clicks on the like area to onContentLiked.
            this.value.onContentLiked(view); 
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ContentViewModel value;
        public OnClickListenerImpl2 setValue(ContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Sends clicks on the comment area to onCommentClicked.
            this.value.onCommentClicked(view); 
        }
    }
}
