/*
 * Holds typed references to the root and the thirteen id-bearing views of the
 * fragment_player_new_after_play layout, located once in the constructor. Every inflate and bind
 * overload ends in that constructor: overloads without a component use the default one, and the
 * inflater-only path inflates with no parent and then goes through bind. The layout has no
 * variables or expressions, so the dirty flag only records whether a rebind was requested and
 * executeBindings just clears it.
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
import ir.Alnevio.mvvm.view.customviews.WideImageView;

import ir.ucan.R;

public class FragmentPlayerNewAfterPlayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Zero means nothing pending; the constructor first sets all bits, and its closing
     * invalidateAll replaces that with 1.
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView DownloadVideo;
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout control;
    @NonNull
    public final RelativeLayout headerContainer;
    @NonNull
    public final SpinKitView loading;
    @NonNull
    public final SeekBar musicSeekBar;
    @NonNull
    public final ImageView playBtn;
    @NonNull
    public final RelativeLayout playerControl;
    @NonNull
    public final ImageView settingVideo;
    @NonNull
    public final ImageView shareVideo;
    @NonNull
    public final WideImageView surfaceBack;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final TextView timeElapsed;
    @NonNull
    public final TextView timeLength;

    @NonNull
    public static FragmentPlayerNewAfterPlayBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPlayerNewAfterPlayBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds in one step from the layout id; root and attachToRoot
        // keep their usual LayoutInflater meaning.
        return (FragmentPlayerNewAfterPlayBinding) DataBindingUtil.inflate((LayoutInflater) inflater, R.layout.fragment_player_new_after_play, root, (boolean) attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPlayerNewAfterPlayBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPlayerNewAfterPlayBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no parent layout params; bind still rejects it
        // unless it carries the layout's tag.
        return bind(inflater.inflate(R.layout.fragment_player_new_after_play, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPlayerNewAfterPlayBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPlayerNewAfterPlayBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The literal is on the left, so a null tag fails the check instead of throwing
        // NullPointerException, and any foreign view reaches the RuntimeException below.
        if ("layout/fragment_player_new_after_play_0".equals(view.getTag())) {
            return new FragmentPlayerNewAfterPlayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + (Object) view.getTag());
    }

    /**
     * Zero local fields were passed to super, so no field change can ever request a rebind.
     */
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        return true;
    }

    /**
     * With nothing to evaluate, clearing the flag under the lock is the whole pass, after which
     * hasPendingBindings reports false.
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
        // The flag is set first so that hasPendingBindings reports pending work until the
        // scheduled pass runs.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public FragmentPlayerNewAfterPlayBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 14 slots: index 0 is the root and 1 to 13 follow the id table in the static block; each
        // cast below must match the layout's view type at that index or construction throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, FragmentPlayerNewAfterPlayBinding.sIncludes, FragmentPlayerNewAfterPlayBinding.viewsWithIds);
        this.DownloadVideo = (ImageView) bindings[8];
        this.back = (ImageView) bindings[5];
        this.control = (LinearLayout) bindings[10];
        (this.headerContainer = (RelativeLayout) bindings[0]).setTag((Object) null);
        this.loading = (SpinKitView) bindings[3];
        this.musicSeekBar = (SeekBar) bindings[12];
        this.playBtn = (ImageView) bindings[4];
        this.playerControl = (RelativeLayout) bindings[9];
        this.settingVideo = (ImageView) bindings[7];
        this.shareVideo = (ImageView) bindings[6];
        this.surfaceBack = (WideImageView) bindings[2];
        this.surfaceView = (SurfaceView) bindings[1];
        this.timeElapsed = (TextView) bindings[11];
        this.timeLength = (TextView) bindings[13];
        this.setRootTag(root);
        // Runs last, so the first pass sees every view field already assigned.
        this.invalidateAll();
    }

    static {
        // Maps each view id to its slot in the bindings array; these numbers must match the
        // indexes read in the constructor.
        viewsWithIds = new SparseIntArray();
        FragmentPlayerNewAfterPlayBinding.viewsWithIds.put(R.id.surfaceView, 1);
        FragmentPlayerNewAfterPlayBinding.viewsWithIds.put(R.id.surfaceBack, 2);
        FragmentPlayerNewAfterPlayBinding.viewsWithIds.put(R.id.loading, 3);
        FragmentPlayerNewAfterPlayBinding.viewsWithIds.put(R.id.playBtn, 4);
        FragmentPlayerNewAfterPlayBinding.viewsWithIds.put(R.id.back, 5);
        FragmentPlayerNewAfterPlayBinding.viewsWithIds.put(R.id.shareVideo, 6);
        FragmentPlayerNewAfterPlayBinding.viewsWithIds.put(R.id.settingVideo, 7);
        FragmentPlayerNewAfterPlayBinding.viewsWithIds.put(R.id.DownloadVideo, 8);
        FragmentPlayerNewAfterPlayBinding.viewsWithIds.put(R.id.playerControl, 9);
        FragmentPlayerNewAfterPlayBinding.viewsWithIds.put(R.id.control, 10);
        FragmentPlayerNewAfterPlayBinding.viewsWithIds.put(R.id.timeElapsed, 11);
        FragmentPlayerNewAfterPlayBinding.viewsWithIds.put(R.id.musicSeekBar, 12);
        FragmentPlayerNewAfterPlayBinding.viewsWithIds.put(R.id.timeLength, 13);
    }
}
