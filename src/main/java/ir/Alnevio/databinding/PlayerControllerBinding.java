/*
 * Holds typed references to the views of the player_controller layout: the root ConstraintLayout,
 * an ImageView and a PlayPauseView. The layout declares no variables, so a rebind only clears the
 * dirty flag. Each static inflate and bind overload ends in the constructor, which maps the view
 * tree into a three-slot array using the id table, tags the root and schedules one rebind.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ohoussein.playpause.PlayPauseView;

import ir.ucan.R;

public class PlayerControllerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes  = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds            = new SparseIntArray();
    @NonNull
    public final ImageView              play;
    @NonNull
    public final PlayPauseView          playBtn;
    @NonNull
    public final ConstraintLayout       playerControl;
    /**
     * Starts with every bit set (-1), so the binding reports pending work until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.play, 1);
        sViewsWithIds.put(R.id.playBtn, 2);
    }

    public PlayerControllerBinding(@NonNull DataBindingComponent bindingComponent,@NonNull View root) {
        super(bindingComponent,root,0);
        final Object[] bindings = mapBindings(bindingComponent,root,3,sIncludes,sViewsWithIds);
        this.play         = (ImageView) bindings[1];
        this.playBtn      = (PlayPauseView) bindings[2];
        this.playerControl = (ConstraintLayout) bindings[0];
        // The layout tag that bind checked is cleared, and setRootTag then attaches this binding
        // to the root so it can be looked up from the view.
        this.playerControl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is no variable to track; any nonzero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    protected final void executeBindings() {
        // There are no expressions to evaluate, so executing bindings only marks the binding
        // clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }
    @NonNull
    public static PlayerControllerBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot) {
        return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlayerControllerBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot,@Nullable DataBindingComponent bindingComponent) {
        return (PlayerControllerBinding)DataBindingUtil.inflate(inflater, ir.ucan.R.layout.player_controller,root,attachToRoot,bindingComponent);
    }
    @NonNull
    public static PlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlayerControllerBinding inflate(@NonNull LayoutInflater inflater,@Nullable DataBindingComponent bindingComponent) {
        // This overload inflates the layout without a parent and goes through bind, so the tag
        // check below applies.
        return bind(inflater.inflate(R.layout.player_controller,null,false),bindingComponent);
    }
    @NonNull
    public static PlayerControllerBinding bind(@NonNull View view) {
        return bind(view,DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlayerControllerBinding bind(@NonNull View view,@Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted, so a view from another layout fails
        // here with a clear message instead of failing later on a cast.
        if (!"layout/player_controller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:"+view.getTag());
        }
        return new PlayerControllerBinding(bindingComponent,view);
    }
}
