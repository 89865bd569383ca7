/*
 * Binds the audio player layout's fourteen views to typed fields so callers reach them without
 * findViewById; it holds no variables or expressions. The static factories either inflate the
 * layout or wrap a root that is already inflated, and every path ends in the constructor, which
 * maps the view tree once and fills the fields. The dirty field only keeps the ViewDataBinding
 * contract: invalidateAll sets a single bit, hasPendingBindings reports it, and executeBindings
 * clears it, so a rebind never changes any view.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;

import ir.Alnevio.mvvm.view.customviews.WideImageView;
import ir.ucan.R;

public class FragmentAudioPlayerNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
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
    public final TextView timeElapsed;
    @NonNull
    public final TextView timeLength;
    @NonNull
    public final LinearLayout upperController;

    static {
        sViewsWithIds.put(R.id.surfaceBack, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.playBtn, 3);
        sViewsWithIds.put(R.id.paused, 4);
        sViewsWithIds.put(R.id.upperController, 5);
        sViewsWithIds.put(R.id.downloadButton, 6);
        sViewsWithIds.put(R.id.quality, 7);
        sViewsWithIds.put(R.id.fullScreen, 8);
        sViewsWithIds.put(R.id.playerControl, 9);
        sViewsWithIds.put(R.id.seekbarContainer, 10);
        sViewsWithIds.put(R.id.timeElapsed, 11);
        sViewsWithIds.put(R.id.musicSeekBar, 12);
        sViewsWithIds.put(R.id.timeLength, 13);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the one bit.
     */
    private long mDirtyFlags = -1;

    public FragmentAudioPlayerNewBinding(@NonNull DataBindingComponent db_bindingComponent, @NonNull View db_view) {
        super(db_bindingComponent, db_view, 0);
        // Walks the view tree once. Views are found by the ids registered above and the root lands
        // at index 0. Each cast below must match the view type at that index, or the constructor
        // throws ClassCastException.
        final Object[] bindings = mapBindings(db_bindingComponent, db_view, 14, sIncludes, sViewsWithIds);
        this.downloadButton = (ImageView) bindings[6];
        this.fullScreen = (ImageView) bindings[8];
        this.headerContainer = (RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind() checks on the root, before setRootTag records
        // this binding on the view.
        this.headerContainer.setTag(null);
        this.loading = (SpinKitView) bindings[2];
        this.musicSeekBar = (SeekBar) bindings[12];
        this.paused = (LinearLayout) bindings[4];
        this.playBtn = (LinearLayout) bindings[3];
        this.playerControl = (RelativeLayout) bindings[9];
        this.quality = (ImageView) bindings[7];
        this.seekbarContainer = (LinearLayout) bindings[10];
        this.surfaceBack = (WideImageView) bindings[1];
        this.timeElapsed = (TextView) bindings[11];
        this.timeLength = (TextView) bindings[13];
        this.upperController = (LinearLayout) bindings[5];
        setRootTag(db_view);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentAudioPlayerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAudioPlayerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAudioPlayerNewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_audio_player_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAudioPlayerNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAudioPlayerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_audio_player_new, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAudioPlayerNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAudioPlayerNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_audio_player_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAudioPlayerNewBinding(bindingComponent, view);
    }
}
