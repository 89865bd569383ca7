/*
 * Holds direct references to the video player layout's views so that callers can drive playback
 * controls themselves; no data is bound. The constructor collects 15 views in one lookup: the root
 * header container in slot 0, and the surface, spinner, play and pause areas, header buttons, seek
 * bar and time labels in slots 1 to 14. With no variables or observed fields, the dirty flags only
 * track whether a pass is pending, and executeBindings just clears them. Instances come from the
 * static inflate and bind factories, which require the root view to carry this layout's tag.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;

import ir.Alnevio.mvvm.view.customviews.WideImageView;
import ir.ucan.R;

public class FragmentVideoPlayerNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps all 14 non-root view ids to slots 1 to 14 of the bindings array; the root takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Every view is exposed as a public final field for direct use; executeBindings writes none of
     * them.
     */
    @NonNull
    public final ImageView downloadButton;
    @NonNull
    public final ImageView fullScreen;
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
    public final ImageView quality;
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
    @NonNull
    public final LinearLayout upperController;

    static {
        sViewsWithIds.put(R.id.surfaceView, 1);
        sViewsWithIds.put(R.id.surfaceBack, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.playBtn, 4);
        sViewsWithIds.put(R.id.paused, 5);
        sViewsWithIds.put(R.id.upperController, 6);
        sViewsWithIds.put(R.id.downloadButton, 7);
        sViewsWithIds.put(R.id.quality, 8);
        sViewsWithIds.put(R.id.fullScreen, 9);
        sViewsWithIds.put(R.id.playerControl, 10);
        sViewsWithIds.put(R.id.seekbarContainer, 11);
        sViewsWithIds.put(R.id.timeElapsed, 12);
        sViewsWithIds.put(R.id.musicSeekBar, 13);
        sViewsWithIds.put(R.id.timeLength, 14);
    }

    public FragmentVideoPlayerNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange has nothing to route and always returns false.
        super(bindingComponent, root, 0);
        // 15 slots: the root plus the 14 ids from sViewsWithIds; each cast below must match the
        // view type in that slot, or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.downloadButton = (ImageView) bindings[7];
        this.fullScreen = (ImageView) bindings[9];
        this.headerContainer = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the id-mapped views keep theirs.
        this.headerContainer.setTag(null);
        this.loading = (SpinKitView) bindings[3];
        this.musicSeekBar = (SeekBar) bindings[13];
        this.paused = (LinearLayout) bindings[5];
        this.playBtn = (LinearLayout) bindings[4];
        this.playerControl = (RelativeLayout) bindings[10];
        this.quality = (ImageView) bindings[8];
        this.seekbarContainer = (LinearLayout) bindings[11];
        this.surfaceBack = (WideImageView) bindings[2];
        this.surfaceView = (SurfaceView) bindings[1];
        this.timeElapsed = (TextView) bindings[12];
        this.timeLength = (TextView) bindings[14];
        this.upperController = (LinearLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns true for any id and ignores the value, so callers get success even though no
     * variable exists.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One pending bit, which keeps hasPendingBindings true until executeBindings clears
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected final void executeBindings(){
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;

    @NonNull
    public static FragmentVideoPlayerNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // Uses the default DataBindingComponent from DataBindingUtil.
            return inflate(inflater, root, attachToRoot,android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoPlayerNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ( (FragmentVideoPlayerNewBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_video_player_new, root, attachToRoot, bindingComponent)
        );
    }
    @NonNull
    public static FragmentVideoPlayerNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoPlayerNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is attached nowhere, then validates the tag in
        // bind.
        return bind(inflater.inflate(R.layout.fragment_video_player_new, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentVideoPlayerNewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoPlayerNewBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's, or is missing, throws RuntimeException
        // before any cast runs.
        if (!"layout/fragment_video_player_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVideoPlayerNewBinding(bindingComponent, view);
    }
}
