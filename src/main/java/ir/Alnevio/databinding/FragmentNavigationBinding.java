/*
 * Binds the navigation layout to a NavigationViewModel. The avatar follows the view model's image
 * url, the username text follows its user name, and a tap on the user container calls userClicked.
 * setVm registers the view model for change events; these arrive in onFieldChange and set
 * per-field dirty bits. executeBindings then reads and clears those bits under a lock and
 * refreshes only the views whose inputs changed. The click listener is created once in the
 * constructor and attached on the first full pass.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.view.customviews.MyTextView;
import ir.Alnevio.mvvm.viewmodel.NavigationViewModel;
import ir.Alnevio.mvvm.viewmodel.SettingsViewModel;
import ir.ucan.R;

public class FragmentNavigationBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView avatar;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Routes clicks into _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback19;
    @NonNull
    public final RecyclerView menu;
    @Nullable
    private NavigationViewModel mVm;
    @NonNull
    public final RelativeLayout userContainer;
    @NonNull
    public final MyTextView username;

    static {
        // Only the menu list is found by id. The root, container, avatar and username are found by
        // their binding tags and take slots 0 to 3.
        sViewsWithIds.put(R.id.menu, 4);
    }

    /**
     * Bits: 0x1 means the view model was replaced, 0x2 the image url changed, 0x4 the user name
     * changed, and 0x8 a full invalidate. The field starts as all ones until the constructor's
     * invalidateAll sets just 0x8.
     */
    private long mDirtyFlags = -1;

    public FragmentNavigationBinding(@NonNull DataBindingComponent db_bindingComponent, @NonNull View db_view) {
        // The 1 declares one observed local field, the view model, which is tracked as local id 0.
        super(db_bindingComponent, db_view, 1);
        final Object[] bindings = mapBindings(db_bindingComponent, db_view, 5, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[2];
        this.avatar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menu = (RecyclerView) bindings[4];
        this.userContainer = (RelativeLayout) bindings[1];
        this.userContainer.setTag(null);
        this.username = (MyTextView) bindings[3];
        this.username.setTag(null);
        setRootTag(db_view);
        // Created after mapping so that the first executeBindings can attach it. It forwards
        // clicks to this binding with id 1.
        mCallback19 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, yet every mask below includes it, so a full pass reloads the image,
            // resets the text and attaches the click listener.
            mDirtyFlags = 0x8L;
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
            setVm((NavigationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable NavigationViewModel Vm) {
        // Moves the change listener from the previous view model to this one as local field 0;
        // passing null just unregisters.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x1 makes the next pass reread both the image url and the user name, since both
            // masks include it.
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so listeners on the vm property hear about the swap.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public NavigationViewModel getVm() {
        return mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((NavigationViewModel) object, fieldId);
        }
        return false;
    }

    // field ids: 0 = whole view model, 17 = image url, 38 = user name
    private boolean onChangeVm(NavigationViewModel Vm, int fieldId) {
        // Id 0 means every property may have changed, so it is treated like replacing the view
        // model.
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
        } else if (fieldId == 38) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        String userNameVm = null;
        String image_urlVm = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final NavigationViewModel Vm = mVm;

        // 0xf is the union of all four bits; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8|0x2|0x1. Example: a user name change sets only 0x4. Since 0x4 & 0xb is 0,
            // the image url is not reread and the avatar is not reloaded, while 0x4 & 0xd is 4, so
            // the text updates.
            if (((dirtyFlags & 0xbL) != 0)) {
                // With no view model the values stay null and are still passed on, so the avatar
                // and text receive null instead of stale data.
                if (Vm != null) {
                    image_urlVm = Vm.getImageUrl();
                }
            }
            if (((dirtyFlags & 0xdL) != 0)) {
                if (Vm != null) {
                    userNameVm = Vm.getUserName();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            SettingsViewModel.loadImage(this.avatar, image_urlVm);
        }
        // The listener only needs attaching once, so this waits for the full-invalidate bit rather
        // than any field change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.userContainer.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.username, userNameVm);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean VmJavaLangObjectNull = false;
        // Reading mVm once into a local keeps the null check and the call on the same object, even
        // if setVm runs on another thread in between.
        NavigationViewModel Vm = mVm;


        // sourceId is not checked because 1 is the only callback id this binding creates.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {


            Vm.userClicked();
        }
    }

    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentNavigationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_navigation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_navigation, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNavigationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_navigation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNavigationBinding(bindingComponent, view);
    }
}
