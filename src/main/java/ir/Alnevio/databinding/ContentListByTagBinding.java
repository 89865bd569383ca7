/*
 * Binds a list screen made of a toolbar, a swipe-refresh container and a RecyclerView. Of its two
 * variables, only title reaches the UI: setTitle stores the string, sets dirty bit 0x2 and
 * requests a rebind, and executeBindings then writes it to the toolbar. The vm variable is stored
 * and returned, but no binding reads it and setting it marks nothing dirty. Nothing is observed,
 * so the toolbar updates only through setTitle or invalidateAll.
 */
package ir.Alnevio.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.Alnevio.BR;
import ir.ucan.R;

public class ContentListByTagBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.str, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v4.widget.SwipeRefreshLayout str;
    public final ir.Alnevio.mvvm.view.customviews.MyToolbar toolbar;
    /**
     * Bit 0x2 marks a new title and 0x4 a full invalidate; mask 0x6 in executeBindings covers
     * both.
     */
    private long mDirtyFlags = -1L;
    
    public ContentListByTagBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 and 1 come from binding tags, 2 and 3 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView)bindings[3];
        this.str = (android.support.v4.widget.SwipeRefreshLayout)bindings[2];
        this.toolbar = (ir.Alnevio.mvvm.view.customviews.MyToolbar)bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough to rewrite the toolbar title, because executeBindings tests
                // 0x6 = 0x4|0x2.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Two variable ids are accepted; any other returns false.
        if (BR.vm == variableId) {
            setVm((ir.Alnevio.mvvm.viewmodel.ContentListByTagViewModel) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setVm(@Nullable ir.Alnevio.mvvm.viewmodel.ContentListByTagViewModel Vm) {
        // Only stores the model: no dirty bit is set and no rebind is requested, so this call
        // leaves the UI unchanged.
        this.mVm = Vm;
    }
    @Nullable
    public ir.Alnevio.mvvm.viewmodel.ContentListByTagViewModel getVm() {
        return mVm;
    }
    
    public void setTitle(@Nullable java.lang.String title) {
        // A null title is stored as is and passed to the toolbar on the next bind.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock keeps a setTitle that arrives during the
        // bind for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
    
        // Example: after setTitle the flags are 0x2, and 0x2 & 0x6 is non-zero, so the title is
        // set; with the flags at zero the toolbar is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setTitle(title);
        }
    }
    @Nullable
    private ir.Alnevio.mvvm.viewmodel.ContentListByTagViewModel mVm;
    @Nullable
    private java.lang.String mTitle;
    @NonNull
    public static ir.Alnevio.databinding.ContentListByTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ir.Alnevio.databinding.ContentListByTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ir.Alnevio.databinding.ContentListByTagBinding)android.databinding.DataBindingUtil.<ir.Alnevio.databinding.ContentListByTagBinding>inflate(inflater, ir.ucan.R.layout.content_list_by_tag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ir.Alnevio.databinding.ContentListByTagBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ir.Alnevio.databinding.ContentListByTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and then goes through bind, so the tag check below applies.
    return bind(inflater.inflate(ir.ucan.R.layout.content_list_by_tag, null, false), bindingComponent);
    }
    @NonNull
    public static ir.Alnevio.databinding.ContentListByTagBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ir.Alnevio.databinding.ContentListByTagBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag, otherwise bind throws instead of wrapping
        // a view from another layout.
        if (!"layout/content_list_by_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ir.Alnevio.databinding.ContentListByTagBinding(bindingComponent, view);
    }
}
