/*
 * Holds typed references to the fifteen views of the sample layout, among them a SurfaceView, a
 * SeekBar, a SpinKitView and several ImageView and TextView controls. It binds no data: nothing is
 * observed, and executeBindings only clears the dirty flag. The static sViewsWithIds table gives
 * each layout id a slot in the array returned by mapBindings, and the constructor casts each slot
 * to its view type. The inflate and bind methods create the binding from the sample layout, and
 * bind refuses views whose tag does not name it.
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

import ir.ucan.R;

public class SampleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run 1 to 14 with no gaps and slot 0 is the root, so the size 15 passed to mapBindings
     * must stay one more than the largest slot; e.g. R.id.volume maps to 12, and the constructor
     * reads bindings[12] as an ImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.surfaceView, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.playBtn, 3);
        sViewsWithIds.put(R.id.fullScreen, 4);
        sViewsWithIds.put(R.id.playerControl, 5);
        sViewsWithIds.put(R.id.musicSeekBar, 6);
        sViewsWithIds.put(R.id.control, 7);
        sViewsWithIds.put(R.id.music_play, 8);
        sViewsWithIds.put(R.id.quality, 9);
        sViewsWithIds.put(R.id.next, 10);
        sViewsWithIds.put(R.id.prev, 11);
        sViewsWithIds.put(R.id.volume, 12);
        sViewsWithIds.put(R.id.timeElapsed, 13);
        sViewsWithIds.put(R.id.timeLength, 14);
    }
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
    public final SurfaceView surfaceView;
    @NonNull
    public final TextView timeElapsed;
    @NonNull
    public final TextView timeLength;
    @NonNull
    public final ImageView volume;
    private long mDirtyFlags = -1L;

    public SampleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed to super declares no observed local fields, matching onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);

        this.control = (RelativeLayout) bindings[7];
        this.fullScreen = (ImageView) bindings[4];
        // Slot 0 is the layout root, here a RelativeLayout.
        this.headerContainer = (RelativeLayout) bindings[0];
        this.headerContainer.setTag(null);

        this.loading = (SpinKitView) bindings[2];
        this.musicPlay = (ImageView) bindings[8];
        this.musicSeekBar = (SeekBar) bindings[6];
        this.next = (ImageView) bindings[10];
        this.playBtn = (ImageView) bindings[3];
        this.playerControl = (RelativeLayout) bindings[5];
        this.prev = (ImageView) bindings[11];
        this.quality = (ImageView) bindings[9];
        this.surfaceView = (SurfaceView) bindings[1];
        this.timeElapsed = (TextView) bindings[13];
        this.timeLength = (TextView) bindings[14];
        this.volume = (ImageView) bindings[12];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit serves as the full-refresh flag since there are no variables to track;
            // requestRebind then queues a binding pass.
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

        return true;

    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flag, so hasPendingBindings
        // turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static SampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SampleBinding)DataBindingUtil.inflate(inflater, R.layout.sample, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SampleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check below also applies.
        return bind(inflater.inflate(R.layout.sample, null, false), bindingComponent);
    }
    @NonNull
    public static SampleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SampleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must be exactly this layout's marker; any other view throws a
        // RuntimeException before any field is read.
        if (!"layout/sample_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SampleBinding(bindingComponent, view);
    }
}
