/*
 * Fills one favourite item from a ContentViewModel: its image URL goes into contentImage, its
 * title into title, and a click on the row's root is forwarded to the model. The constructor maps
 * the views by slot and calls invalidateAll to force a full first pass. setVm registers the model
 * as observed slot 0, and onChangeVm turns property changes into single bits in mDirtyFlags.
 * executeBindings consumes those bits under the lock and updates only the views whose mask
 * matches. One OnClickListenerImpl is cached and pointed at whichever model is current.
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
import ir.Alnevio.mvvm.viewmodel.ContentViewModel;
import ir.Alnevio.util.ImageLoaders;
import ir.ucan.R;

public class ItemFavoriteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // container2 has no binding expression; it is listed only so mapBindings puts it in slot
        // 3.
        sViewsWithIds.put(R.id.container2, 3);
    }

    /**
     * Bits: 1 means the whole model, 2 and 4 are set for field ids 17 and 35, and 8 comes from
     * invalidateAll; -1 marks everything before construction.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView contentImage;
    @Nullable
    private ContentViewModel mVm;
    @NonNull
    public final MyTextView title;
    @NonNull
    public final RelativeLayout container2;
    @NonNull
    private final RelativeLayout root;

    public ItemFavoriteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 4 is the number of view slots, indices 0 through 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container2 = (RelativeLayout) bindings[3];
        this.contentImage = (ImageView) bindings[1];
        this.contentImage.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.title = (MyTextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFavoriteBinding>inflate(inflater, R.layout.item_favorite, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_favorite, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavoriteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_favorite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFavoriteBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of 0xb, 0xd and 0x9, so every view and the click listener are
            // rewritten on the next pass.
            mDirtyFlags = 8;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ContentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable ContentViewModel Vm) {
        // Moves the change listener in slot 0 to the new model so that its property changes reach
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 1;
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
        // Field 0 means the whole model changed and sets bit 1, which every mask contains; 17 and
        // 35 each set one bit, affecting one view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock lets changes made during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImageUrl = null;
        java.lang.String vmTitle = null;
        ContentViewModel vm = mVm;
        OnClickListenerImpl vmOnContentClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 1, 2 and 8: the image reloads on a model swap, on a change to field 17, or
            // after invalidateAll.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read Vm.imageUrl
                        vmImageUrl = vm.getImageUrl();
                    }
            }
            // 0xd is 1, 4 and 8, so the title follows field 35.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read Vm.title
                        vmTitle = vm.getTitle();
                    }
            }
            // 0x9 is only 1 and 8: the listener is re-pointed when the model is replaced or
            // everything is invalidated, not on property changes.
            if ((dirtyFlags & 0x9L) != 0) {

                    // The first pass creates the listener, and later passes reuse it with setValue
                    // moving it to the current model.
                    if (vm != null) {
                        // reuse the cached click listener, bound to the current view model
                        vmOnContentClick = (((mVmOnContentClickedAndroidViewViewOnClickListener == null) ? (mVmOnContentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnContentClickedAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ImageLoaders.loadImage60(this.contentImage, vmImageUrl);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // When there is no model the listener stays null, so the root is left without click
            // handling.
            this.root.setOnClickListener(vmOnContentClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.title, vmTitle);
        }
    }
    /**
     * Created lazily in executeBindings and kept for the life of this binding.
     */
    private OnClickListenerImpl mVmOnContentClickedAndroidViewViewOnClickListener;

    /**
     * Holds the current model and forwards clicks to it.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ContentViewModel value;
        public OnClickListenerImpl setValue(ContentViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener instead of one
            // with nothing to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the clicked view on to the model's onContentClicked.
            this.value.onContentClicked(view); 
        }
    }
}
