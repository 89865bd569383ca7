/*
 * Binds one ContentViewModel to an article card: thumbnail, title, summary, like and comment
 * counts, a selection frame and three click targets. setVm and the view model's change events OR
 * bits into a shared dirty mask, and the base class schedules executeBindings. That method copies
 * and clears the mask under the lock and refreshes only the views whose bits are set. The
 * constructor's invalidateAll makes the first pass fill every view, and content, like and comment
 * clicks reach the view model through three cached listener objects.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.view.customviews.MyTextView;
import ir.Alnevio.mvvm.view.customviews.WideImageView;
import ir.Alnevio.mvvm.viewmodel.ContentViewModel;
import ir.ucan.R;

public class ItemArticleTestBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * linearLayout1 is the only view found by its id, at binding slot 11; every other slot is
     * found through a layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearLayout1, 11);
    }

    // views
    @NonNull
    public final LinearLayout clickWrapper;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final MyTextView summary;
    @NonNull
    public final MyTextView textViewTitle;
    @NonNull
    public final WideImageView thumbnail;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final RelativeLayout contentWrapper;
    @NonNull
    private final LinearLayout likeWrapper;
    @NonNull
    private final TextView likeCountView;
    @NonNull
    private final LinearLayout commentWrapper;
    @NonNull
    private final TextView commentCountView;
    @NonNull
    private final FrameLayout selectedFrame;

    // variables
    @Nullable
    private ContentViewModel mVm;

    // listeners
    private OnClickListenerImpl mVmOnContentClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnContentLikedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnCommentClickedAndroidViewViewOnClickListener;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemArticleTestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Twelve slots, indices 0 to 11, are filled from the tree, and each tagged view's tag is
        // cleared once its reference is stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.clickWrapper = (LinearLayout) bindings[1];
        this.clickWrapper.setTag(null);
        // linearLayout1 has no bound expression, so its tag is left alone and executeBindings
        // never touches it.
        this.linearLayout1 = (LinearLayout) bindings[11];
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentWrapper = (RelativeLayout) bindings[2];
        this.contentWrapper.setTag(null);
        this.likeWrapper = (LinearLayout) bindings[5];
        this.likeWrapper.setTag(null);
        this.likeCountView = (TextView) bindings[6];
        this.likeCountView.setTag(null);
        this.commentWrapper = (LinearLayout) bindings[7];
        this.commentWrapper.setTag(null);
        this.commentCountView = (TextView) bindings[8];
        this.commentCountView.setTag(null);
        this.selectedFrame = (FrameLayout) bindings[9];
        this.selectedFrame.setTag(null);
        this.summary = (MyTextView) bindings[10];
        this.summary.setTag(null);
        this.textViewTitle = (MyTextView) bindings[4];
        this.textViewTitle.setTag(null);
        this.thumbnail = (WideImageView) bindings[3];
        this.thumbnail.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x40, which every mask in executeBindings
        // contains, so the first pass sets every view.
        invalidateAll();
    }

    @NonNull
    public static ItemArticleTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemArticleTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemArticleTestBinding) DataBindingUtil.<ItemArticleTestBinding>inflate(inflater, ir.ucan.R.layout.item_article_test, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemArticleTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemArticleTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then routes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(ir.ucan.R.layout.item_article_test, null, false), bindingComponent);
    }

    @NonNull
    public static ItemArticleTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemArticleTestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's root tag is accepted; anything else throws a
        // RuntimeException naming the tag found.
        if (!"layout/item_article_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemArticleTestBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops any pending property bits, since 0x40 alone
            // already selects every read and update.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ir.Alnevio.mvvm.viewmodel.ContentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable ir.Alnevio.mvvm.viewmodel.ContentViewModel Vm) {
        // Registering in slot 0 routes the view model's change events to onFieldChange. Bit 0x1
        // then makes the next pass re-read every property, the selection state and the three
        // listeners.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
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
        // Only slot 0 exists; other slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeVm((ir.Alnevio.mvvm.viewmodel.ContentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(ir.Alnevio.mvvm.viewmodel.ContentViewModel Vm, int fieldId) {
        // Field 0 marks everything through 0x1. Fields 17, 35, 19, 6 and 33 each set one bit from
        // 0x2 to 0x20, and these bits gate the image URL, title, like count, comment count and
        // summary in that order. Unrecognised fields return false and leave the mask unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each property's mask is its own bit plus 0x1 and 0x40: image 0x43, title 0x45, like count
     * 0x49, comment count 0x51 and summary 0x61. The selection flag and the listeners use 0x41
     * alone, so they are re-read only when the view model is set, reports field 0, or everything
     * is invalidated. For example, a field 6 event sets 0x10. Then 0x10 & 0x51 is nonzero and
     * every other mask gives zero, so only the comment count view changes.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock means bits set by events during this pass survive for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmSelected = false;
        java.lang.String vmLikeCount = null;
        java.lang.String vmCommentCount = null;
        java.lang.String vmSummary = null;
        java.lang.String vmImageUrl = null;
        java.lang.String vmTitle = null;
        ContentViewModel vm = mVm;
        OnClickListenerImpl vmOnContentClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmOnContentLikedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmOnCommentClickedAndroidViewViewOnClickListener = null;

        // 0x7f is the union of all seven bits; with none set, no getter is called.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {
                if (vm != null) {
                    // read vm.getImageUrl()
                    vmImageUrl = vm.getImageUrl();
                }
            }


            // Each listener object is created once per binding and then re-pointed at the current
            // view model. A null view model leaves vmSelected false and all three listeners null,
            // so the click targets lose their listeners.
            if ((dirtyFlags & 0x41L) != 0) {
                if (vm != null) {
                    // read vm.isSelected()
                    vmSelected = vm.isSelected();
                }
                // read (vm) ? vm.onContentClicked() : null
                vmOnContentClickedAndroidViewViewOnClickListener = ((vm) == (null)) ? null : ((mVmOnContentClickedAndroidViewViewOnClickListener == null) ? (mVmOnContentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnContentClickedAndroidViewViewOnClickListener).setValue(vm);
                // read (vm) ? vm.onContentLiked() : null
                vmOnContentLikedAndroidViewViewOnClickListener = ((vm) == (null)) ? null : ((mVmOnContentLikedAndroidViewViewOnClickListener == null) ? (mVmOnContentLikedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnContentLikedAndroidViewViewOnClickListener).setValue(vm);
                // read (vm) ? vm.onCommentClicked() : null
                vmOnCommentClickedAndroidViewViewOnClickListener = ((vm) == (null)) ? null : ((mVmOnCommentClickedAndroidViewViewOnClickListener == null) ? (mVmOnCommentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnCommentClickedAndroidViewViewOnClickListener).setValue(vm);
            }


            if ((dirtyFlags & 0x61L) != 0) {
                if (vm != null) {
                    // read vm.getSummary()
                    vmSummary = vm.getSummary();
                }
            }


            if ((dirtyFlags & 0x45L) != 0) {
                if (vm != null) {
                    // read vm.getTitle()
                    vmTitle = vm.getTitle();
                }
            }


            if ((dirtyFlags & 0x49L) != 0) {
                if (vm != null) {
                    // read vm.getLikeCount()
                    vmLikeCount = vm.getLikeCount();
                }
            }


            if ((dirtyFlags & 0x51L) != 0) {
                if (vm != null) {
                    // read vm.getCommentCount()
                    vmCommentCount = vm.getCommentCount();
                }
            }
        }
        // clickWrapper and contentWrapper share one content-click listener. show receives the
        // selection frame, the flag and the summary view, and when 0x41 and 0x61 both match it
        // runs before the summary text is set below.
        if ((dirtyFlags & 0x41L) != 0) {
            this.clickWrapper.setOnClickListener(vmOnContentClickedAndroidViewViewOnClickListener);
            this.contentWrapper.setOnClickListener(vmOnContentClickedAndroidViewViewOnClickListener);
            this.likeWrapper.setOnClickListener(vmOnContentLikedAndroidViewViewOnClickListener);
            this.commentWrapper.setOnClickListener(vmOnCommentClickedAndroidViewViewOnClickListener);
            ir.Alnevio.mvvm.viewmodel.ContentViewModel.show(this.selectedFrame, vmSelected, this.summary);
        }
        // With a null view model these setters receive null, which clears the texts, and loadImage
        // gets a null URL.
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountView, vmLikeCount);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountView, vmCommentCount);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.summary, vmSummary);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, vmTitle);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            ir.Alnevio.mvvm.viewmodel.ContentViewModel.loadImage(this.thumbnail, vmImageUrl);
        }
    }

    /**
     * Forwards clicks to onContentClicked, and OnClickListenerImpl1 and OnClickListenerImpl2 do
     * the same for onContentLiked and onCommentClicked. setValue returns null for a null view
     * model, so its result can go straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.ContentViewModel value;
        public OnClickListenerImpl setValue(ir.Alnevio.mvvm.viewmodel.ContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is not checked: executeBindings installs this listener only after setValue
            // stored a non-null view model.
            this.value.onContentClicked(view); 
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
            // Same precondition as OnClickListenerImpl: value was non-null when this listener was
            // installed.
            this.value.onContentLiked(view); 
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
            this.value.onCommentClicked(view); 
        }
    }
}
