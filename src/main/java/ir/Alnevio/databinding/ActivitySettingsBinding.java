/*
 * Connects the settings screen layout to a SettingsViewModel. The constructor pulls nineteen views
 * out of the inflated tree, and setVm registers the model as an observable. Each property change
 * reported back through onFieldChange sets a bit in mDirtyFlags. executeBindings later snapshots
 * and clears those bits, calls only the model getters whose bits are set, and pushes the values
 * into the text fields, enabled states and avatar image. Clicks on the two send views return
 * through _internalCallbackOnClick and are forwarded to the model with the input views. Avatar
 * clicks go through OnClickListenerImpl.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.view.customviews.MyTextView;
import ir.Alnevio.mvvm.view.customviews.MyToolbar;
import ir.Alnevio.mvvm.viewmodel.SettingsViewModel;
import ir.ucan.R;

/**
 * Implements the callback Listener so the two OnClickListener instances built in the constructor
 * can route clicks back here by their numeric source id.
 */
public class ActivitySettingsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by resource id take indices 8 to 18 of the bindings array. Indices 0 to 7
        // belong to the layout's tagged views, whose tags the constructor clears once they are
        // mapped.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.inputLayoutFirstName, 9);
        sViewsWithIds.put(R.id.inputLayoutLastName, 10);
        sViewsWithIds.put(R.id.inputLayoutNumber, 11);
        sViewsWithIds.put(R.id.inputLayoutEmail, 12);
        sViewsWithIds.put(R.id.inputLayoutOldPassword, 13);
        sViewsWithIds.put(R.id.oldPassword, 14);
        sViewsWithIds.put(R.id.inputLayoutPassword, 15);
        sViewsWithIds.put(R.id.password, 16);
        sViewsWithIds.put(R.id.inputLayoutPasswordVerify, 17);
        sViewsWithIds.put(R.id.passwordVerify, 18);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText email;
    @NonNull
    public final EditText firstName;
    @NonNull
    public final TextInputLayout inputLayoutEmail;
    @NonNull
    public final TextInputLayout inputLayoutFirstName;
    @NonNull
    public final TextInputLayout inputLayoutLastName;
    @NonNull
    public final TextInputLayout inputLayoutNumber;
    @NonNull
    public final TextInputLayout inputLayoutOldPassword;
    @NonNull
    public final TextInputLayout inputLayoutPassword;
    @NonNull
    public final TextInputLayout inputLayoutPasswordVerify;
    @NonNull
    public final EditText lastName;
    @NonNull
    public final MyTextView nameSend;
    @NonNull
    public final EditText number;
    @NonNull
    public final EditText oldPassword;
    @NonNull
    public final MyTextView passSend;
    @NonNull
    public final EditText password;
    @NonNull
    public final EditText passwordVerify;
    @NonNull
    public final ImageView settingsAvatar;
    @NonNull
    public final MyToolbar toolbar;
    // variables
    @Nullable
    private SettingsViewModel mVm;
    // listeners
    private OnClickListenerImpl mVmImageClickAndroidViewViewOnClickListener;
    /**
     * Bit layout: 0x1 is the model reference, 0x2 to 0x80 are single model properties and 0x100 is
     * a full refresh. The starting value -1 is replaced by exactly 0x100 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Nineteen slots cover the highest index, 18. Each cast below expects its index to hold
        // the view type the layout declares there.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.email = (EditText) bindings[5];
        this.email.setTag(null);
        this.firstName = (EditText) bindings[2];
        this.firstName.setTag(null);
        this.inputLayoutEmail = (TextInputLayout) bindings[12];
        this.inputLayoutFirstName = (TextInputLayout) bindings[9];
        this.inputLayoutLastName = (TextInputLayout) bindings[10];
        this.inputLayoutNumber = (TextInputLayout) bindings[11];
        this.inputLayoutOldPassword = (TextInputLayout) bindings[13];
        this.inputLayoutPassword = (TextInputLayout) bindings[15];
        this.inputLayoutPasswordVerify = (TextInputLayout) bindings[17];
        this.lastName = (EditText) bindings[3];
        this.lastName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameSend = (MyTextView) bindings[6];
        this.nameSend.setTag(null);
        this.number = (EditText) bindings[4];
        this.number.setTag(null);
        this.oldPassword = (EditText) bindings[14];
        this.passSend = (MyTextView) bindings[7];
        this.passSend.setTag(null);
        this.password = (EditText) bindings[16];
        this.passwordVerify = (EditText) bindings[18];
        this.settingsAvatar = (ImageView) bindings[1];
        this.settingsAvatar.setTag(null);
        this.toolbar = (MyToolbar) bindings[8];
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        // Runs after both click callbacks are assigned, so the first binding pass has them
        // available to attach to nameSend and passSend.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x100 is part of every mask tested in executeBindings, so
            // this one bit forces every read and every view update. That includes the send-button
            // listeners, which only 0x100 triggers.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one added after the last executeBindings
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id leaves the binding untouched and returns false,
        // telling the caller this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable SettingsViewModel Vm) {
        // Registers the model under local field id 0, which is how its change notifications reach
        // case 0 of onFieldChange. The 0x1 bit set next refreshes every value read from the model,
        // but not the send-button listeners, which need 0x100.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public SettingsViewModel getVm() {
        return mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0, the model, is the only observed object. Changes reported for any other
        // id are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeVm((SettingsViewModel) object, fieldId);
        }
        return false;
    }

    // fieldId values are the generated BR ids of the view model's bindable properties
    private boolean onChangeVm(SettingsViewModel Vm, int fieldId) {
        // Each recognised fieldId sets one bit that executeBindings combines with 0x1 and 0x100 in
        // a mask. For example, fieldId 11 sets 0x80, and only the 0x181 tests match it, so just
        // the email text is re-read and re-set. Unknown ids return false, so no rebind is
        // requested.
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
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 27) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Copies and zeroes the flags under the lock. A property change arriving while this pass
        // runs therefore sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults are bound as they stand. The four text fields get null
        // text, email and number stay enabled because the negation of false is true, the avatar
        // listener is set to null, and loadImage receives a null URL.
        String emailGet = null;
        String firstNameGet = null;
        String lastNameGet = null;
        String phoneGet = null;
        SettingsViewModel vm = mVm;
        boolean emailIsEmailValidNotemailNotemailNotemailValidMing = false;
        boolean numberIsPhoneValidNotnumberNotnumberNotnumberValidMing = false;
        boolean vmIsPhoneValidGetInverseBit = false;
        String vmImageUrl = null;
        OnClickListenerImpl vmImageClickAndroidViewViewOnClickListener = null;
        boolean vmIsEmailValidGetInverseBit = false;

        // 0x1ff covers every bit from 0x1 through 0x100. When none is set, all model reads are
        // skipped and the locals keep their defaults.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x103L) != 0) {

                if (vm != null) {
                    // read vm.imageUrl
                    vmImageUrl = vm.getImageUrl();
                }
            }

            if ((dirtyFlags & 0x141L) != 0) {

                if (vm != null) {
                    // read vm.isEmailValid
                    vmIsEmailValidGetInverseBit = vm.isEmailValid();
                }
            if((dirtyFlags & 0x141L) != 0) {
                if(vmIsEmailValidGetInverseBit) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                    // read !vm.isEmailValid
                    emailIsEmailValidNotemailNotemailNotemailValidMing = !vmIsEmailValidGetInverseBit;
            }

            if ((dirtyFlags & 0x105L) != 0) {

                if (vm != null) {
                    // read vm.firstName
                    firstNameGet = vm.getFirstName();
                }
            }

            if ((dirtyFlags & 0x121L) != 0) {

                if (vm != null) {
                    // read vm.phone
                    phoneGet = vm.getPhone();
                }
            }

            if ((dirtyFlags & 0x101L) != 0) {

                    // Reuses one OnClickListenerImpl per binding and only swaps the model it
                    // holds. setValue would return null for a null model, but this branch already
                    // requires a non-null one.
                    if (vm != null) {
                        // read (vm)::imageClick
                        vmImageClickAndroidViewViewOnClickListener = (((mVmImageClickAndroidViewViewOnClickListener == null) ? (mVmImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmImageClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }

            if ((dirtyFlags & 0x111L) != 0) {

                if (vm != null) {
                    // read vm.isPhoneValid
                    vmIsPhoneValidGetInverseBit = vm.isPhoneValid();
                }
            if((dirtyFlags & 0x111L) != 0) {
                if(vmIsPhoneValidGetInverseBit) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                    // read !vm.isPhoneValid
                    numberIsPhoneValidNotnumberNotnumberNotnumberValidMing = !vmIsPhoneValidGetInverseBit;
            }

            if ((dirtyFlags & 0x109L) != 0) {

                if (vm != null) {
                    // read vm.lastName
                    lastNameGet = vm.getLastName();
                }
            }

            if ((dirtyFlags & 0x181L) != 0) {

                if (vm != null) {
                    // read vm.email
                    emailGet = vm.getEmail();
                }
            }
        }

        if ((dirtyFlags & 0x141L) != 0) {

                // The email field is enabled exactly while the model reports the email as not
                // valid; once isEmailValid returns true the field is disabled.
                this.email.setEnabled(emailIsEmailValidNotemailNotemailNotemailValidMing);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.email, emailGet);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, firstNameGet);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, lastNameGet);
        }
        // Only a full refresh attaches the send listeners. Because these callbacks never change,
        // model updates that set only 0x1 skip this step.
        if ((dirtyFlags & 0x100L) != 0) {

            this.nameSend.setOnClickListener(mCallback20);
            this.passSend.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // Same rule as the email field: number stays editable only while isPhoneValid returns
            // false.
            this.number.setEnabled(numberIsPhoneValidNotnumberNotnumberNotnumberValidMing);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number, phoneGet);
        }
        // Runs whenever the model reference changes or a full refresh happens. The avatar listener
        // then points at the current model, or is cleared to null when there is none.
        if ((dirtyFlags & 0x101L) != 0) {

            this.settingsAvatar.setOnClickListener(vmImageClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // loadImage is a static helper on SettingsViewModel that takes the ImageView and the
            // URL. It is called on model, image-URL or full-refresh changes, even when the URL is
            // null.
            SettingsViewModel.loadImage(this.settingsAvatar, vmImageUrl);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * mCallback20 carries source id 1 for the name form and mCallback21 carries source id 2 for
     * the password form. These ids select the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                SettingsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm was read once into a local above, so a concurrent setVm cannot swap the
                // model between this null check and the call. A click with no model does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Passes the EditText views themselves rather than their text, so the model
                    // reads whatever the user has typed at click time.
                    vm.sendName(firstName, lastName, email, number);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                SettingsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Argument order is new password, verification and old password, followed by
                    // their three TextInputLayouts in the same order.
                    vm.sendPassword(password, passwordVerify, oldPassword, inputLayoutPassword, inputLayoutPasswordVerify, inputLayoutOldPassword);
                }
                break;
            }
        }
    }
    /**
     * Lets the avatar click call imageClick on whichever model was last stored through setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        public OnClickListenerImpl setValue(SettingsViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller attach no listener at all, rather
            // than one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.imageClick(arg0); 
        }
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent ViewGroup, DataBindingUtil inflates activity_settings and attachToRoot
        // decides whether the new view is added to that parent.
        return (ActivitySettingsBinding)DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_settings, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag of this layout's first variant. A view inflated from any
        // other layout raises a RuntimeException instead of producing a binding with mis-cast
        // fields.
        if (!"layout/activity_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingsBinding(bindingComponent, view);
    }
}
