/*
 * Holds the download_progress_new layout's root RelativeLayout plus an inner container, an image
 * and a title found by id, along with a ContentViewModel reference. No view is filled from the
 * view model: setVm only stores it, and executeBindings only clears the dirty bits. onFieldChange
 * routes slot 0 to onChangeVm, which sets bit 1 when field 0 is reported. Instances come from
 * inflate or bind, which require the layout's root tag.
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
import android.widget.RelativeLayout;

import ir.Alnevio.mvvm.view.customviews.MyTextView;
import ir.Alnevio.mvvm.viewmodel.ContentViewModel;
import ir.ucan.R;

public class DownloadProgressNewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views are found by id and placed in slots 1 to 3, and the root takes slot 0 of the
        // four-slot array.
        sViewsWithIds.put(R.id.container2, 1);
        sViewsWithIds.put(R.id.contentImage, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    @NonNull
    public final RelativeLayout container2;
    @NonNull
    public final ImageView contentImage;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private ContentViewModel mVm;
    @NonNull
    public final MyTextView title;

    public DownloadProgressNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, slot 0, which onFieldChange passes to onChangeVm.
        super(bindingComponent, root, 1);
        mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container2 = (RelativeLayout) bindings[1];
        this.contentImage = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (MyTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh. onChangeVm sets bit 1. executeBindings clears both
            // without reading them.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // 39 is the variable id of vm
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false. A value that is not a ContentViewModel fails its cast with
        // ClassCastException.
        if (39 != variableId) {
            return false;
        }
        setVm((ContentViewModel) variable);
        return true;
    }

    public void setVm(@Nullable ContentViewModel Vm) {
        // Only stores the reference. No dirty bit, property notification or rebind request
        // follows.
        this.mVm = Vm;
    }

    @Nullable
    public ContentViewModel getVm() {
        return mVm;
    }

    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVm((ContentViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVm(ContentViewModel Vm, int fieldId) {
        // Only field 0 sets bit 1 and asks for a rebind. A change reported for any other field
        // returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    protected final void executeBindings() {
        // Resets all bits. No view is updated from the view model in this pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static DownloadProgressNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DownloadProgressNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DownloadProgressNewBinding) DataBindingUtil.inflate(inflater, R.layout.download_progress_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DownloadProgressNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DownloadProgressNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.download_progress_new, null, false), bindingComponent);
    }

    @NonNull
    public static DownloadProgressNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DownloadProgressNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view not tagged with this layout's marker string.
        if ("layout/download_progress_new_0".equals(view.getTag())) {
            return new DownloadProgressNewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
