/*
 * Binds the fragment_profile layout to a ProfileViewModel, which supplies the avatar image, the
 * name and user-name texts, and the click handlers of the camera and edit icons. setVm, or
 * setVariable with id 28, stores the model and sets bit 0x1. onFieldChange routes notices for
 * local field 0 to onChangeVm, which sets one bit per property. executeBindings snapshots and
 * clears the bits under the lock, calls only the getters whose masks match, and then writes only
 * the matching views; the pager and tab are just located by id and exposed.
 */
package com.valbelix.techbook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valbelix.techbook.mvvm.view.customviews.MyTextView;
import com.valbelix.techbook.mvvm.viewmodel.ProfileViewModel;
import com.valbelix.techbook.util.ImageLoaders;

import ir.ucan.R;

public class FragmentProfileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // Bits: 0x1 vm, 0x2 image, 0x4 name, 0x8 userName, 0x10 invalidate all
    private long mDirtyFlags;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView cameraIcon;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final ViewPager pager;
    /**
     * Null until setVm; with a null model every getter result stays null, so the next pass clears
     * both texts and removes both click handlers.
     */
    @Nullable
    private ProfileViewModel mVm;
    @NonNull
    public final LinearLayout userContainer;
    @NonNull
    public final TabLayout tab;
    @NonNull
    private final MyTextView nameView;
    @NonNull
    private final MyTextView userNameView;
    /**
     * Each listener is created on the first pass that needs it and then reused; later passes only
     * change the model it forwards to.
     */
    private ImageClickListener imageClickListener;
    private EditProfileClickListener editProfileClickListener;

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (FragmentProfileBinding) DataBindingUtil.inflate((LayoutInflater) inflater, R.layout.fragment_profile, root, (boolean) attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_profile, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/fragment_profile_0".equals(view.getTag())) {
            return new FragmentProfileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + (Object) view.getTag());
    }

    public void setVm(@Nullable final ProfileViewModel Vm) {
        this.a(Vm);
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, and is sent only after the bit is set.
        this.notifyPropertyChanged(28);
        super.b();
    }

    @Nullable
    public ProfileViewModel getVm() {
        return this.mVm;
    }

    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The constructor reserves one local field, so 0 is the only index; any other reports no
        // change.
        switch (localFieldId) {
            case 0: {
                return this.onChangeVm((ProfileViewModel) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean variableSet = true;
        // Returning false for every other id tells the caller that this binding has no such
        // variable.
        if (28 == variableId) {
            this.setVm((ProfileViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Turns a field id into its dirty bit and returns true to request a rebind: 0 marks the whole
     * model (0x1), 11 the image (0x2), 17 the name (0x4) and 27 the user name (0x8); any other id
     * returns false and changes nothing.
     */
    private boolean onChangeVm(final ProfileViewModel Vm, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 11) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 17) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 27) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    protected final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Bits are copied and then cleared under the lock, so a bit set by another caller
            // after this point waits for the next pass and is not lost.
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ProfileViewModel vm = this.mVm;
        String imageGetImage = null;
        EditProfileClickListener vmEditProfileProfileVie = null;
        ImageClickListener vmImageClickProfileViewMode = null;
        String vmGetUserName = null;
        String vmGetName = null;
        // 0x1F covers all five bits. Each mask below is 0x10 plus 0x1 plus one property bit: 0x13
        // image, 0x15 name, 0x19 user name, and 0x11 alone for the listeners. Example: a name-only
        // change leaves flags at 0x4, which meets 0x15 but not 0x13, 0x11 or 0x19, so only
        // nameView is rewritten.
        if ((0x1FL & localDirtyFlags) != 0x0L) {
            if ((0x13L & localDirtyFlags) != 0x0L && vm != null) {
                imageGetImage = vm.getImage();
            }
            if ((0x11L & localDirtyFlags) != 0x0L && vm != null) {
                if (this.imageClickListener == null) {
                    vmImageClickProfileViewMode = (this.imageClickListener = new ImageClickListener());
                } else {
                    vmImageClickProfileViewMode = this.imageClickListener;
                }
                // The vm != null guard above means setValue always gets a model here and returns
                // the listener itself.
                vmImageClickProfileViewMode = vmImageClickProfileViewMode.setValue(vm);
                if (this.editProfileClickListener == null) {
                    vmEditProfileProfileVie = (this.editProfileClickListener = new EditProfileClickListener());
                } else {
                    vmEditProfileProfileVie = this.editProfileClickListener;
                }
                vmEditProfileProfileVie = vmEditProfileProfileVie.setValue(vm);
            }
            if ((0x19L & localDirtyFlags) != 0x0L && vm != null) {
                vmGetUserName = vm.getUserName();
            }
            if ((0x15L & localDirtyFlags) != 0x0L && vm != null) {
                vmGetName = vm.getName();
            }
        }
        // The mask is checked without the null guard, so a null model still sends a null image to
        // the loader.
        if ((0x13L & localDirtyFlags) != 0x0L) {
            ImageLoaders.loadImageCircle(this.avatar, imageGetImage);
        }
        if ((0x11L & localDirtyFlags) != 0x0L) {
            // When vm is null both listeners stay null here, so both icons lose their click
            // handlers.
            this.cameraIcon.setOnClickListener((View.OnClickListener) vmImageClickProfileViewMode);
            this.editIcon.setOnClickListener((View.OnClickListener) vmEditProfileProfileVie);
        }
        if ((0x15L & localDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameView, vmGetName);
        }
        if ((0x19L & localDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.userNameView, vmGetUserName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone meets every mask in executeBindings, which forces a full refresh.
            this.mDirtyFlags = 16L;
        }
        this.b();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public FragmentProfileBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 1 reserves one observable slot, the index that onFieldChange handles as case 0.
        super(bindingComponent, root, 1);
        // The invalidateAll at the end overwrites this with 0x10.
        this.mDirtyFlags = -1L;
        // 8 slots: 0 is the root, 1 to 5 are views found by their binding tags in the layout, and
        // 6 and 7 come from the id table; those tags are cleared below once each view has been
        // found.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, FragmentProfileBinding.sIncludes, FragmentProfileBinding.viewsWithIds);
        this.avatar = (ImageView) bindings[2];
        this.avatar.setTag((Object) null);
        this.cameraIcon = (ImageView) bindings[1];
        this.cameraIcon.setTag((Object) null);
        this.editIcon = (ImageView) bindings[3];
        this.editIcon.setTag((Object) null);
        this.nameView = (MyTextView) bindings[4];
        this.nameView.setTag((Object) null);
        this.userNameView = (MyTextView) bindings[5];
        this.userNameView.setTag((Object) null);
        this.pager = (ViewPager) bindings[7];
        this.tab = (TabLayout) bindings[6];
        (this.userContainer = (LinearLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // Only the tab and pager need id entries; every bound view is found by its tag.
        viewsWithIds = new SparseIntArray();
        FragmentProfileBinding.viewsWithIds.put(R.id.tab, 6);
        FragmentProfileBinding.viewsWithIds.put(R.id.pager, 7);
    }
}
