/*
 * Holds the views of the activity_academy_list layout, which are the toolbar, a swipe-refresh
 * container, the recycler view inside it and a private root LinearLayout, and binds no variables.
 * The static inflate and bind methods produce the binding after checking the root tag. The
 * constructor maps each view into its field and marks a pass as pending. executeBindings only
 * clears that mark, so callers fill the views directly through the public fields.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ir.Alnevio.mvvm.view.customviews.MyToolbar;
import ir.ucan.R;

public class ActivityAcademyListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout str;
    @NonNull
    public final MyToolbar toolbar;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings is true until the first pass; after that only bit 1 is
     * used.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.str, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public ActivityAcademyListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no local fields are observed, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0);
        // The array size of 4 covers the root plus three looked-up views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.str = (SwipeRefreshLayout) bindings[2];
        this.toolbar = (MyToolbar) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityAcademyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAcademyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then passes through bind, so a view with the wrong tag throws.
        return ActivityAcademyListBinding.bind(inflater.inflate(R.layout.activity_academy_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAcademyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityAcademyListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAcademyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAcademyListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_academy_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAcademyListBinding bind(@NonNull View view) {
        return ActivityAcademyListBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAcademyListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a null tag fail with this message, and another
        // layout's root is refused before any casts run.
        if (!"layout/activity_academy_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcademyListBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This single bit is enough because executeBindings reads no bits, it only clears
            // them.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This reports whether invalidateAll or construction has run since the last pass.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This accepts every id and value without storing anything, because no variables exist.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // There are no expressions to apply, so clearing the flags completes the pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
