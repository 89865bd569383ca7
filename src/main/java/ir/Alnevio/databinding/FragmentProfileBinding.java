/*
 * Binds the profile layout to a ProfileViewModel. The constructor looks the views up once. setVm
 * registers the model for change callbacks, and each property change sets a bit in mDirtyFlags:
 * 0x1 for the whole model, 0x2 image, 0x4 name, 0x8 userName and 0x10 a full invalidation.
 * executeBindings then calls only the getters and view updates that the set bits select. It loads
 * the avatar through ProfileFragment.loadAvatar, fills the two text views and attaches click
 * listeners that forward to imageClick and editProfile. Instances come from the static inflate and
 * bind factories, which check the root view's layout tag.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.view.customviews.MyTextView;
import ir.Alnevio.mvvm.view.fragment.ProfileFragment;
import ir.Alnevio.mvvm.viewmodel.ProfileViewModel;
import ir.ucan.R;

public class FragmentProfileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView cameraIcon;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    private final MyTextView mboundView4;
    @NonNull
    private final MyTextView mboundView5;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final LinearLayout userContainer;
    /**
     * Listener objects are created on the first bind and later rebound to the current model
     * through setValue, so the views keep receiving the same instances.
     */
    private OnClickListenerImpl mVmImageClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmEditProfileAndroidViewViewOnClickListener;
    @Nullable
    private ProfileViewModel mVm;

    static {
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.pager, 7);
    }

    public FragmentProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; only the view model, registered under local
        // id 0 in setVm, is observed.
        super(bindingComponent, root, 1);
        // Collects 8 views into slots 0 to 7; slots 0 to 5 are the views written by
        // executeBindings, and slots 6 and 7 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[2];
        // Only the views that bindings write to have their tags cleared; tab and pager keep
        // theirs.
        this.avatar.setTag(null);
        this.cameraIcon = (ImageView) bindings[1];
        this.cameraIcon.setTag(null);
        this.editIcon = (ImageView) bindings[3];
        this.editIcon.setTag(null);
        this.mboundView4 = (MyTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MyTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.pager = (ViewPager) bindings[7];
        this.tab = (TabLayout) bindings[6];
        this.userContainer = (LinearLayout) bindings[0];
        this.userContainer.setTag(null);
        setRootTag(root);
        // Sets only bit 0x10, which every mask in executeBindings contains, so the first pass
        // writes every bound view even before a model is set; with mVm null the texts become null
        // and the listeners are removed.
        invalidateAll();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Accepts only BR.vm and casts the value to ProfileViewModel, so another type fails with
     * ClassCastException; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ProfileViewModel Vm) {
        // Ties the model's change callbacks to local id 0, the id that onFieldChange routes to
        // onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes the image, both texts and both
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // This only schedules the refresh; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Nullable
    public ProfileViewModel getVm() {
        return mVm;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any pending bits are replaced by 0x10 alone.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ProfileViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the model into one dirty bit and returns true so that a rebind is
     * scheduled; unknown ids return false. For example, a name change sets 0x4, and only the 0x15
     * mask in executeBindings matches 0x4, so only mboundView4 is rewritten.
     */
    private boolean onChangeVm(ProfileViewModel Vm, int fieldId) {
        // whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // image
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // name
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // userName
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings(){
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmName = null;
        java.lang.String vmUserName = null;
        ProfileViewModel vm = mVm;
        java.lang.String vmImage = null;
        OnClickListenerImpl vmImageClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmEditProfileAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x13 covers the model, image and invalidation bits, so a change to only name or
            // userName does not re-read the image.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    // With a null vm both listeners stay null, and the click listeners are removed
                    // from the icons below.
                    if (vm != null) {
                        // read vm::imageClick

                        vmImageClickAndroidViewViewOnClickListener = ((mVmImageClickAndroidViewViewOnClickListener == null) ? (mVmImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmImageClickAndroidViewViewOnClickListener).setValue(vm);
                        // read vm::editProfile
                        vmEditProfileAndroidViewViewOnClickListener = ((mVmEditProfileAndroidViewViewOnClickListener == null) ? (mVmEditProfileAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmEditProfileAndroidViewViewOnClickListener).setValue(vm);
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.getUserName();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
            }
        }
        // Each view is written only when its bits are dirty; after an image change (0x2), only the
        // avatar is reloaded.
        if ((dirtyFlags & 0x13L) != 0) {

            // vmImage is null when there is no model, and loadAvatar still receives it.
            ProfileFragment.loadAvatar(this.avatar, vmImage);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.cameraIcon.setOnClickListener(vmImageClickAndroidViewViewOnClickListener);
            this.editIcon.setOnClickListener(vmEditProfileAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, vmName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, vmUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // Falls back to the default DataBindingComponent held by DataBindingUtil.
            return inflate(inflater, root, attachToRoot,android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ( (FragmentProfileBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent)
        );
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is attached to nothing, then checks its tag in
        // bind.
        return bind(inflater.inflate(R.layout.fragment_profile, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or none, throws RuntimeException
        // instead of binding the wrong views.
        if (!"layout/fragment_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProfileBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to imageClick on the held model. setValue returns null for a null model, so
     * no listener is set, and onClick relies on value being non-null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ProfileViewModel value;
        public OnClickListenerImpl setValue(ProfileViewModel Vm) {
            this.value = Vm;
            return value == null ? null : this;
        }
        public void onClick(android.view.View arg0) {
            this.value.imageClick(arg0);         }
    }

    /**
     * Works like OnClickListenerImpl but forwards to editProfile.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ProfileViewModel value;
        public OnClickListenerImpl1 setValue(ProfileViewModel Vm) {
            this.value = Vm;
            return value == null ? null : this;
        }
        public void onClick(android.view.View arg0) {
            this.value.editProfile(arg0);         }
    }
}
