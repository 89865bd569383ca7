/*
 * Binds the registration screen's views to two view models. A NewRegisterViewModel receives the
 * typed user name and passwords when the login button is clicked. A SignInMethodsViewModel handles
 * clicks on two image views through onLinkedIn and onGoogle. Setters set bits in mDirtyFlags and
 * request a rebind; executeBindings copies and clears them under the lock and reattaches the image
 * listeners when the sign-in view model changed or a full refresh is pending. Neither view model
 * is observed, so only the setters cause rebinds.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.Alnevio.BR;

public class ActivityNewRegisterBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Cached adapters, one per sign-in method, reused across rebinds by retargeting them through
     * setValue.
     */
    private OnClickListenerImpl1 mSignInVmOnGoogleAndroidViewViewOnClickListener;
    private OnClickListenerImpl mSignInVmOnLinkedInAndroidViewViewOnClickListener;
    public final ir.Alnevio.mvvm.view.customviews.MyTextView goToLogin;
    public final ir.Alnevio.mvvm.view.customviews.MyTextView loginBtn;
    /**
     * Login button handler. It calls into _internalCallbackOnClick, which reads mVm and the three
     * text fields at click time.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private ir.Alnevio.mvvm.viewmodel.SignInMethodsViewModel mSignInVm;
    @Nullable
    private ir.Alnevio.mvvm.viewmodel.NewRegisterViewModel mVm;
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    public final ir.Alnevio.mvvm.view.customviews.MyEditText password;
    public final android.widget.ProgressBar progress;
    public final ir.Alnevio.mvvm.view.customviews.MyEditText repassword;
    public final ir.Alnevio.mvvm.view.customviews.MyTextView textView3;
    public final ir.Alnevio.mvvm.view.customviews.MyTextView textView4;
    public final ir.Alnevio.mvvm.view.customviews.MyTextView textView5;
    public final ir.Alnevio.mvvm.view.customviews.MyTextView textView7;
    public final ir.Alnevio.mvvm.view.customviews.MyTextView textView8;
    public final ir.Alnevio.mvvm.view.customviews.MyEditText userName;
    /**
     * Pending rebind bits: 0x1 means vm was set, 0x2 means signInVm was set, 0x4 means a full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots, so no registration ever reports a change, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        // Fourteen slots: views 0 to 3 are found by their binding tags and the rest are placed
        // through the static id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.goToLogin = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[12];
        this.loginBtn = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[1];
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.password = (ir.Alnevio.mvvm.view.customviews.MyEditText) bindings[8];
        this.progress = (android.widget.ProgressBar) bindings[4];
        this.repassword = (ir.Alnevio.mvvm.view.customviews.MyEditText) bindings[10];
        this.textView3 = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[9];
        this.textView4 = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[7];
        this.textView5 = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[5];
        this.textView7 = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[11];
        this.textView8 = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[13];
        this.userName = (ir.Alnevio.mvvm.view.customviews.MyEditText) bindings[6];
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the refresh bit is needed, because executeBindings tests 0x4 on its own and as
            // part of the 0x6 mask.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts vm and signInVm; any other id returns false and changes nothing.
        if (BR.vm == variableId) {

            setVm((ir.Alnevio.mvvm.viewmodel.NewRegisterViewModel) variable);
        } else if (BR.signInVm == variableId) {
            setSignInVm((ir.Alnevio.mvvm.viewmodel.SignInMethodsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable ir.Alnevio.mvvm.viewmodel.NewRegisterViewModel Vm) {

        // The view model is stored without being observed, so its property changes never trigger a
        // rebind. The login callback still sees the current object because it reads mVm on each
        // click.
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x1 is outside both masks tested in executeBindings, so setting vm alone makes
            // the next pass attach nothing. It still keeps hasPendingBindings true until that pass
            // runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public ir.Alnevio.mvvm.viewmodel.NewRegisterViewModel getVm() {
        return mVm;
    }

    /**
     * Bit 0x2 falls inside the 0x6 mask, so the next pass retargets both sign-in adapters, or
     * clears both image listeners when this is null.
     */
    public void setSignInVm(@Nullable ir.Alnevio.mvvm.viewmodel.SignInMethodsViewModel SignInVm) {

        this.mSignInVm = SignInVm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.signInVm);
        super.requestRebind();
    }

    @Nullable
    public ir.Alnevio.mvvm.viewmodel.SignInMethodsViewModel getSignInVm() {
        return mSignInVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during the pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.Alnevio.mvvm.viewmodel.SignInMethodsViewModel signInVm = mSignInVm;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        android.view.View.OnClickListener signInVmOnLinkedInAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener signInVmOnGoogleAndroidViewViewOnClickListener = null;

        // Example: after setSignInVm alone the flags are 0x2. Since 0x2 & 0x6 is nonzero both
        // image listeners are rebuilt, but 0x2 & 0x4 is zero so the login listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // Both adapters are created on the first non-null signInVm and reused after that.
                if (signInVm != null) {
                    // read signInVm::onLinkedIn(android.view.View)
                    androidViewViewOnClickListener = (((mSignInVmOnLinkedInAndroidViewViewOnClickListener == null) ? (mSignInVmOnLinkedInAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSignInVmOnLinkedInAndroidViewViewOnClickListener).setValue(signInVm));
                    // read signInVm::onGoogle(android.view.View)
                    signInVmOnGoogleAndroidViewViewOnClickListener = (((mSignInVmOnGoogleAndroidViewViewOnClickListener == null) ? (mSignInVmOnGoogleAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSignInVmOnGoogleAndroidViewViewOnClickListener).setValue(signInVm));
                }
            signInVmOnLinkedInAndroidViewViewOnClickListener = androidViewViewOnClickListener;
        }
        // The login callback never changes, so it is attached only on a full refresh, such as the
        // one the constructor requests.
        if ((dirtyFlags & 0x4L) != 0) {

            this.loginBtn.setOnClickListener(mCallback11);
        }
        // mboundView2 takes the LinkedIn adapter and mboundView3 the Google one. A null sign-in
        // view model leaves both variables null and removes both listeners.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setOnClickListener(((android.view.View.OnClickListener)(signInVmOnLinkedInAndroidViewViewOnClickListener)));
            this.mboundView3.setOnClickListener(signInVmOnGoogleAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // vm
        ir.Alnevio.mvvm.viewmodel.NewRegisterViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // The click is ignored unless a view model is set and all three fields have text objects.
        // The user name, password and repeated password are then passed as strings in that order.
        if (vmJavaLangObjectNull && userName != null && userName.getText() != null
                && password != null && password.getText() != null
                && repassword != null && repassword.getText() != null) {

            vm.register(userName.getText().toString(), password.getText().toString(), repassword.getText().toString());
        }
    }
    /**
     * With a parent, DataBindingUtil inflates the layout and builds the binding. The overloads
     * without a parent inflate the layout detached and pass it to bind.
     */
    public static ActivityNewRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewRegisterBinding)android.databinding.DataBindingUtil.inflate(inflater, ir.ucan.R.layout.activity_new_register, root, attachToRoot, bindingComponent);
    }
    public static ActivityNewRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(ir.ucan.R.layout.activity_new_register, null, false), bindingComponent);
    }
    public static ActivityNewRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewRegisterBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view throws.
        if (!"layout/activity_new_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewRegisterBinding(bindingComponent, view);
    }
    static {
        sIncludes = null;
        // Assigns the untagged views to slots 4 through 13; these indices must match the casts in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.ucan.R.id.progress, 4);
        sViewsWithIds.put(ir.ucan.R.id.textView5, 5);
        sViewsWithIds.put(ir.ucan.R.id.userName, 6);
        sViewsWithIds.put(ir.ucan.R.id.textView4, 7);
        sViewsWithIds.put(ir.ucan.R.id.password, 8);
        sViewsWithIds.put(ir.ucan.R.id.textView3, 9);
        sViewsWithIds.put(ir.ucan.R.id.repassword, 10);
        sViewsWithIds.put(ir.ucan.R.id.textView7, 11);
        sViewsWithIds.put(ir.ucan.R.id.goToLogin, 12);
        sViewsWithIds.put(ir.ucan.R.id.textView8, 13);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.SignInMethodsViewModel value;
        public OnClickListenerImpl setValue(ir.Alnevio.mvvm.viewmodel.SignInMethodsViewModel value) {
            this.value = value;
            // A null sign-in view model yields a null listener rather than an adapter with no
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to onLinkedIn on the current target.
            this.value.onLinkedIn(view);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.SignInMethodsViewModel value;
        public OnClickListenerImpl1 setValue(ir.Alnevio.mvvm.viewmodel.SignInMethodsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to onGoogle on the current target.
            this.value.onGoogle(view);
        }
    }
}
