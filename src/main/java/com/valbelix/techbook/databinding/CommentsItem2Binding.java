/*
 * Binds a CommentModelViewModel to the comments_item_2 layout: the image view loads the model's
 * image URL, textView shows the comment, textView2 shows the title, and a click on the background
 * calls the model's onClick. Replacing the model, or a change the model reports, sets a bit in
 * mDirtyFlags. executeBindings then takes and clears the bits and refreshes each view only if its
 * mask matches. The static inflate and bind methods create instances, and bind checks the root's
 * layout tag first.
 */
package com.valbelix.techbook.databinding;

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

import com.valbelix.techbook.mvvm.view.customviews.MyTextView;
import com.valbelix.techbook.mvvm.viewmodel.CommentModelViewModel;
import com.valbelix.techbook.mvvm.viewmodel.ContentViewModel;

import ir.ucan.R;

public class CommentsItem2Binding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout background;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MyTextView textView;
    @NonNull
    public final MyTextView textView2;
    // variables
    @Nullable
    private CommentModelViewModel mVm;
    private CommentsItem2Binding$OnClickListenerImpl vmOnClickListener;
    // dirty bits: 0x1 vm, 0x2 vm property 12, 0x4 vm property 4, 0x8 vm property 24, 0x10 full rebind
    private long mDirtyFlags = -1;

    public CommentsItem2Binding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed-field slot, local id 0, which onFieldChange maps to the view
        // model.
        super(bindingComponent, root, 1);
        // Collects four tagged views by index: background 0, image 1, comment text 2 and title
        // text 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.background = (RelativeLayout) bindings[0];
        this.background.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (MyTextView) bindings[2];
        this.textView.setTag(null);
        this.textView2 = (MyTextView) bindings[3];
        this.textView2.setTag(null);
        setRootTag(root);
        // invalidate any pending expressions
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit alone is enough, since every mask in executeBindings includes
            // 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Variable id 28 is the only one accepted; any other id returns false and changes nothing.
        if (28 == variableId) {
            setVm((CommentModelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable final CommentModelViewModel Vm) {
        a(Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public CommentModelViewModel getVm() {
        return mVm;
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CommentModelViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the model's reported field ids to dirty bits: 0 (whole model) to 0x1, 12 to 0x2, 4 to
     * 0x4 and 24 to 0x8. Unknown ids return false and request nothing.
     */
    private boolean onChangeVm(CommentModelViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String vmImage;
        final String vmTitle;
        final String vmComment;
        CommentsItem2Binding$OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;
        final CommentModelViewModel Vm = mVm;

        // Each mask is 0x1 (model replaced) plus 0x10 (full rebind) plus at most one property bit,
        // so a single property change touches one view.
        if ((dirtyFlags & 0x11L) != 0) {
            // read Vm::onClick
            if (Vm != null) {
                if (vmOnClickListener == null) {
                    vmOnClickListener = new CommentsItem2Binding$OnClickListenerImpl();
                }
                vmOnClickAndroidViewViewOnClickListener = vmOnClickListener.setValue(Vm);
            }
        }
        // Mask 0x13 adds property 12. With flags 0x2, 0x2 & 0x13 is 0x2, so only the image
        // reloads, while 0x2 & 0x15, 0x2 & 0x19 and 0x2 & 0x11 are all 0.
        if ((dirtyFlags & 0x13L) != 0) {
            // read Vm.imageUrl
            if (Vm != null) {
                vmImage = Vm.getImageUrl();
            }
            else {
                vmImage = null;
            }
            // Still called when there is no model, and then with a null URL.
            ContentViewModel.loadImage(this.imageView, vmImage);
        }
        // Mask 0x19 adds property 24 (bit 0x8), so a title change rereads only the title.
        if ((dirtyFlags & 0x19L) != 0) {
            // read Vm.title
            if (Vm != null) {
                vmTitle = Vm.getTitle();
            }
            else {
                vmTitle = null;
            }
            TextViewBindingAdapter.setText(this.textView2, vmTitle);
        }
        // Mask 0x15 adds property 4 (bit 0x4); the comment goes to textView, while the title went
        // to textView2.
        if ((dirtyFlags & 0x15L) != 0) {
            // read Vm.comment
            if (Vm != null) {
                vmComment = Vm.getComment();
            }
            else {
                vmComment = null;
            }
            TextViewBindingAdapter.setText(this.textView, vmComment);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // With a null model the listener local stays null, so this removes any earlier click
            // handler.
            this.background.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static CommentsItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentsItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommentsItem2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.comments_item_2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommentsItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentsItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.comments_item_2, null, false), bindingComponent);
    }
    @NonNull
    public static CommentsItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentsItem2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag; any other view, including one with no tag, fails
        // here instead of being bound.
        if (!"layout/comments_item_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentsItem2Binding(bindingComponent, view);
    }
}
