/*
 * Holds the views of the activity_academy_category layout, which are the toolbar, the recycler
 * view and a private root LinearLayout, and binds no variables. The static inflate and bind
 * methods inflate the layout or take an existing view, and they reject any root whose tag is not
 * this layout's. The constructor maps the views into fields and sets a dirty bit that
 * executeBindings simply clears, so the binding owns no data of its own.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ir.Alnevio.mvvm.view.customviews.MyToolbar;
import ir.ucan.R;

public class ActivityAcademyCategoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MyToolbar toolbar;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 so a pass is pending after construction; afterwards only bit 1 is ever set.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ActivityAcademyCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no fields are observed, so onFieldChange is never given anything to handle.
        super(bindingComponent, root, 0);
        // The array size of 3 covers the root and the two looked-up views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.toolbar = (MyToolbar) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityAcademyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAcademyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind and its tag check.
        return ActivityAcademyCategoryBinding.bind(inflater.inflate(R.layout.activity_academy_category, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAcademyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityAcademyCategoryBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAcademyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAcademyCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_academy_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAcademyCategoryBinding bind(@NonNull View view) {
        return ActivityAcademyCategoryBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAcademyCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a null tag fails here with the message rather than
        // with a NullPointerException.
        if (!"layout/activity_academy_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcademyCategoryBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks a pending pass; there are no other bits in this class.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true only between construction or invalidateAll and the next
            // executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This returns true for any id and value, and the value is ignored because the layout has
        // no variables.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // There is nothing to write to the views, so the pass only clears the pending bit.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
