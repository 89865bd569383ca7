/*
 * Binds the academy_tracks_viewholder layout to an AcademyAttachmentViewModel and exposes its
 * card, drop image, part-number text, parts list and thumbnail as fields. The static inflate and
 * bind methods check the root's tag and then construct the binding. The constructor maps the views
 * and marks everything dirty. Setting the model, or a change notification from it, ORs bits into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and, if any of the low three are set, writes the model's title into partNo, the only view
 * the model reaches.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.view.customviews.MyTextView;
import ir.Alnevio.mvvm.viewmodel.AcademyAttachmentViewModel;
import ir.ucan.R;

public class AcademyTracksViewholderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CardView animatedLayout;
    @NonNull
    public final ImageView drop;
    @NonNull
    public final MyTextView partNo;
    @NonNull
    public final RecyclerView partsList;
    @NonNull
    public final RelativeLayout thumbnail;
    @Nullable
    private AcademyAttachmentViewModel mVm;
    /**
     * Pending-change bits: 1 means the model was replaced, 2 means model field 35 changed, and 4
     * means a full invalidate. The starting value of -1 sets every bit, so the first pass binds
     * everything.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.thumbnail, 2);
        sViewsWithIds.put(R.id.drop, 3);
        sViewsWithIds.put(R.id.partsList, 4);
    }

    public AcademyTracksViewholderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; slot 0 holds the view model registered in
        // setVm.
        super(bindingComponent, root, 1);
        // The array size of 5 covers slots 0 to 4, which match the indices in sViewsWithIds plus
        // the two tagged views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.animatedLayout = (CardView) bindings[0];
        this.animatedLayout.setTag(null);
        this.drop = (ImageView) bindings[3];
        this.partNo = (MyTextView) bindings[1];
        this.partNo.setTag(null);
        this.partsList = (RecyclerView) bindings[4];
        this.thumbnail = (RelativeLayout) bindings[2];
        // Stores this binding on the root view so later lookups of the root's binding find this
        // instance.
        this.setRootTag(root);
        // Sets the full-invalidate bit and schedules the first executeBindings, so the title is
        // applied even if no model is ever set.
        this.invalidateAll();
    }

    @NonNull
    public static AcademyTracksViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcademyTracksViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes through bind, so a view whose tag
        // does not match makes this throw.
        return AcademyTracksViewholderBinding.bind(inflater.inflate(R.layout.academy_tracks_viewholder, null, false), bindingComponent);
    }

    @NonNull
    public static AcademyTracksViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return AcademyTracksViewholderBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcademyTracksViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AcademyTracksViewholderBinding) DataBindingUtil.inflate(inflater, R.layout.academy_tracks_viewholder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AcademyTracksViewholderBinding bind(@NonNull View view) {
        return AcademyTracksViewholderBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcademyTracksViewholderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a view with a null tag also fails cleanly here with
        // the message, rather than with a NullPointerException. Any other layout is rejected
        // before its views can be cast into these fields.
        if (!"layout/academy_tracks_viewholder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcademyTracksViewholderBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because executeBindings tests against mask 7, which covers
            // bits 1, 2 and 4.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, because the flags
            // start at -1.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm id is accepted. Any other id returns false and is ignored, and a vm value of
        // another type throws ClassCastException in the cast below.
        if (BR.vm == variableId) {
            this.setVm((AcademyAttachmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable AcademyAttachmentViewModel Vm) {
        // Points observed slot 0 at the new model, so its property changes arrive in onFieldChange
        // with localFieldId 0. This must come before the flag update so that no change from the
        // new model is missed.
        this.updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that vm changed, then schedules the pass that writes the
        // new title.
        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public AcademyAttachmentViewModel getVm() {
        return this.mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onFieldChange;
        // Only slot 0 exists, matching the count of 1 given to super; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0: {
                onFieldChange = this.onChangeVm((AcademyAttachmentViewModel) object, fieldId);
                break;
            }
            default: {
                onFieldChange = false;
            }
        }
        return onFieldChange;
    }

    private boolean onChangeVm(AcademyAttachmentViewModel Vm, int fieldId) {
        boolean onChangeVm = true;
        // field id 0 means the whole view model changed
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        } else if (fieldId == 35) {
            // Field id 35 sets bit 2, and both bit 1 and bit 2 fall inside mask 7, so either one
            // refreshes the title.
            synchronized (this) {
                this.mDirtyFlags |=  2L;
            }
        } else {
            // Any other field of the model returns false and leaves the flags untouched, so no
            // rebind follows.
            onChangeVm = false;
        }
        return onChangeVm;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        String partNoAndroidDatabindingLibInflaterMyTextViewBindingAdapterTextVmTitle;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AcademyAttachmentViewModel Vm = this.mVm;
        partNoAndroidDatabindingLibInflaterMyTextViewBindingAdapterTextVmTitle = null;
        // If the model is null, the text stays null. For example, after setVm(null) the flags are
        // 1, and 7 & 1 is not 0, so partNo is set to null and shows nothing.
        if ((7L & dirtyFlags) != 0L && Vm != null) {
            partNoAndroidDatabindingLibInflaterMyTextViewBindingAdapterTextVmTitle = Vm.getTitle();
        }
        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.partNo, partNoAndroidDatabindingLibInflaterMyTextViewBindingAdapterTextVmTitle);
        }
    }
}
