/*
 * Turns the inflated activity_filter layout into typed fields for the close icon and the two
 * spinners. The constructor maps the views by id in one walk of the root and schedules a first
 * pass, which, with no bound expressions, only resets the dirty flag. Instances come from the
 * static inflate and bind methods, and bind refuses a root whose tag names another layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import ir.ucan.R;

/**
 * Binding for activity_filter with no variables; it only exposes the order and category spinners
 * and the close button.
 */
public class ActivityFilterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * close takes slot 1, displaySpinner 2 and categorySpinner 3; the root sits at 0, so the
     * bindings array has 4 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.displaySpinner, 2);
        sViewsWithIds.put(R.id.categorySpinner, 3);
    }

    // views
    @NonNull
    public final Spinner categorySpinner;
    @NonNull
    public final ImageView close;
    @NonNull
    public final Spinner displaySpinner;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits set at first; the constructor's invalidateAll leaves just 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nothing is observed, so the observed-field count is 0.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.categorySpinner = (Spinner) bindings[3];
        this.close = (ImageView) bindings[1];
        this.displaySpinner = (Spinner) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, so calling bind again on this root fails its check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first binding pass, whose only effect is clearing the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run once.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes any id and discards the value; no variable exists here.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change ever leads to a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // With no expressions, resetting the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout, and the result is cast to this
        // class.
        return (ActivityFilterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and checked through bind.
        return bind(inflater.inflate(R.layout.activity_filter, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes only for a root tagged with this layout; a wrong or already cleared tag throws.
        if (!"layout/activity_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFilterBinding(bindingComponent, view);
    }
}
