/*
 * Holds the views of the activity_bank_result layout, which are a result text, a result button and
 * a private root RelativeLayout, and binds no variables. The static inflate and bind methods reach
 * the constructor only after the root tag matches this layout. The constructor maps the views into
 * fields and marks a pass pending. executeBindings then only clears that mark, so the result text
 * and button are changed through the public fields rather than through binding expressions.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ir.Alnevio.mvvm.view.customviews.MyButton;
import ir.Alnevio.mvvm.view.customviews.MyTextView;
import ir.ucan.R;

public class ActivityBankResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final MyButton resultBtn;
    @NonNull
    public final MyTextView resultTxt;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 so a pass is pending after construction; only bit 1 is set later.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.result_txt, 1);
        sViewsWithIds.put(R.id.result_btn, 2);
    }

    public ActivityBankResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no local fields are observed, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        // The array size of 3 matches the root plus the two looked-up views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultBtn = (MyButton) bindings[2];
        this.resultTxt = (MyTextView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityBankResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind and its tag check.
        return ActivityBankResultBinding.bind(inflater.inflate(R.layout.activity_bank_result, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBankResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityBankResultBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBankResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bank_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBankResultBinding bind(@NonNull View view) {
        return ActivityBankResultBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a null tag is rejected with this message instead of
        // a NullPointerException.
        if (!"layout/activity_bank_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBankResultBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the pending pass; this class defines no other bits.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true after construction or invalidateAll until executeBindings runs.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This returns true for any id while storing nothing, because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // No view depends on a variable, so the pass only resets the flags.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
