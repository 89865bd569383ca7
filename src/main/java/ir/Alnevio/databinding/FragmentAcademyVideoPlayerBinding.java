/*
 * Gives typed access to every view of fragment_academy_video_player, from the video surface and
 * its backdrop image to the loading spinner, the play and pause panels and the control bar with
 * its times and seek bar. All inflate and bind overloads end in the constructor, which maps the
 * whole tree in one pass and then marks the binding dirty. There are no variables or observable
 * fields, so a rebind only clears the dirty flag. The caller drives every view itself.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;

import ir.Alnevio.mvvm.view.customviews.WideImageView;
import ir.ucan.R;

/**
 * Binding for fragment_academy_video_player with no variables; it only exposes the video surface
 * and its player controls.
 */
public class FragmentAcademyVideoPlayerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id is given a fixed slot in the array returned by mapBindings, and the constructor
        // reads back the same numbers. Adding a view therefore needs a new slot here, a matching
        // cast in the constructor and a count above 13. Slot 0 is reserved for the root
        // RelativeLayout, which is matched as the root and not by id.
        sViewsWithIds.put(R.id.surfaceView, 1);
        sViewsWithIds.put(R.id.surfaceBack, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.playBtn, 4);
        sViewsWithIds.put(R.id.paused, 5);
        sViewsWithIds.put(R.id.downloadButton, 6);
        sViewsWithIds.put(R.id.quality, 7);
        sViewsWithIds.put(R.id.fullScreen, 8);
        sViewsWithIds.put(R.id.playerControl, 9);
        sViewsWithIds.put(R.id.timeElapsed, 10);
        sViewsWithIds.put(R.id.musicSeekBar, 11);
        sViewsWithIds.put(R.id.timeLength, 12);
    }

    // views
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
    public final WideImageView surfaceBack;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final TextView timeElapsed;
    @NonNull
    public final TextView timeLength;
    /**
     * All bits are set until invalidateAll lowers the value to 0x1. executeBindings then resets it
     * to 0, and that is the state hasPendingBindings reports.
     */
    private long mDirtyFlags = -1L;

    public FragmentAcademyVideoPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 13 covers slots 0 to 12. The tree is walked once, and every view whose id
        // appears in sViewsWithIds lands in its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.downloadButton = (ImageView) bindings[6];
        this.fullScreen = (ImageView) bindings[8];
        // headerContainer is the root view itself. Its layout tag is cleared right after, since
        // bind has already checked it.
        this.headerContainer = (RelativeLayout) bindings[0];
        this.headerContainer.setTag(null);
        this.loading = (SpinKitView) bindings[3];
        this.musicSeekBar = (SeekBar) bindings[11];
        this.paused = (LinearLayout) bindings[5];
        this.playBtn = (LinearLayout) bindings[4];
        this.playerControl = (RelativeLayout) bindings[9];
        this.quality = (ImageView) bindings[7];
        this.surfaceBack = (WideImageView) bindings[2];
        this.surfaceView = (SurfaceView) bindings[1];
        this.timeElapsed = (TextView) bindings[10];
        this.timeLength = (TextView) bindings[12];
        // Stores this binding on the root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        // Queues the first rebind pass, which here only resets the dirty flag.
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
        // There are no variables, so the value is ignored and every id is answered with true.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Nothing binds to any view, so this only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAcademyVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAcademyVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAcademyVideoPlayerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_academy_video_player, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAcademyVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAcademyVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and no attachment, and sends the root through bind
        // so its layout tag is checked.
        return bind(inflater.inflate(R.layout.fragment_academy_video_player, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAcademyVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAcademyVideoPlayerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a freshly inflated root of this layout carries this tag. Any other view fails here,
        // and so does a root that was bound before, because the constructor cleared the tag.
        if (!"layout/fragment_academy_video_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAcademyVideoPlayerBinding(bindingComponent, view);
    }
}
