/*
 * Binds the download_progress_layout views, a RelativeLayout root containing a container, an
 * image, a title text view and a status image, each exposed as a final field. The inflate
 * overloads route either to DataBindingUtil or to bind, which refuses a root whose tag is not the
 * expected layout marker before calling the constructor. The constructor casts the mapped views
 * into the fields and requests one rebind. That rebind only clears the dirty flag, because no
 * variable is bound.
 */
package com.valbelix.techbook.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ir.ucan.R;

public class DownloadProgressLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 4 follow the order of these puts. Slot 0 is the root, so mapBindings is asked
        // for 5 entries.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.contentImage, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.status, 4);
    }
    // views
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView contentImage;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView status;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyTextView title;

    public DownloadProgressLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 5 must cover the highest slot here, which is 4 for status, plus the root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (RelativeLayout) bindings[1];
        this.contentImage = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's string tag is cleared after mapping, and setRootTag replaces it with this
        // binding on the next step.
        this.mboundView0.setTag(null);
        this.status = (ImageView) bindings[4];
        this.title = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1 over the all-ones start value, and requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so
            // it never sees a half-finished update.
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
        // Zeroing the flags is the whole rebind, which leaves hasPendingBindings false until the
        // next invalidateAll.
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
    public static DownloadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownloadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DownloadProgressLayoutBinding>inflate(inflater, R.layout.download_progress_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DownloadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownloadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, so bind has to confirm that the root carries the
        // layout marker tag.
        return bind(inflater.inflate(R.layout.download_progress_layout, null, false), bindingComponent);
    }
    @NonNull
    public static DownloadProgressLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownloadProgressLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The expected tag is layout/download_progress_layout_0. A null or mismatched tag throws a
        // RuntimeException instead of building a binding.
        if (!"layout/download_progress_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DownloadProgressLayoutBinding(bindingComponent, view);
    }
}
