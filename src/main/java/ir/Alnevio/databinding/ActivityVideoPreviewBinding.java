/*
 * Wraps the inflated video preview screen and resolves its eleven views once into final fields, so
 * callers reach the surface, seek bar, time labels and controls directly. It declares no variables
 * and binds no expressions, so the dirty-flag methods only track whether a rebind pass is still
 * pending. Instances come from the inflate overloads or from bind on an already inflated root, and
 * bind checks the root's layout tag before the constructor runs.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;

import ir.Alnevio.mvvm.view.customviews.WideImageView;
import ir.ucan.R;

public class ActivityVideoPreviewBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its fixed slot in the array that mapBindings fills; slot 0 is
        // reserved for the root, so these ten views take slots 1 through 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surfaceView, 1);
        sViewsWithIds.put(R.id.surfaceBack, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.playBtn, 4);
        sViewsWithIds.put(R.id.paused, 5);
        sViewsWithIds.put(R.id.playerControl, 6);
        sViewsWithIds.put(R.id.seekbarContainer, 7);
        sViewsWithIds.put(R.id.timeElapsed, 8);
        sViewsWithIds.put(R.id.musicSeekBar, 9);
        sViewsWithIds.put(R.id.timeLength, 10);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it before any pass
     * can run.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout headerContainer;
    @NonNull
    public final SpinKitView loading;
    @NonNull
    public final SeekBar musicSeekBar;
    @NonNull
    public final LinearLayout paused;
    @NonNull
    public final LinearLayout playBtn;
    @NonNull
    public final RelativeLayout playerControl;
    @NonNull
    public final LinearLayout seekbarContainer;
    @NonNull
    public final WideImageView surfaceBack;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final TextView timeElapsed;
    @NonNull
    public final TextView timeLength;

    public ActivityVideoPreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed objects, because this binding registers no variables.
        super(bindingComponent, root, 0);
        // Eleven slots: the root plus the ten id-mapped views, each found by id and stored at its
        // slot from the map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.headerContainer = (RelativeLayout) bindings[0];
        // Clears the binding marker tag on the root once it has been resolved.
        this.headerContainer.setTag(null);
        this.loading = (SpinKitView) bindings[3];
        this.musicSeekBar = (SeekBar) bindings[9];
        this.paused = (LinearLayout) bindings[5];
        this.playBtn = (LinearLayout) bindings[4];
        this.playerControl = (RelativeLayout) bindings[6];
        this.seekbarContainer = (LinearLayout) bindings[7];
        this.surfaceBack = (WideImageView) bindings[2];
        this.surfaceView = (SurfaceView) bindings[1];
        this.timeElapsed = (TextView) bindings[8];
        this.timeLength = (TextView) bindings[10];
        // Stores this binding on the root view so that later lookups of the view return the same
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here, since no individual variable or field needs its own
                // flag.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings pass, which resets the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // The value is ignored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
                // There are no expressions to apply, so the pass only marks the binding as clean.
                mDirtyFlags = 0x0L;
        }
    }
    @NonNull
    public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityVideoPreviewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_video_preview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the layout's own root becomes the binding root.
        return bind(inflater.inflate(R.layout.activity_video_preview, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVideoPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoPreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag isn't this layout's marker is rejected with a RuntimeException before
        // any view is cast.
        if (!"layout/activity_video_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoPreviewBinding(bindingComponent, view);
    }
}
