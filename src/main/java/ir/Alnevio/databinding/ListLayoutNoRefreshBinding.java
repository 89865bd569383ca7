/*
 * Holds typed references to the views of the list_layout_no_refresh layout, so callers reach the
 * header, the titles, the "show more" controls, the shimmer list and the empty-state text without
 * lookups. Every inflate and bind path ends in the constructor. The constructor asks mapBindings
 * to gather the root and six id-marked views into a seven-slot array and copies each slot into a
 * final field. The layout binds no variables, so the dirty-flag methods track one invalidation bit
 * and executeBindings only clears it.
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
import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import ir.Alnevio.mvvm.view.customviews.MyTextView;
import ir.ucan.R;

public class ListLayoutNoRefreshBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final MyTextView empty;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final ShimmerRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout sectionHeaderBack;
    @NonNull
    public final MyTextView sectionTitle;
    @NonNull
    public final MyTextView showMore;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the mapBindings array; slot 0 is kept for the root,
        // which is found by its layout tag rather than by an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.moreIcon, 2);
        sViewsWithIds.put(R.id.showMore, 3);
        sViewsWithIds.put(R.id.sectionTitle, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.empty, 6);
    }

    public ListLayoutNoRefreshBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is the slot count: the root plus the six ids above. A view added to the map also needs
        // a larger count and a new field.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.empty = (MyTextView) bindings[6];
        this.header = (LinearLayout) bindings[1];
        this.moreIcon = (ImageView) bindings[2];
        this.recyclerView = (ShimmerRecyclerView) bindings[5];
        this.sectionHeaderBack = (RelativeLayout) bindings[0];
        // Clears the plain tag that bind checked, so the mapped root no longer carries the layout
        // marker string.
        this.sectionHeaderBack.setTag(null);
        this.sectionTitle = (MyTextView) bindings[4];
        this.showMore = (MyTextView) bindings[3];
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass right after
        // construction.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag here; with no variables there is nothing else to mark.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because invalidateAll
            // leaves bit 1 set.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since no view in this layout takes a bound value.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ListLayoutNoRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListLayoutNoRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root and returns the
        // matching binding, cast here to this type.
        return (ListLayoutNoRefreshBinding) DataBindingUtil.inflate(inflater, R.layout.list_layout_no_refresh, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListLayoutNoRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListLayoutNoRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so no parent layout params are applied; bind
        // then checks the root tag.
        return bind(inflater.inflate(R.layout.list_layout_no_refresh, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ListLayoutNoRefreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListLayoutNoRefreshBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view fails, including one with
        // no tag: a menu_item root, for example, has tag "layout/menu_item_0" and throws.
        if (!"layout/list_layout_no_refresh_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListLayoutNoRefreshBinding(bindingComponent, view);
    }
}
