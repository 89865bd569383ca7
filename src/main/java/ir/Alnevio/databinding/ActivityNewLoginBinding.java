/*
 * Binds the activity_new_login layout to a NewLoginViewModel (vm) and a SignInMethodsViewModel
 * (signInVm) and routes clicks to them. Each setter stores a model, ORs its dirty flag under the
 * instance lock and requests a rebind. executeBindings copies and clears the flags, then
 * reinstalls click listeners only for the parts that changed. The login button and the resend text
 * use two fixed callbacks created in the constructor; these forward to _internalCallbackOnClick
 * with ids 1 and 2 and read vm only when clicked. The two image views get cached listener objects
 * that wrap signInVm and call its LinkedIn or Google handler.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.view.customviews.MyEditText;
import ir.Alnevio.mvvm.view.customviews.MyTextView;
import ir.Alnevio.mvvm.viewmodel.NewLoginViewModel;
import ir.Alnevio.mvvm.viewmodel.SignInMethodsViewModel;
import ir.ucan.R;

public class ActivityNewLoginBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slot numbers to the views found by id. Slots 0 to 4 are absent here, and they are the
     * views whose layout tags the constructor clears after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.textView5, 6);
        sViewsWithIds.put(R.id.userName, 7);
        sViewsWithIds.put(R.id.textView4, 8);
        sViewsWithIds.put(R.id.password, 9);
        sViewsWithIds.put(R.id.textView7, 10);
        sViewsWithIds.put(R.id.goToRegister, 11);
        sViewsWithIds.put(R.id.textView8, 12);
    }

    @NonNull
    public final MyTextView goToRegister;
    @NonNull
    public final MyTextView loginBtn;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback17;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    /**
     * Cached across passes, so a rebind reuses the same listener object and only swaps the model
     * it wraps.
     */
    private OnClickListenerImpl mSignInVmOnLinkedInAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mSignInVmOnGoogleAndroidViewViewOnClickListener;
    @NonNull
    public final MyEditText password;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView resendCode;
    @NonNull
    public final MyTextView textView4;
    @NonNull
    public final MyTextView textView5;
    @NonNull
    public final MyTextView textView7;
    @NonNull
    public final MyTextView textView8;
    @NonNull
    public final MyEditText userName;

    @Nullable
    private SignInMethodsViewModel mSignInVm;
    @Nullable
    private NewLoginViewModel mVm;
    /**
     * Bit 0x1 marks vm, 0x2 marks signInVm and 0x4 marks a full invalidation. The initial -1 is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityNewLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.goToRegister = (MyTextView) bindings[11];
        this.loginBtn = (MyTextView) bindings[1];
        this.loginBtn.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.password = (MyEditText) bindings[9];
        this.progress = (ProgressBar) bindings[5];
        this.resendCode = (TextView) bindings[2];
        this.resendCode.setTag(null);
        this.textView4 = (MyTextView) bindings[8];
        this.textView5 = (MyTextView) bindings[6];
        this.textView7 = (MyTextView) bindings[10];
        this.textView8 = (MyTextView) bindings[12];
        this.userName = (MyEditText) bindings[7];
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on, so they
        // must stay in step with its cases.
        mCallback16 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 2);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit. Because 0x4 matches both masks in
            // executeBindings, every listener is installed on the first pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for any other id, so the caller can tell the value
     * was not applied. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((NewLoginViewModel) variable);
        } else if (BR.signInVm == variableId) {
            setSignInVm((SignInMethodsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No view reads vm during binding, so the 0x1 flag alone matches neither mask in
     * executeBindings (0x1 & 0x6 and 0x1 & 0x4 are both zero). Clicks still pick up the new model
     * because they read mVm when fired.
     */
    public void setVm(@Nullable NewLoginViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public NewLoginViewModel getVm() {
        return mVm;
    }

    public void setSignInVm(@Nullable SignInMethodsViewModel SignInVm) {
        this.mSignInVm = SignInVm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.signInVm);
        super.requestRebind();
    }

    @Nullable
    public SignInMethodsViewModel getSignInVm() {
        return mSignInVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // pass sets its bit afresh and requests another rebind, instead of its change being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignInMethodsViewModel signInVm = mSignInVm;
        OnClickListenerImpl signInVmOnLinkedInAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 signInVmOnGoogleAndroidViewViewOnClickListener = null;

        // Runs when signInVm changed (0x2) or on full invalidation (0x4). For example, after
        // setSignInVm alone the flags are 0x2, and 0x2 & 0x6 is non-zero.
        if ((dirtyFlags & 0x6L) != 0) {


            // When signInVm is null, both locals stay null, so the views below receive a null
            // listener and stop forwarding clicks.
            if (signInVm != null) {
                // read signInVm::onLinkedIn
                if (mSignInVmOnLinkedInAndroidViewViewOnClickListener == null) {
                    mSignInVmOnLinkedInAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                signInVmOnLinkedInAndroidViewViewOnClickListener = mSignInVmOnLinkedInAndroidViewViewOnClickListener.setValue(signInVm);
                // read signInVm::onGoogle
                if (mSignInVmOnGoogleAndroidViewViewOnClickListener == null) {
                    mSignInVmOnGoogleAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                signInVmOnGoogleAndroidViewViewOnClickListener = mSignInVmOnGoogleAndroidViewViewOnClickListener.setValue(signInVm);
            }
        }
        // Applies the listeners in a second block under the same mask, keeping the model reads
        // above apart from the view writes.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setOnClickListener(signInVmOnLinkedInAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(signInVmOnGoogleAndroidViewViewOnClickListener);
        }
        // Only full invalidation reaches this block, because the two callbacks never change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.loginBtn.setOnClickListener(mCallback16);
            this.resendCode.setOnClickListener(mCallback17);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                NewLoginViewModel vm = mVm;
                // vm != null
                boolean VmJavaLangObjectNull = false;


                VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {
                    // Ignores the click unless both fields return a text object, and turns both
                    // into strings before they reach the model.
                    if (userName != null && userName.getText() != null
                            && password != null && password.getText() != null) {
                        vm.login(userName.getText().toString(), password.getText().toString());
                    }
                }
                break;
            }
            case 2: {
                // vm
                NewLoginViewModel vm = mVm;
                // vm != null
                boolean VmJavaLangObjectNull = false;


                VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {
                    // Needs only the user name, and skips the click when that field returns no
                    // text object.
                    if (userName != null && userName.getText() != null) {
                        vm.forgetPassword(userName.getText().toString());
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewLoginBinding) DataBindingUtil.<ActivityNewLoginBinding>inflate(inflater, R.layout.activity_new_login,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_new_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_new_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): signInVm
        flag mapping end*/

    public static class OnClickListenerImpl implements View.OnClickListener{
        private SignInMethodsViewModel value;

        /**
         * Returns null for a null model, so a caller that installs the return value never installs
         * a listener whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(SignInMethodsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null here whenever this object was installed through the return value
            // of setValue, since setValue returns null otherwise.
            this.value.onLinkedIn(view);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private SignInMethodsViewModel value;

        /**
         * Follows the same contract as OnClickListenerImpl.setValue, but onClick below calls the
         * Google handler instead.
         */
        public OnClickListenerImpl1 setValue(SignInMethodsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onGoogle(view);
        }
    }
}
