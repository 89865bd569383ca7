/*
 * Binds a navigation layout to a NavigationViewModel. The avatar image gets the model's image URL,
 * the username text gets its user name, and a click on the user container calls the model's
 * userClicked. Each source of change sets bits in mDirtyFlags: setVm for a new model,
 * onFieldChange and onChangeVm for a property change, and invalidateAll for a full refresh.
 * executeBindings takes and clears those bits under the lock, then reads and applies only the
 * values whose bits are set. A single listener object, built in the constructor with source id 1,
 * leads clicks into _internalCallbackOnClick.
 */
package com.valbelix.techbook.databinding;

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

import com.valbelix.techbook.mvvm.view.customviews.MyTextView;
import com.valbelix.techbook.mvvm.viewmodel.NavigationViewModel;
import com.valbelix.techbook.mvvm.viewmodel.SettingsViewModel;

public class FragmentNavigationBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView avatar;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RecyclerView menu;
    @NonNull
    public final RelativeLayout userContainer;
    @NonNull
    public final MyTextView username;
    /**
     * All bits are set at first; the constructor's invalidateAll then replaces the value with 8
     * alone.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private NavigationViewModel mVm;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    static {
        // Only the menu list is registered by id, as slot 4. The constructor reads slots 0 to 3 as
        // the other views and clears their tags.
        sViewsWithIds.put(ir.ucan.R.id.menu, 4);
    }

    public FragmentNavigationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument declares one observable field, which onFieldChange receives as local
        // field id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = a(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[2];
        this.avatar.setTag((Object) null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag((Object) null);
        this.menu = (RecyclerView) bindings[4];
        this.userContainer = (RelativeLayout) bindings[1];
        this.userContainer.setTag((Object) null);
        this.username = (MyTextView) bindings[3];
        this.username.setTag((Object) null);
        this.a(root);
        // Built before invalidateAll, so the first pass, which has bit 8 set, attaches a non-null
        // listener.
        this.mCallback = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 falls inside all three masks in executeBindings (11,
            // 13 and 8), so the next pass reloads the image, the name and the click listener.
            this.mDirtyFlags = 8L;
        }

        this.b();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 28 is the id of the "vm" binding variable
        if (28 == variableId) {
            this.setVm((NavigationViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVm(@Nullable NavigationViewModel Vm) {
        this.a(Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 1 makes the next pass refetch both the image URL and the user name from the new
            // model. With a null model, both are applied as null.
            this.mDirtyFlags |= 1L;
        }

        // Tells observers of this binding object that variable 28 changed.
        this.notifyPropertyChanged(28);
        super.b();
    }

    @Nullable
    public NavigationViewModel getVm() {
        return this.mVm;
    }

    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeVm((NavigationViewModel) object, fieldId);
            default:
                return false;
        }
    }

    // Flag bits: 1 = whole view model, 2 = image url, 4 = user name, 8 = listeners
    private boolean onChangeVm(NavigationViewModel Vm, int fieldId) {
        // Field id 0 means the whole model changed, and it sets bit 1, which refreshes both
        // values. Ids 12 and 27 refresh only the image or only the name, and any other id returns
        // false without marking anything.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == 27) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected final void executeBindings() {
        long dirtyFlags = 0L;
        String imageUrl = null;
        String userName = null;
        synchronized (this) {
            // Copying and zeroing under the lock means a change flagged during this pass lands in
            // the next one instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NavigationViewModel vm = this.mVm;
        // The mask 15 covers all four bits. Example: a change to field 12 leaves only bit 2; 2 &
        // 11 is nonzero, so the URL is read, while 2 & 13 is zero, so the name is neither read nor
        // reapplied.
        if ((15L & dirtyFlags) != 0L) {
            // With a null model, imageUrl and userName stay null, and those nulls are still passed
            // to the views below.
            if ((11L & dirtyFlags) != 0L && (vm != null)) {
                imageUrl = vm.getImageUrl();
            }

            if ((dirtyFlags & 13L) != 0L && (vm != null)) {
                userName = vm.getUserName();
            }
        }

        if ((11L & dirtyFlags) != 0L) {
            SettingsViewModel.loadImage(this.avatar, imageUrl);
        }

        if ((8L & dirtyFlags) != 0L) {
            // Needs bit 8, so swapping the model or changing its fields does not reattach the
            // listener; the click handler looks up the model at click time instead.
            this.userContainer.setOnClickListener(this.mCallback);
        }

        if ((13L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.username, userName);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads mVm at click time, so a click after setVm reaches the current model. When no model
        // is set, the click does nothing.
        NavigationViewModel vm = this.mVm;
        boolean viewModelNull = vm != null;
        if (viewModelNull) {
            vm.userClicked();
        }
    }

    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentNavigationBinding) DataBindingUtil.inflate(inflater, ir.ucan.R.layout.fragment_navigation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(ir.ucan.R.layout.fragment_navigation, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNavigationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails equals and throws, so only views inflated from this layout
        // are wrapped.
        if (!"layout/fragment_navigation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentNavigationBinding(bindingComponent, view);
        }
    }
}
