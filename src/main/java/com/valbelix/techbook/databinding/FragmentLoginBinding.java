/*
 * Gives typed access to a login layout: a LinearLayout root holding a ViewFlipper, three custom
 * edit fields, a custom button and two custom text views. It also keeps a slot for a
 * LoginViewModel under binding variable 28. The model is only stored and returned. executeBindings
 * never reads it and only clears the dirty flags, and onFieldChange never reports a change.
 * Instances come from the static inflate overloads, which either inflate the layout resource or
 * hand an inflated view to bind; the tag must match there before the constructor casts each array
 * slot to its field type.
 */
package com.valbelix.techbook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.valbelix.techbook.mvvm.view.customviews.MyButton;
import com.valbelix.techbook.mvvm.view.customviews.MyEditText;
import com.valbelix.techbook.mvvm.view.customviews.MyTextView;
import com.valbelix.techbook.mvvm.viewmodel.LoginViewModel;

public class FragmentLoginBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final MyTextView forgetPassword;
    @NonNull
    public final MyButton loginBtn;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MyEditText password;
    @NonNull
    public final MyTextView skipLogin;
    @NonNull
    public final MyEditText userName;
    @NonNull
    public final MyEditText verifyCode;
    @NonNull
    public final ViewFlipper viewFlipper;
    private long mDirtyFlags;
    @Nullable
    private LoginViewModel mVm;

    static {
        // Slots 1 to 7 pair each view id with the array index the constructor casts. Slot 0 is the
        // root, which is why the array length passed there is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ir.ucan.R.id.viewFlipper, 1);
        sViewsWithIds.put(ir.ucan.R.id.userName, 2);
        sViewsWithIds.put(ir.ucan.R.id.password, 3);
        sViewsWithIds.put(ir.ucan.R.id.verifyCode, 4);
        sViewsWithIds.put(ir.ucan.R.id.loginBtn, 5);
        sViewsWithIds.put(ir.ucan.R.id.skipLogin, 6);
        sViewsWithIds.put(ir.ucan.R.id.forgetPassword, 7);
    }

    public FragmentLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits stay set only until invalidateAll, at the end of the constructor, replaces them
        // with 2.
        mDirtyFlags = -1;
        Object[] bindings = a(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.forgetPassword = (MyTextView) bindings[7];
        this.loginBtn = (MyButton) bindings[5];
        this.rootView = (LinearLayout) bindings[0];
        // Clears the root layout's tag once the view references have been taken.
        this.rootView.setTag(null);
        this.password = (MyEditText) bindings[3];
        this.skipLogin = (MyTextView) bindings[6];
        this.userName = (MyEditText) bindings[2];
        this.verifyCode = (MyEditText) bindings[4];
        this.viewFlipper = (ViewFlipper) bindings[1];
        this.a(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only dirty bit this class ever sets. Any nonzero value keeps
            // hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 2L;
        }

        this.b();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns false for any id other than the view model's, so callers can tell that the variable
     * does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 28 is the id of the "vm" binding variable
        if (28 == variableId) {
            // A value that is not a LoginViewModel fails this cast with ClassCastException, while
            // null passes and clears the stored model.
            this.setVm((LoginViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVm(@Nullable LoginViewModel Vm) {
        // Only stores the reference. No dirty bit is set and nothing is notified, so no view
        // changes when the model is swapped.
        this.mVm = Vm;
    }

    @Nullable
    public LoginViewModel getVm() {
        return this.mVm;
    }

    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because the super call declares zero observable fields.
        return false;
    }

    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLoginBinding) DataBindingUtil.inflate(inflater, ir.ucan.R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind for the tag
        // check.
        return bind(inflater.inflate(ir.ucan.R.layout.fragment_login, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails equals and throws a RuntimeException naming the tag that
        // was found.
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentLoginBinding(bindingComponent, view);
        }
    }
}
