/*
 * Wraps the inflated video player fragment layout, exposing its fourteen id-bearing child views
 * and the root as typed final fields, so callers need no findViewById. Every inflate overload and
 * bind ends in the constructor. The constructor has mapBindings fill a 15-slot array using
 * sViewsWithIds, then casts each slot into its field. No variables or expressions are bound, so
 * the dirty-flag methods only track whether a rebind pass is pending, and executeBindings merely
 * clears it.
 */
package com.valbelix.techbook.databinding;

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
import com.valbelix.techbook.mvvm.view.customviews.WideImageView;

import ir.ucan.R;

public class FragmentVideoPlayerNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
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
    /**
     * Starts as -1, with all bits set, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll. Only executeBindings brings it back to zero.
     */
    private long mDirtyFlags = -1L;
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

    public FragmentVideoPlayerNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 is the slot count: the root at 0 plus the 14 entries of sViewsWithIds. It must cover
        // every index cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.downloadButton = (ImageView) bindings[7];
        this.fullScreen = (ImageView) bindings[9];
        this.headerContainer = (RelativeLayout) bindings[0];
        // Clears the root's tag, which is the layout string bind just checked. As a result,
        // calling bind again on this same view throws.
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
        // Attaches this binding to the root view so later DataBindingUtil lookups on that view can
        // return it.
        setRootTag(root);
        // Marks bit 0x1 dirty and schedules a pass, which only clears the flags since nothing is
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, so this write and that clearing never
        // interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings has run, and true again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the id and value are ignored and nothing
        // is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, since the super call passes 0 field slots, so
        // there is nothing to react to.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole pass and makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentVideoPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. Passing a parent lets the root's layout params be
        // built for that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and hands the view to this class's binding, which
        // runs the constructor.
        return (FragmentVideoPlayerNewBinding)DataBindingUtil.<FragmentVideoPlayerNewBinding>inflate(inflater,
                R.layout.fragment_video_player_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVideoPlayerNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not built for any container
        // until the caller adds the view.
        return bind(inflater.inflate(R.layout.fragment_video_player_new, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentVideoPlayerNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoPlayerNewBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view from another layout or one already bound, whose tag was cleared. A null
        // or different tag throws, with that tag in the message.
        if (!"layout/fragment_video_player_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVideoPlayerNewBinding(bindingComponent, view);
    }
}
