/*
 * Binds the activity_new_register layout to a NewRegisterViewModel and sends one button's clicks
 * to its register method. The constructor maps seven views and creates one click callback.
 * invalidateAll then schedules the pass that attaches the callback to loginBtn. On a click, the
 * callback reads mVm and the three edit fields and passes their text to register. setVm only
 * stores the model and flags it, because the click handler reads mVm afresh each time.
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

public class  ActivityNewRegisterBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.userName, 3);
        sViewsWithIds.put(R.id.password, 4);
        sViewsWithIds.put(R.id.repassword, 5);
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
    public final com.valbelix.techbook.mvvm.view.customviews.MyEditText repassword;
    @NonNull
    public final com.valbelix.techbook.mvvm.view.customviews.MyEditText userName;
    // variables
    @Nullable
    private com.valbelix.techbook.mvvm.viewmodel.NewRegisterViewModel mVm;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityNewRegisterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root ScrollView at 0, loginBtn at 1, and the id-mapped views at 2 to 6.
        // For example, repassword is read from bindings[5].
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.back = (com.valbelix.techbook.mvvm.view.customviews.MyButton) bindings[6];
        this.loginBtn = (com.valbelix.techbook.mvvm.view.customviews.MyButton) bindings[1];
        // The root and loginBtn were located by their tags, so those tags are cleared once they
        // are mapped.
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.password = (com.valbelix.techbook.mvvm.view.customviews.MyEditText) bindings[4];
        this.progress = (android.widget.ProgressBar) bindings[2];
        this.repassword = (com.valbelix.techbook.mvvm.view.customviews.MyEditText) bindings[5];
        this.userName = (com.valbelix.techbook.mvvm.view.customviews.MyEditText) bindings[3];
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after the callback exists, because the pass it schedules attaches mCallback3 to
        // loginBtn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x2, the only bit that makes executeBindings touch the
                // views.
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
            setVm((com.valbelix.techbook.mvvm.viewmodel.NewRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.valbelix.techbook.mvvm.viewmodel.NewRegisterViewModel Vm) {
        // The model is stored before the flag is raised. A null model is allowed and turns clicks
        // into no-ops.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 records a changed model. No expression reads it in executeBindings, so the
            // pass it triggers only clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Raises a property change for vm, the same id 28 that setVariable accepts.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public com.valbelix.techbook.mvvm.viewmodel.NewRegisterViewModel getVm() {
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
        // The listener is set only on a full rebind. For example, flags of 0x1 from setVm alone
        // leave loginBtn as it is.
        if ((dirtyFlags & 0x2L) != 0) {
                this.loginBtn.setOnClickListener(mCallback3);
        }
    }
    /**
     * Handles every click for this binding. sourceId is not checked because loginBtn's callback is
     * the only source.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.valbelix.techbook.mvvm.viewmodel.NewRegisterViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        // register is called only when a model is present and all three fields return text.
        // Otherwise the click is ignored silently.
        if (vmJavaLangObjectNull && userName != null && userName.getText() != null
                && password != null && password.getText() != null
                && repassword != null && repassword.getText() != null) {




            // The three arguments are the name, the password and the repeated password, in that
            // order, as Strings of the fields' text at click time.
            vm.register(userName.getText().toString(), password.getText().toString(), repassword.getText().toString());
        }
    }

    @NonNull
    public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_new_register under the optional parent, attaching it only when
        // attachToRoot is true, and casts the returned binding.
        return (ActivityNewRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_new_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.activity_new_register, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals the marker for this layout is accepted. Any other tag, or
        // no tag, throws a RuntimeException quoting the actual value.
        if (!"layout/activity_new_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewRegisterBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag mapping end*/
}
