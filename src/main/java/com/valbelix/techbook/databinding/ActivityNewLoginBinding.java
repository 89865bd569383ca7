/*
 * Binds the activity_new_login layout to a NewLoginViewModel held in mVm and turns two clicks into
 * calls on it. The constructor maps the views, creates two click callbacks with source ids 1 and
 * 2, and runs invalidateAll. The first binding pass then attaches the callbacks to skipLogin and
 * loginBtn. When a view is clicked, the callback routes to _internalCallbackOnClick, which reads
 * mVm at that moment and the current text of the edit fields. Setting the view model only marks it
 * dirty; it never reattaches listeners, because the callbacks look up mVm when clicked.
 */
package com.valbelix.techbook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.ucan.R;

public class  ActivityNewLoginBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.userName, 4);
        sViewsWithIds.put(R.id.password, 5);
        sViewsWithIds.put(R.id.back, 6);
    }
    // views
    @NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyButton back;
    @NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyButton loginBtn;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyEditText password;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyTextView skipLogin;
    @NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyEditText userName;
    // variables
    @Nullable
    private com.valbelix.techbook.mvvm.viewmodel.NewLoginViewModel mVm;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityNewLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills seven slots (0 to 6) in one walk. The root ScrollView is at 0, skipLogin at 1,
        // loginBtn at 2, and the id-mapped views at 3 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.back = (com.valbelix.techbook.mvvm.view.customviews.MyButton) bindings[6];
        this.loginBtn = (com.valbelix.techbook.mvvm.view.customviews.MyButton) bindings[2];
        // Tags on bound views are cleared after mapping, so only the tag-located views, the root,
        // loginBtn and skipLogin, have this call.
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.password = (com.valbelix.techbook.mvvm.view.customviews.MyEditText) bindings[5];
        this.progress = (android.widget.ProgressBar) bindings[3];
        this.skipLogin = (com.valbelix.techbook.mvvm.view.customviews.MyTextView) bindings[1];
        this.skipLogin.setTag(null);
        this.userName = (com.valbelix.techbook.mvvm.view.customviews.MyEditText) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks are created, because the pass it schedules attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag. Bit 0x1 is set only by setVm, so after
                // construction the flags are 0x2 and the first pass attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id of the "vm" variable
        if (28 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 28.
            setVm((com.valbelix.techbook.mvvm.viewmodel.NewLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.valbelix.techbook.mvvm.viewmodel.NewLoginViewModel Vm) {
        // Storing before raising the flag means a pass or click that follows sees the new model. A
        // null model is accepted and makes both clicks do nothing.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the vm property has changed, using the same id 28
        // that setVariable accepts.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public com.valbelix.techbook.mvvm.viewmodel.NewLoginViewModel getVm() {
        return mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. For example, setVm alone leaves the flags
        // at 0x1, so this test fails and the views keep the callbacks they already have.
        if ((dirtyFlags & 0x2L) != 0) {
                this.loginBtn.setOnClickListener(mCallback2);
                this.skipLogin.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to the callback's constructor, so 1 means skipLogin was
        // clicked and 2 means loginBtn.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.valbelix.techbook.mvvm.viewmodel.NewLoginViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                // A click is dropped without any error when there is no model or the name field
                // returns no text.
                if (vmJavaLangObjectNull && userName != null && userName.getText() != null) {




                    // Only the user name is passed, as a String built from the field's current
                    // text at click time.
                    vm.forgetPassword(userName.getText().toString());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.valbelix.techbook.mvvm.viewmodel.NewLoginViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                // Both fields must return text before login is called. An empty field still yields
                // an empty String, not a skipped call.
                if (vmJavaLangObjectNull && userName != null && userName.getText() != null
                        && password != null && password.getText() != null) {




                    vm.login(userName.getText().toString(), password.getText().toString());
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the optional parent, attaching the view only if
        // attachToRoot is true, and returns this binding type.
        return (ActivityNewLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_new_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root in bind.
        return bind(inflater.inflate(R.layout.activity_new_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException with the actual tag when the view was not inflated from
        // activity_new_login. A missing tag also fails, because equals on a null argument returns
        // false.
        if (!"layout/activity_new_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewLoginBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag mapping end*/
}
