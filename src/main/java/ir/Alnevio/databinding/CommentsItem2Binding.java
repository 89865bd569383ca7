/*
 * Binds a CommentModelViewModel to the comments_item_2 layout: a RelativeLayout root that takes
 * clicks, an image loaded from a URL, and two text views for the text and the title. The view
 * model is observed at slot 0, so its property changes reach onChangeVm, which sets one bit per
 * change id and requests a rebind. executeBindings snapshots and clears the bits, rereads only the
 * getters whose mask matches, then writes the views. Image loading goes through the static
 * ContentViewModel.loadImage.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.view.customviews.MyTextView;
import ir.Alnevio.mvvm.viewmodel.CommentModelViewModel;
import ir.Alnevio.mvvm.viewmodel.ContentViewModel;
import ir.ucan.R;

public class CommentsItem2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout background;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MyTextView textView;
    @NonNull
    public final MyTextView textView2;
    /**
     * Created on the first bind with a non-null view model and reused after that; each rebind
     * repoints it at the current view model.
     */
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    /**
     * Bits: 1 means the view model was replaced or all of its properties changed, 2 is change id
     * 17, 4 is id 34, 8 is id 35, and 16 is a full invalidation. It starts with every bit set
     * until the constructor's invalidateAll sets it to 16.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CommentModelViewModel mVm;

    public CommentsItem2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four views are looked up by binding tag in the order root, image, text, second text;
        // each cast below depends on that index.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.background = (RelativeLayout)bindings[0];
        this.background.setTag((Object)null);
        this.imageView = (ImageView)bindings[1];
        this.imageView.setTag((Object)null);
        this.textView = (MyTextView)bindings[2];
        this.textView.setTag((Object)null);
        this.textView2 = (MyTextView)bindings[3];
        this.textView2.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 16 is in every mask tested in executeBindings, so it alone refreshes all four
            // views.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; other ids return false.
        if (BR.vm == variableId) {
            this.setVm((CommentModelViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVm(@Nullable CommentModelViewModel Vm) {
        // Moves the change listener at slot 0 to the new view model, so its changes are delivered
        // to onFieldChange with localFieldId 0.
        this.updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 is in every mask too, so a new view model rewrites every view.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public CommentModelViewModel getVm() {
        return this.mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeVm((CommentModelViewModel)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Change id 0 sets bit 1 and refreshes everything; ids 17, 34 and 35 each set one bit for a
     * single view, and any other id returns false with no rebind.
     */
    private boolean onChangeVm(CommentModelViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 17) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 34) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 35) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes arriving during binding set fresh bits
            // for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String imageUrlVm = null;
        String titleVm = null;
        String textVm = null;
        OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;
        // With no view model, the image URL, title and text stay null and the listener stays null,
        // which clears those views below.
        CommentModelViewModel Vm = this.mVm;
        if ((dirtyFlags & 31L) != 0L) {
            // Each mask is 16 + 1 + the value's own bit: 19 adds 2 (id 17) for the image URL, 25
            // adds 8 (id 35) for the title, and 21 adds 4 (id 34) for the text.
            if ((dirtyFlags & 19L) != 0L) {
                if (Vm != null) {
                    imageUrlVm = Vm.getImageUrl();
                }
            }

            if ((dirtyFlags & 25L) != 0L) {
                if (Vm != null) {
                    titleVm = Vm.getTitle();
                }
            }

            // 17 is only 16 + 1, since the listener depends on which view model is set and not on
            // its properties.
            if ((dirtyFlags & 17L) != 0L) {
                if (Vm != null) {
                    if (this.mVmOnClickAndroidViewViewOnClickListener == null) {
                        this.mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }

                    vmOnClickAndroidViewViewOnClickListener = this.mVmOnClickAndroidViewViewOnClickListener.setValue(Vm);
                }
            }

            if ((dirtyFlags & 21L) != 0L) {
                if (Vm != null) {
                    textVm = Vm.getText();
                }
            }
        }

        if ((dirtyFlags & 17L) != 0L) {
            // A null listener removes any earlier one from the root.
            this.background.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 19L) != 0L) {
            // Uses the same static loader as the content rows; it runs even when the URL is null
            // because no view model is set.
            ContentViewModel.loadImage(this.imageView, imageUrlVm);
        }

        if ((dirtyFlags & 21L) != 0L) {
            // textView shows the comment text, while textView2 below shows the title.
            TextViewBindingAdapter.setText(this.textView, textVm);
        }

        if ((dirtyFlags & 25L) != 0L) {
            // With flags of 8, meaning only change id 35, this is the only view written in the
            // pass.
            TextViewBindingAdapter.setText(this.textView2, titleVm);
        }

    }

    @NonNull
    public static CommentsItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentsItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so the root can be attached to the given parent; the
        // cast narrows the general binding type.
        return (CommentsItem2Binding)DataBindingUtil.inflate(inflater, R.layout.comments_item_2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommentsItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentsItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.comments_item_2, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static CommentsItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentsItem2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view fails with a
        // RuntimeException.
        if (!"layout/comments_item_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CommentsItem2Binding(bindingComponent, view);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private CommentModelViewModel value;

        public OnClickListenerImpl setValue(CommentModelViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings clear the listener instead
            // of attaching one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null here because the listener is only attached after setValue received
            // a non-null view model.
            this.value.onClick(view);
        }
    }
}
