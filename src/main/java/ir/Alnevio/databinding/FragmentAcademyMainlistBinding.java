/*
 * Wraps an inflated fragment_academy_mainlist view tree so callers get its SwipeRefreshLayout root
 * and ShimmerRecyclerView as typed fields instead of calling findViewById. Every static inflate
 * and bind path ends in the constructor, which walks the tree once through mapBindings and then
 * marks the binding dirty. There are no variables, so a rebind pass changes no views and only
 * clears the dirty flag.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import ir.ucan.R;

/**
 * Binding for fragment_academy_mainlist with no variables; it only exposes the refreshable top-
 * chart list.
 */
public class FragmentAcademyMainlistBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Gives the recycler view slot 1 in the array that mapBindings fills. Slot 0 is taken by
        // the root, which is found as the root and needs no id entry. The count of 2 passed to
        // mapBindings must cover the highest slot used.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    // views
    @NonNull
    public final ShimmerRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout str;
    /**
     * Starts with all bits set, becomes 0x1 in invalidateAll and 0 once executeBindings runs.
     * hasPendingBindings reads it under the same lock.
     */
    private long mDirtyFlags = -1L;

    public FragmentAcademyMainlistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.recyclerView = (ShimmerRecyclerView) bindings[1];
        this.str = (SwipeRefreshLayout) bindings[0];
        // Removes the layout tag that bind checked, now that the root has been matched. setRootTag
        // then stores this binding on the root so DataBindingUtil can find it again.
        this.str.setTag(null);
        setRootTag(root);
        // Schedules the first rebind pass, which here only clears mDirtyFlags.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so the value is ignored and true is returned for any id.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAcademyMainlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAcademyMainlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAcademyMainlistBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_academy_mainlist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAcademyMainlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAcademyMainlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag is
        // checked before the constructor runs.
        return bind(inflater.inflate(R.layout.fragment_academy_mainlist, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAcademyMainlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAcademyMainlistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view freshly inflated from this layout carries this tag. Any other view fails
        // here with a RuntimeException, and so does a view already bound, because the constructor
        // cleared the tag.
        if (!"layout/fragment_academy_mainlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAcademyMainlistBinding(bindingComponent, view);
    }
}
