/*
 * Binds the verification screen's views to a NewVerifyViewModel. It finds the views of the
 * activity_new_new_verify layout, wires the resend layout's click to the view model's resendCode,
 * and wires the login button's click to verify with the typed code. Setters and view-model change
 * notifications set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the lock and reattaches only the listeners whose inputs changed. Bit 0x1
 * marks a changed view model and bit 0x2 a full refresh, so the first pass after construction
 * attaches both listeners.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.Alnevio.BR;

public class ActivityNewNewVerifyBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Cached adapter reused on every rebind, so a new view model only swaps its target and no new
     * listener is allocated.
     */
    private OnClickListenerImpl mVmResendCodeAndroidViewViewOnClickListener;
    public final ir.Alnevio.mvvm.view.customviews.MyEditText code;
    public final ir.Alnevio.mvvm.view.customviews.MyTextView loginBtn;
    /**
     * Login button handler. It routes to _internalCallbackOnClick with source id 1, which reads
     * mVm at click time, so it never has to be reattached when the view model changes.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private ir.Alnevio.mvvm.viewmodel.NewVerifyViewModel mVm;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout resendLayout;
    public final android.widget.ProgressBar progress;
    public final ir.Alnevio.mvvm.view.customviews.MyTextView textView5;
    public final ir.Alnevio.mvvm.view.customviews.MyTextView textView8;
    /**
     * Pending rebind bits: 0x1 means the view model changed, 0x2 means a full refresh. The -1
     * start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewNewVerifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 1 reserves one observed-object slot; setVm registers the view model in slot
        // 0 so its change notifications reach onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings fills seven slots. Views 0 to 2 are found by their binding tags, and views 3
        // to 6 through the id-to-index table built in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.code = (ir.Alnevio.mvvm.view.customviews.MyEditText) bindings[6];
        this.loginBtn = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[2];
        // Binding tags are cleared once the view has been found, so they do not stay on the live
        // view.
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[3];
        this.resendLayout = (android.widget.LinearLayout) bindings[1];
        this.resendLayout.setTag(null);
        this.textView5 = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[5];
        this.textView8 = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the refresh bit so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because bit 0x2 under the 0x3 mask already refreshes
            // everything the view-model bit would.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 start value, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id leaves the binding unchanged and returns
        // false to show the id was not handled.
        if (BR.vm == variableId) {

            setVm((ir.Alnevio.mvvm.viewmodel.NewVerifyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable ir.Alnevio.mvvm.viewmodel.NewVerifyViewModel Vm) {
        // Moves the slot 0 observation to the new view model before storing it, so later
        // notifications come from the current object.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public ir.Alnevio.mvvm.viewmodel.NewVerifyViewModel getVm() {
        return mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model registered in setVm and is the only slot, so any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVm((ir.Alnevio.mvvm.viewmodel.NewVerifyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ir.Alnevio.mvvm.viewmodel.NewVerifyViewModel Vm, int fieldId) {
        // Only field id 0 marks the view model dirty; other field ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.Alnevio.mvvm.viewmodel.NewVerifyViewModel vm = mVm;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmResendCodeAndroidViewViewOnClickListener = null;

        // 0x3 matches either a view-model change or a full refresh. Example: setVm alone gives
        // flags 0x1, which passes this test but not the 0x2 test below, so only the resend
        // listener is reattached.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model no adapter is touched and the resend layout gets a null
                // listener, which removes its click handling.
                if (vm != null) {
                    // read vm::resendCode(android.view.View)
                    androidViewViewOnClickListener = (((mVmResendCodeAndroidViewViewOnClickListener == null) ? (mVmResendCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmResendCodeAndroidViewViewOnClickListener).setValue(vm));
                }
            vmResendCodeAndroidViewViewOnClickListener = androidViewViewOnClickListener;
        }
        // The login callback stays the same for the binding's life, so it is attached only on a
        // full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.loginBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.resendLayout.setOnClickListener(vmResendCodeAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // vm
        ir.Alnevio.mvvm.viewmodel.NewVerifyViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // sourceId is not checked because mCallback1 is the only callback. With no view model or
        // no text object the click is ignored; otherwise the current code text is passed to verify
        // as a string.
        if (vmJavaLangObjectNull && code != null && code.getText() != null) {




            vm.verify(code.getText().toString());
        }
    }
    /**
     * With a parent, inflation goes through DataBindingUtil, which builds the binding for the
     * layout. The overloads without a parent inflate the layout detached and hand the result to
     * bind.
     */
    public static ActivityNewNewVerifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewNewVerifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewNewVerifyBinding)android.databinding.DataBindingUtil.inflate(inflater, ir.ucan.R.layout.activity_new_new_verify, root, attachToRoot, bindingComponent);
    }
    public static ActivityNewNewVerifyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewNewVerifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(ir.ucan.R.layout.activity_new_new_verify, null, false), bindingComponent);
    }
    public static ActivityNewNewVerifyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewNewVerifyBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view throws before
        // a binding is built.
        if (!"layout/activity_new_new_verify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewNewVerifyBinding(bindingComponent, view);
    }
    static {
        sIncludes = null;
        // Maps the untagged views' ids to their slots in the array mapBindings returns; these
        // indices must match the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.ucan.R.id.progress, 3);
        sViewsWithIds.put(ir.ucan.R.id.textView8, 4);
        sViewsWithIds.put(ir.ucan.R.id.textView5, 5);
        sViewsWithIds.put(ir.ucan.R.id.code, 6);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.NewVerifyViewModel value;
        /**
         * Returns null for a null view model, so setOnClickListener clears the listener instead of
         * attaching one with no target.
         */
        public OnClickListenerImpl setValue(ir.Alnevio.mvvm.viewmodel.NewVerifyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to resendCode on the view model last passed to setValue.
            this.value.resendCode(view);
        }
    }
}
