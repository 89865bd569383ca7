/*
 * Connects the views of the activity_new_verify layout to a NewVerifyViewModel. The constructor
 * maps the layout's views into fields, and setVm or setVariable sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears those bits under the lock, then sets a resend
 * listener on the text view and a shared click callback on the button. That callback reads the
 * code field's text at click time and passes it to the view model's verify method. The static
 * inflate and bind methods create instances, and bind rejects any view that lacks this layout's
 * root tag.
 */
package com.valbelix.techbook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import ir.Alnevio.mvvm.view.customviews.MyButton;
import ir.Alnevio.mvvm.view.customviews.MyEditText;
import ir.Alnevio.mvvm.view.customviews.MyTextView;
import ir.Alnevio.mvvm.viewmodel.NewVerifyViewModel;

import ir.ucan.R;

public class ActivityNewVerifyBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the array that
        // mapBindings returns: progress goes to index 3 and code to index 4, and the constructor
        // casts them by those indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.code, 4);
    }

    @NonNull
    public final MyEditText code;
    @Nullable
    private NewVerifyViewModel mVm;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final MyTextView mboundView1;
    @NonNull
    private final MyButton mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    public final ProgressBar progress;

    private ActivityNewVerifyBinding.OnClickListenerImpl mVmResendCodeAndroidViewViewOnClickListener;
    private long mDirtyFlags;

    public ActivityNewVerifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable objects this binding tracks; local field id 0 is the
        // view model registered in setVm.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // There are 5 slots in all: the root scroll view at 0, the bound text view at 1, the
        // button at 2, and the two id-only views at 3 and 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.code = (MyEditText) bindings[4];
        this.mboundView0 = (ScrollView) bindings[0];
        // The bound views carry tags that mapBindings reads to place them, and clearing each tag
        // afterwards leaves the view untagged.
        this.mboundView0.setTag(null);
        this.mboundView1 = (MyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MyButton) bindings[2];
        this.mboundView2.setTag(null);
        this.progress = (ProgressBar) bindings[3];
        this.setRootTag(root);
        // Callback id 1 routes button clicks back to _internalCallbackOnClick; one instance is
        // created here and reused on every rebind.
        this.mCallback16 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidation bit, and it replaces the -1 set in the constructor.
            // executeBindings tests it alone before attaching the button callback, and in mask 3
            // for the resend listener.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not yet consumed it.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 28 is the vm variable, the same id passed to notifyPropertyChanged in setVm; any
        // other id returns false to show this binding holds no such variable.
        if (28 == variableId) {
            this.setVm((NewVerifyViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVm(@Nullable NewVerifyViewModel Vm) {
        // Registers the new view model as local field 0, so its change notifications reach
        // onFieldChange.
        this.updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 1 marks the view model as changed, and the OR keeps a pending bit 2 from an
            // earlier invalidateAll.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public NewVerifyViewModel getVm() {
        return this.mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean dirtyFlag = false;
        // Only local field 0, the view model, is registered; any other id returns false and no
        // rebind follows.
        switch (localFieldId) {
            case 0: {
                dirtyFlag = onChangeVm((NewVerifyViewModel) object, fieldId);
                break;
            }
        }
        return dirtyFlag;
    }

    private boolean onChangeVm(NewVerifyViewModel vm, int fieldId) {
        boolean dirtyFlag = false;
        switch (fieldId) {
            // A fieldId of 0 is the data binding id for a change to the whole object; changes to
            // single properties leave the flags untouched and return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                dirtyFlag = true;
                break;
            }
        }
        return dirtyFlag;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OnClickListenerImpl vmResendCodeAndroidViewViewOnClickListener = null;
        NewVerifyViewModel vm = this.mVm;
        // After setVm only bit 1 is set: 1 & 3 is non-zero, so the resend listener is refreshed,
        // but 1 & 2 is zero, so the button is skipped. With a null vm the local listener stays
        // null, and the step below clears the text view's click listener.
        if ((dirtyFlags & 3L) != 0L && vm != null) {
            // A single OnClickListenerImpl is kept and retargeted instead of a new one being made
            // on each pass.
            if (this.mVmResendCodeAndroidViewViewOnClickListener == null) {
                this.mVmResendCodeAndroidViewViewOnClickListener = (vmResendCodeAndroidViewViewOnClickListener = new OnClickListenerImpl());
            } else {
                vmResendCodeAndroidViewViewOnClickListener = this.mVmResendCodeAndroidViewViewOnClickListener;
            }
            vmResendCodeAndroidViewViewOnClickListener = vmResendCodeAndroidViewViewOnClickListener.setValue(vm);
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView1.setOnClickListener(vmResendCodeAndroidViewViewOnClickListener);
        }
        // The button callback reads mVm when it is clicked, so it does not depend on the current
        // vm and is attached only on full invalidation.
        if ((dirtyFlags & 2L) != 0L) {
            this.mboundView2.setOnClickListener(this.mCallback16);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The view model is read at click time, and sourceId is not checked because this binding
        // has only one callback.
        NewVerifyViewModel vm = this.mVm;
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != null;
        // A click does nothing when no view model is set or when the field returns no text object.
        if (vmJavaLangObjectNull && code != null) {
            code.getText();
            if (code.getText() != null) {
                code.getText().toString();
                vm.verify(code.getText().toString());
            }
        }
    }

    @NonNull
    public static ActivityNewVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        return DataBindingUtil.<ActivityNewVerifyBinding>inflate(inflater, R.layout.activity_new_verify, root, attachToRoot, bindingComponent);

    }

    @NonNull
    public static ActivityNewVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // The layout is inflated with no parent, then passed through bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_new_verify, null, false), bindingComponent);

    }

    @NonNull
    public static ActivityNewVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewVerifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Data binding tags the layout root with this string, so a view inflated from any other
        // layout causes a RuntimeException here.
        if (!("layout/activity_new_verify_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewVerifyBinding(bindingComponent, view);
    }

    /**
     * Holds the current view model and forwards text-view clicks to its resendCode method.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private NewVerifyViewModel value;

        public OnClickListenerImpl setValue(NewVerifyViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the listener instead of
            // installing one that has nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // executeBindings installs this listener only with a non-null value.
            this.value.resendCode(view);
        }
    }
}
