/*
 * Holds typed references to the prize screen's views inside a linear root: a header image, four
 * numbered images, a footer image and a send button. The static inflate overloads either hand off
 * to DataBindingUtil with a parent and attach choice, or inflate without a parent and pass the
 * view to bind. bind accepts only a view tagged as this layout and then builds the binding. The
 * constructor looks the seven child views up through sViewsWithIds, then sets the dirty flag and
 * requests a rebind. Because executeBindings does nothing but clear that flag, the binding only
 * serves as a holder of view references.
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

import ir.Alnevio.mvvm.view.customviews.MyButton;
import ir.ucan.R;

public class ActivityPrizeBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each child view id a slot in the array from mapBindings. Slot 0 stays with the root,
     * so slots 1 to 7 go to header, the four images, footer and send in that order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.image1, 2);
        sViewsWithIds.put(R.id.image2, 3);
        sViewsWithIds.put(R.id.image3, 4);
        sViewsWithIds.put(R.id.image4, 5);
        sViewsWithIds.put(R.id.footer, 6);
        sViewsWithIds.put(R.id.send, 7);
    }
    // views
    @NonNull
    public final ImageView footer;
    @NonNull
    public final ImageView header;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final ImageView image4;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final MyButton send;

    /**
     * All bits set at first, so a pending rebind is reported from the moment the object exists.
     * Guarded by synchronized(this) wherever it is touched.
     */
    private long mDirtyFlags = -1L;

    public ActivityPrizeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The length of 8 covers slot 0 for the root plus the highest child slot, 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.footer = (ImageView) bindings[6];
        this.header = (ImageView) bindings[1];
        this.image1 = (ImageView) bindings[2];
        this.image2 = (ImageView) bindings[3];
        this.image3 = (ImageView) bindings[4];
        this.image4 = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the root's layout tag makes a later bind call on the same view throw, because
        // the check compares against that tag.
        this.mboundView0.setTag(null);
        this.send = (MyButton) bindings[7];
        setRootTag(root);
        // Replaces the initial -1 with 1 and asks for a rebind; executeBindings then sets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts every variable id without storing it and returns true.
     */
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPrizeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrizeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityPrizeBinding)DataBindingUtil.inflate(inflater, ir.ucan.R.layout.activity_prize, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPrizeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrizeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The null parent and false attach flag leave the new view detached; the caller must add
        // binding.getRoot() to a parent itself.
        return bind(inflater.inflate(ir.ucan.R.layout.activity_prize, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPrizeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrizeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one already bound, fails here with its current
        // tag in the message.
        if (!"layout/activity_prize_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPrizeBinding(bindingComponent, view);
    }

}
