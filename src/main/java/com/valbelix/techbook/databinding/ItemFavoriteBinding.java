/*
 * Binds one favorite item row to a ContentViewModel: the title text, a thumbnail loaded from the
 * model's image URL, and a click on the root that calls the model's onContentClicked. setVm,
 * reached directly or through setVariable, stores the model, registers it as observed field 0 and
 * marks a rebind. Later property changes arrive through onFieldChange and onChangeVm, each setting
 * its own bit in mDirtyFlags. executeBindings snapshots and clears those bits, then refreshes only
 * the views whose mask matches, reusing one OnClickListenerImpl across passes.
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
import com.valbelix.techbook.mvvm.viewmodel.ContentViewModel;
import com.valbelix.techbook.util.ImageLoaders;

import ir.ucan.R;

public class ItemFavoriteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container2, 3);
    }
    /**
     * Bit 0x1 means the model was replaced or all its properties changed. Bits 0x2 and 0x4 are the
     * two single properties onChangeVm watches, and 0x8 is invalidateAll. Starting at -1 makes
     * every mask match on the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout container2;
    @NonNull
    public final ImageView contentImage;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final MyTextView title;
    // variables
    @Nullable
    private ContentViewModel mVm;
    // listeners
    @Nullable
    private OnClickListenerImpl mContentClickListener;


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is accepted and routed to setVm. The false result for any other id tells the
        // caller the variable is not part of this layout.
        if (28 == variableId) {
            setVm((ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ContentViewModel Vm) {
        // Registers the new model as observed field 0, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in all three masks in executeBindings, so a new model refreshes the
            // image, the title and the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public ContentViewModel getVm() {
        return mVm;
    }

    public ItemFavoriteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of observed field slots. Field 0 is the model registered in setVm.
        super(bindingComponent, root, 1);
        // Slots 1 and 2 are not in sViewsWithIds. mapBindings fills them from the views' own tags,
        // which are cleared below once read.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container2 = (RelativeLayout) bindings[3];
        this.contentImage = (ImageView) bindings[1];
        this.contentImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (MyTextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask, so the next pass rebinds every view even when no model
                // is set.
                mDirtyFlags = 0x8L;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only slot registered, holding the model from setVm.
                return onChangeVm((ContentViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means every property of the view model changed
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
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id is ignored and triggers no rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under one lock means a flag set while the views are being
        // updated survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringVmImageUrl = null;
        // Read once so the whole pass uses one model even if setVm runs meanwhile.
        ContentViewModel vm = mVm;
        String vmTitle = null;
        OnClickListenerImpl androidViewViewOnClickListenerVar = null;

        // 0xf covers every bit, so with no bit set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {
                // Example: after field 12 changes, the flags are 0x2. 0x2 & 0xb is nonzero, so the
                // URL is read, while 0x2 & 0xd and 0x2 & 0x9 are zero, so the title and listener
                // are skipped.
                if ((dirtyFlags & 0xbL) != 0 && vm != null) {
                    // read vm.imageUrl
                    javaLangStringVmImageUrl = vm.getImageUrl();
                }
                if ((dirtyFlags & 0xdL) != 0 && vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null model the listener stays null, so the root loses its click handler.
                if (vm != null) {
                    // read (vm)::onContentClicked
                    androidViewViewOnClickListenerVar = (mContentClickListener == null) ? (mContentClickListener = new OnClickListenerImpl()) : mContentClickListener;
                    // setValue returns the listener itself for a non-null model. Retargeting the
                    // one instance avoids a new object on each rebind.
                    androidViewViewOnClickListenerVar = androidViewViewOnClickListenerVar.setValue(vm);
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Called with a null URL when the model is null.
            ImageLoaders.loadImage60(this.contentImage, javaLangStringVmImageUrl);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 means only a model swap or invalidateAll rewires the click. Single property
            // changes never do.
            this.rootLayout.setOnClickListener(androidViewViewOnClickListenerVar);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.title, vmTitle);
        }
    }
    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemFavoriteBinding)DataBindingUtil.<ItemFavoriteBinding>inflate(inflater,
                R.layout.item_favorite, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_favorite, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFavoriteBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from other layouts and views already bound, whose tag was cleared in the
        // constructor.
        if (!"layout/item_favorite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFavoriteBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private ContentViewModel value;
        public OnClickListenerImpl setValue(ContentViewModel value) {
            // Returning null for a null model makes executeBindings install no listener, so
            // onClick only runs once a model has been set.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onContentClicked(view); 
        }
    }
}
