/*
 * Holds typed references to the root and the fifteen id-bearing views of the fragment_video_player
 * layout, all located once in the constructor. Each static factory funnels into that constructor:
 * component-less overloads take the default component, and the inflater-only path inflates without
 * a parent and then calls bind, which checks the root's layout tag. The layout defines no
 * variables, so the dirty flag only marks a requested rebind, and executeBindings resets it
 * without touching any view.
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import ir.Alnevio.mvvm.view.customviews.WideImageView;

import ir.ucan.R;

public class FragmentVideoPlayerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Nonzero means a rebind is pending; the constructor's closing invalidateAll leaves it at 1.
     */
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout control;
    @NonNull
    public final ImageView fullScreen;
    @NonNull
    public final RelativeLayout headerContainer;
    @NonNull
    public final SpinKitView loading;
    @NonNull
    public final ImageView musicPlay;
    @NonNull
    public final SeekBar musicSeekBar;
    @NonNull
    public final ImageView next;
    @NonNull
    public final ImageView playBtn;
    @NonNull
    public final RelativeLayout playerControl;
    @NonNull
    public final ImageView prev;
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
    @NonNull
    public final ImageView volume;

    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and binding from the layout id; root and attachToRoot
        // behave as in LayoutInflater.inflate.
        return (FragmentVideoPlayerBinding) DataBindingUtil.inflate((LayoutInflater) inflater, R.layout.fragment_video_player, root, (boolean) attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // With a null parent and no attachment, the inflated root has no parent layout params, and
        // bind still verifies its tag.
        return bind(inflater.inflate(R.layout.fragment_video_player, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentVideoPlayerBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoPlayerBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any view that is not the root of this layout, including one with a null tag, reaches the
        // RuntimeException below.
        if ("layout/fragment_video_player_0".equals(view.getTag())) {
            return new FragmentVideoPlayerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + (Object) view.getTag());
    }

    /**
     * Super received zero local fields, so this is never asked about a real change and always
     * declines a rebind.
     */
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        return true;
    }

    /**
     * No expressions exist, so resetting the flag under the lock completes the pass and makes
     * hasPendingBindings report false.
     */
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set before the rebind is requested, so pending work shows from this point
        // until the pass clears it.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public FragmentVideoPlayerBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 16 slots: index 0 is the root and 1 to 15 follow the static id table; a type change in
        // the layout at any index breaks the matching cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, FragmentVideoPlayerBinding.sIncludes, FragmentVideoPlayerBinding.viewsWithIds);
        this.control = (RelativeLayout) bindings[8];
        this.fullScreen = (ImageView) bindings[5];
        this.headerContainer = (RelativeLayout) bindings[0];
        // With the marker tag cleared, calling bind again on this root fails the tag check.
        this.headerContainer.setTag((Object) null);
        this.loading = (SpinKitView) bindings[3];
        this.musicPlay = (ImageView) bindings[9];
        this.musicSeekBar = (SeekBar) bindings[7];
        this.next = (ImageView) bindings[11];
        this.playBtn = (ImageView) bindings[4];
        this.playerControl = (RelativeLayout) bindings[6];
        this.prev = (ImageView) bindings[12];
        this.quality = (ImageView) bindings[10];
        this.surfaceBack = (WideImageView) bindings[2];
        this.surfaceView = (SurfaceView) bindings[1];
        this.timeElapsed = (TextView) bindings[14];
        this.timeLength = (TextView) bindings[15];
        this.volume = (ImageView) bindings[13];
        this.setRootTag(root);
        // Called last, so the first pass finds every view field set.
        this.invalidateAll();
    }

    static {
        // Each id's slot number here must equal the index the constructor reads for that view.
        viewsWithIds = new SparseIntArray();
        FragmentVideoPlayerBinding.viewsWithIds.put(R.id.surfaceView, 1);
        FragmentVideoPlayerBinding.viewsWithIds.put(R.id.surfaceBack, 2);
        FragmentVideoPlayerBinding.viewsWithIds.put(R.id.loading, 3);
        FragmentVideoPlayerBinding.viewsWithIds.put(R.id.playBtn, 4);
        FragmentVideoPlayerBinding.viewsWithIds.put(R.id.fullScreen, 5);
        FragmentVideoPlayerBinding.viewsWithIds.put(R.id.playerControl, 6);
        FragmentVideoPlayerBinding.viewsWithIds.put(R.id.musicSeekBar, 7);
        FragmentVideoPlayerBinding.viewsWithIds.put(R.id.control, 8);
        FragmentVideoPlayerBinding.viewsWithIds.put(R.id.music_play, 9);
        FragmentVideoPlayerBinding.viewsWithIds.put(R.id.quality, 10);
        FragmentVideoPlayerBinding.viewsWithIds.put(R.id.next, 11);
        FragmentVideoPlayerBinding.viewsWithIds.put(R.id.prev, 12);
        FragmentVideoPlayerBinding.viewsWithIds.put(R.id.volume, 13);
        FragmentVideoPlayerBinding.viewsWithIds.put(R.id.timeElapsed, 14);
        FragmentVideoPlayerBinding.viewsWithIds.put(R.id.timeLength, 15);
    }
}
