/*
 * Binds the edit_name_intput layout, a LinearLayout root with two TextInputLayout views and two
 * EditText views for the first and last name. The static inflate and bind methods lead either
 * through DataBindingUtil or through bind, which checks the root's layout tag before the
 * constructor casts each mapped view into its field. No variables are bound, and the dirty flag
 * only tracks whether a requested rebind has run yet.
 */
package ir.Alnevio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import ir.ucan.R;

public class EditNameIntputBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each TextInputLayout is put just before its EditText, giving slots 1 to 4. Slot 0 is the
        // root, hence the size 5 in the constructor.
        sViewsWithIds.put(R.id.inputLayoutFirstName, 1);
        sViewsWithIds.put(R.id.firstName, 2);
        sViewsWithIds.put(R.id.inputLayoutLastName, 3);
        sViewsWithIds.put(R.id.lastName, 4);
    }
    // views
    @NonNull
    public final EditText firstName;
    @NonNull
    public final TextInputLayout inputLayoutFirstName;
    @NonNull
    public final TextInputLayout inputLayoutLastName;
    @NonNull
    public final EditText lastName;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditNameIntputBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // firstName takes slot 2 and its layout takes slot 1. The two classes differ, so a swapped
        // index would fail with a ClassCastException.
        this.firstName = (EditText) bindings[2];
        this.inputLayoutFirstName = (TextInputLayout) bindings[1];
        this.inputLayoutLastName = (TextInputLayout) bindings[3];
        this.lastName = (EditText) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker string on the root after mapping, and setRootTag then stores
        // this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one mapped flag. Setting it replaces the all-ones start value and
                // marks a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, reports that bindings are still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // No views are updated, so a rebind only resets the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static EditNameIntputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditNameIntputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<EditNameIntputBinding>inflate(inflater, R.layout.edit_name_intput, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditNameIntputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditNameIntputBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attach set to false, the view is returned detached and handed to
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.edit_name_intput, null, false), bindingComponent);
    }
    @NonNull
    public static EditNameIntputBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditNameIntputBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the tag layout/edit_name_intput_0 passes. A null or different tag throws a
        // RuntimeException naming the tag it found.
        if (!"layout/edit_name_intput_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditNameIntputBinding(bindingComponent, view);
    }
}
