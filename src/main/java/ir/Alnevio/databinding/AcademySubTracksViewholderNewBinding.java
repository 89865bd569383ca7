/*
 * Binds the academy_sub_tracks_viewholder_new card to an AcademyMembersViewModel, showing the
 * model's title in partNo and hiding the thumbnail when the model reports itself free. setVm
 * registers the model and sets bit 0, onChangeVm turns a title change into bit 1, and
 * invalidateAll sets bit 2. executeBindings takes the flags once, re-reads only what they require
 * and updates the two views. The static inflate and bind methods create an instance from the
 * layout or from a view whose tag matches it.
 */
package ir.Alnevio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.Alnevio.BR;
import ir.ucan.R;

public class AcademySubTracksViewholderNewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * download has an id but no binding expression, so this table gives it slot 3 of the bindings
     * array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.download, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView download;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyTextView partNo;
    @NonNull
    public final android.widget.ImageView thumbnail;
    // variables
    @Nullable
    private ir.Alnevio.mvvm.viewmodel.AcademyMembersViewModel mVm;

    /**
     * The constructor's invalidateAll replaces -1 with 0x4, which lies in both masks used by
     * executeBindings, so the first pass sets both title and visibility.
     */
    private long mDirtyFlags = -1;

    public AcademySubTracksViewholderNewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four slots: card root 0, thumbnail 1 and partNo 2 from layout tags, download 3 from
        // sViewsWithIds; only the tagged views have their tag cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.download = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.partNo = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[2];
        this.partNo.setTag(null);
        this.thumbnail = (android.widget.ImageView) bindings[1];
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone forces a full refresh, since both 0x5 and 0x7 contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm variable is accepted; other ids return false, and a value of the wrong type
        // makes the cast throw.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ir.Alnevio.mvvm.viewmodel.AcademyMembersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ir.Alnevio.mvvm.viewmodel.AcademyMembersViewModel Vm) {
        // Registers the new model at local id 0 and drops the old one, so only the current model's
        // changes reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 is in both masks, so a new model refreshes title and visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public ir.Alnevio.mvvm.viewmodel.AcademyMembersViewModel getVm() {
        return mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the model from setVm; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ir.Alnevio.mvvm.viewmodel.AcademyMembersViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 marks the whole model changed; 35 sets bit 1, which only the 0x7 mask covers,
     * so it refreshes the title alone. Other ids return false and leave the views unchanged.
     */
    private boolean onChangeVm(ir.Alnevio.mvvm.viewmodel.AcademyMembersViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsFree = false;
        int vmIsFreeThumbnailAndroidVisibilityGONEThumbnailAndroidVisibilityVISIBLE = 0;
        ir.Alnevio.mvvm.viewmodel.AcademyMembersViewModel vm = mVm;
        java.lang.String vmTitle = null;

        // 0x7 is the union of bits 0 to 2; bit 1 alone skips the free check and only re-reads the
        // title.
        if (((dirtyFlags & 0x7L) != 0)) {


            // Visibility depends only on bits 0 and 2. Without a model vmIsFree stays false, so
            // the thumbnail becomes VISIBLE.
            if (((dirtyFlags & 0x5L) != 0)) {

                    if (vm != null) {
                        // read vm.free
                        vmIsFree = vm.isFree();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(vmIsFree) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read vm.free ? View.GONE : View.VISIBLE
                    vmIsFreeThumbnailAndroidVisibilityGONEThumbnailAndroidVisibilityVISIBLE = ((vmIsFree) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Uses the full 0x7 mask, so it runs on a new model, a title change or a full
            // invalidate.
            if (((dirtyFlags & 0x7L) != 0)) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // A null title from a missing model clears the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.partNo, vmTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a free model gives GONE, which also removes the thumbnail from layout; a
            // non-free model gives VISIBLE.
            this.thumbnail.setVisibility(vmIsFreeThumbnailAndroidVisibilityGONEThumbnailAndroidVisibilityVISIBLE);
        }
    }
    @NonNull
    public static AcademySubTracksViewholderNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcademySubTracksViewholderNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding for its root.
        return android.databinding.DataBindingUtil.<AcademySubTracksViewholderNewBinding>inflate(inflater, ir.ucan.R.layout.academy_sub_tracks_viewholder_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcademySubTracksViewholderNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcademySubTracksViewholderNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached and then passed to bind, which checks
        // its tag.
        return bind(inflater.inflate(ir.ucan.R.layout.academy_sub_tracks_viewholder_new, null, false), bindingComponent);
    }
    @NonNull
    public static AcademySubTracksViewholderNewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcademySubTracksViewholderNewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws RuntimeException
        // showing the tag found.
        if (!"layout/academy_sub_tracks_viewholder_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcademySubTracksViewholderNewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.free ? View.GONE : View.VISIBLE
        flag 4 (0x10L): vm.free ? View.GONE : View.VISIBLE
    flag mapping end*/
}
