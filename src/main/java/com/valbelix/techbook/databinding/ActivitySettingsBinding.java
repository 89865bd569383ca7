/*
 * Connects the activity_settings view tree to one SettingsViewModel. setVm stores the model and
 * sets bit 0x1, and onFieldChange turns its property changes into further bits. executeBindings
 * consumes those bits, reads only the affected getters, and pushes names, phone, avatar image and
 * avatar listener into the views. Bit 0x20, set by invalidateAll, forces a full pass and is the
 * only bit that attaches the two send-button listeners, which report source ids 1 and 2 to
 * _internalCallbackOnClick. The dirty flags are read and written only under the instance lock, and
 * the bind factories check the root view's tag before constructing.
 */
package com.valbelix.techbook.databinding;

import android.databinding.ViewDataBinding;

import ir.ucan.R;

/**
 * Implementing this listener interface lets the two click callbacks built in the constructor
 * report back to _internalCallbackOnClick with their source id.
 */
public class ActivitySettingsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views reachable only by id get slots 7 to 16 of the bindings array; slots 0 to 6 belong
        // to the root and the six views that receive bound values or listeners.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.inputLayoutFirstName, 8);
        sViewsWithIds.put(R.id.inputLayoutLastName, 9);
        sViewsWithIds.put(R.id.inputLayoutNumber, 10);
        sViewsWithIds.put(R.id.inputLayoutOldPassword, 11);
        sViewsWithIds.put(R.id.oldPassword, 12);
        sViewsWithIds.put(R.id.inputLayoutPassword, 13);
        sViewsWithIds.put(R.id.password, 14);
        sViewsWithIds.put(R.id.inputLayoutPasswordVerify, 15);
        sViewsWithIds.put(R.id.passwordVerify, 16);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText firstName;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TextInputLayout inputLayoutFirstName;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TextInputLayout inputLayoutLastName;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TextInputLayout inputLayoutNumber;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TextInputLayout inputLayoutOldPassword;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TextInputLayout inputLayoutPassword;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TextInputLayout inputLayoutPasswordVerify;
    @android.support.annotation.NonNull
    public final android.widget.EditText lastName;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyTextView nameSend;
    @android.support.annotation.NonNull
    public final android.widget.EditText number;
    @android.support.annotation.NonNull
    public final android.widget.EditText oldPassword;
    @android.support.annotation.NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyTextView passSend;
    @android.support.annotation.NonNull
    public final android.widget.EditText password;
    @android.support.annotation.NonNull
    public final android.widget.EditText passwordVerify;
    @android.support.annotation.NonNull
    public final android.widget.ImageView settingsAvatar;
    @android.support.annotation.NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyToolbar toolbar;
    // variables
    @android.support.annotation.Nullable
    private com.valbelix.techbook.mvvm.viewmodel.SettingsViewModel mVm;
    // listeners
    private ActivitySettingsBinding$OnClickListenerImpl mVmImageClickAndroidViewViewOnClickListener;
    // runtime
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback17;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback18;
    // status
    private long mDirtyFlags = -1L;

    public ActivitySettingsBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // One observable slot, matching local field id 0, the view model, which is the only id
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        // The array has 17 entries, indices 0 to 16, and each cast below relies on the index a
        // view occupies; for example, index 7 is the toolbar, as set in sViewsWithIds.
        final Object[] bindings = a(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.firstName = (android.widget.EditText) bindings[2];
        // Tags are cleared only on the root and views 1 to 6; the id-only views keep theirs.
        this.firstName.setTag(null);
        this.inputLayoutFirstName = (android.support.design.widget.TextInputLayout) bindings[8];
        this.inputLayoutLastName = (android.support.design.widget.TextInputLayout) bindings[9];
        this.inputLayoutNumber = (android.support.design.widget.TextInputLayout) bindings[10];
        this.inputLayoutOldPassword = (android.support.design.widget.TextInputLayout) bindings[11];
        this.inputLayoutPassword = (android.support.design.widget.TextInputLayout) bindings[13];
        this.inputLayoutPasswordVerify = (android.support.design.widget.TextInputLayout) bindings[15];
        this.lastName = (android.widget.EditText) bindings[3];
        this.lastName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameSend = (com.valbelix.techbook.mvvm.view.customviews.MyTextView) bindings[5];
        this.nameSend.setTag(null);
        this.number = (android.widget.EditText) bindings[4];
        this.number.setTag(null);
        this.oldPassword = (android.widget.EditText) bindings[12];
        this.passSend = (com.valbelix.techbook.mvvm.view.customviews.MyTextView) bindings[6];
        this.passSend.setTag(null);
        this.password = (android.widget.EditText) bindings[14];
        this.passwordVerify = (android.widget.EditText) bindings[16];
        this.settingsAvatar = (android.widget.ImageView) bindings[1];
        this.settingsAvatar.setTag(null);
        this.toolbar = (com.valbelix.techbook.mvvm.view.customviews.MyToolbar) bindings[7];
        a(root);
        // listeners
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x20 set, and since every mask in executeBindings includes 0x20, the
        // first pass reads every view model value and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 lies inside every mask (0x21, 0x23, 0x25,
                // 0x29, 0x31 and 0x20 itself), so any bits already pending are covered anyway.
                mDirtyFlags = 0x20L;
        }
        b();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by setVm, a property change or invalidateAll counts as pending until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id of the vm variable
        if (28 == variableId) {
            setVm((com.valbelix.techbook.mvvm.viewmodel.SettingsViewModel) variable);
        }
        else {
            // Any other id is reported as not belonging to this binding, and the value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@android.support.annotation.Nullable com.valbelix.techbook.mvvm.viewmodel.SettingsViewModel Vm) {
        a(Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every value mask, so swapping the model refreshes both names, the
            // phone, the avatar image and the avatar listener, but not the send-button listeners,
            // which only 0x20 reattaches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.b();
    }
    @android.support.annotation.Nullable
    public com.valbelix.techbook.mvvm.viewmodel.SettingsViewModel getVm() {
        return mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model; changes from any other local field return
                // false.
                return onChangeVm((com.valbelix.techbook.mvvm.viewmodel.SettingsViewModel) object, fieldId);
        }
        return false;
    }
    // maps the changed property ids of the view model to dirty flags
    private boolean onChangeVm(com.valbelix.techbook.mvvm.viewmodel.SettingsViewModel Vm, int fieldId) {
        // Property id 0 stands for all properties and reuses the model-swapped bit 0x1. The others
        // each get one bit: for example, id 10 sets 0x4, which among the value masks only the
        // firstName mask 0x25 contains, so the next pass rewrites the first name alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            // Id 12 sets 0x2, which only the image mask 0x23 picks up.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // Id 13 feeds the lastName mask 0x29, and id 19 below feeds the phone mask 0x31.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Returning false means no bit was set for an unrecognised property id.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change arriving while the views
        // are being updated sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImageUrl = null;
        // The model is read once, so every getter call in this pass uses the same object even if
        // setVm runs meanwhile.
        com.valbelix.techbook.mvvm.viewmodel.SettingsViewModel vm = mVm;
        java.lang.String vmFirstName = null;
        java.lang.String vmLastName = null;
        ActivitySettingsBinding$OnClickListenerImpl vmImageClickAndroidViewViewOnClickListener = null;
        java.lang.String vmMobileNumberString = null;

        // 0x3f is all six bits together, so this guards every view model read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // The avatar listener is nested under the image check but uses the narrower mask
                // 0x21, so an imageUrl change alone (0x2) reloads the image without rebuilding the
                // listener.
                if ((dirtyFlags & 0x23L) != 0) {

                        // With a null model every local stays null, so the pass writes null text,
                        // sets a null avatar listener and passes a null url to loadImage.
                        if (vm != null) {
                            // read vm.imageUrl
                            vmImageUrl = vm.getImageUrl();
                        }
                        if ((dirtyFlags & 0x21L) != 0) {

                                // One listener object is kept in the field and pointed at the
                                // current model with setValue, so repeated passes reuse it.
                                if (vm != null) {
                                    // read vm::imageClick
                                    vmImageClickAndroidViewViewOnClickListener = ((mVmImageClickAndroidViewViewOnClickListener == null) ? (mVmImageClickAndroidViewViewOnClickListener = new ActivitySettingsBinding$OnClickListenerImpl()) : mVmImageClickAndroidViewViewOnClickListener).setValue(vm);
                                }
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {

                        if (vm != null) {
                            // read vm.firstName
                            vmFirstName = vm.getFirstName();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {

                        if (vm != null) {
                            // read vm.lastName
                            vmLastName = vm.getLastName();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.phone
                            vmMobileNumberString = vm.getPhone();
                        }
                }
        }
        // Each write uses the same mask as its matching read, so a view is touched only when its
        // value was read in this pass; with dirtyFlags 0x8, only lastName is set.
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, vmFirstName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, vmLastName);
        }
        // The send-button callbacks do not depend on the model, so they are attached only on a
        // full pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.nameSend.setOnClickListener(mCallback17);
            this.passSend.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number, vmMobileNumberString);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.settingsAvatar.setOnClickListener(vmImageClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // loadImage is called through the class with the avatar view and the url, even when
            // the model is null.
            com.valbelix.techbook.mvvm.viewmodel.SettingsViewModel.loadImage(this.settingsAvatar, vmImageUrl);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.valbelix.techbook.mvvm.viewmodel.SettingsViewModel vm = mVm;



        // mVm is read at click time, not at bind time, and a click with no model set does nothing.
        switch(sourceId) {
            // Source 1 comes from mCallback17 on nameSend and passes the two name fields as views,
            // not as their text.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                            // vm.sendName(firstName, lastName)
                            vm.sendName(this.firstName, this.lastName);
                }
                break;
            }
            // Source 2 comes from mCallback18 on passSend; the three password fields are passed
            // first, then their TextInputLayouts in the same order.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                            // vm.sendPassword(password, passwordVerify, oldPassword, inputLayoutPassword, inputLayoutPasswordVerify, inputLayoutOldPassword)
                            vm.sendPassword(this.password, this.passwordVerify, this.oldPassword, this.inputLayoutPassword, this.inputLayoutPasswordVerify, this.inputLayoutOldPassword);
                    }
                break;
            }
        }
    }
    @android.support.annotation.NonNull
    public static ActivitySettingsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivitySettingsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil with this layout's resource id, and the result is
        // cast to this binding type.
        return (ActivitySettingsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivitySettingsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivitySettingsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then routes through bind, so the root-tag check applies
        // here too.
        return bind(inflater.inflate(R.layout.activity_settings, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivitySettingsBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivitySettingsBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_settings_0; any other tag, including none,
        // throws, since equals on the constant is false for a null tag.
        if (!"layout/activity_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingsBinding(bindingComponent, view);
    }
}
