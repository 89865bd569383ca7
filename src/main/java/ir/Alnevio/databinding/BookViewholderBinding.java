/*
 * Binds one content view model to a book card, showing its category, title, a price-dependent flag
 * and a thumbnail, and routing clicks to the model. setVm registers the model for property
 * changes. Each change sets one dirty bit, and executeBindings takes and clears the bits under a
 * lock, then reads only the getters and updates only the views that a set bit touches. A single
 * click-listener object is kept per binding and retargeted at each new model.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.view.customviews.MyTextView;
import ir.Alnevio.mvvm.view.customviews.WideImageView;
import ir.Alnevio.mvvm.viewmodel.ContentViewModel;
import ir.ucan.R;

public class BookViewholderBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only showMore is found by id, at slot 6; the other views are located through their
        // binding tags.
        sViewsWithIds.put(R.id.showMore, 6);
    }

    /**
     * Bit layout: 0x1 model replaced or wholly changed, 0x2 imageUrl, 0x4 title, 0x8 price, 0x10
     * categoryName, 0x20 full invalidate.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created lazily on the first pass and reused afterwards; each pass only swaps in the current
     * model.
     */
    private OnClickListenerImpl contentClickListener;
    @NonNull
    public final MyTextView bookCat;
    @NonNull
    public final MyTextView bookTitle;
    @NonNull
    public final ImageView boughtFlag;
    @NonNull
    public final LinearLayout clickWrapper;
    @NonNull
    private final CardView cardView;
    @NonNull
    public final ImageView showMore;
    @NonNull
    public final WideImageView thumbnail;

    public BookViewholderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-object slot; index 0 holds the view model registered by setVm.
        super(bindingComponent, root, 1);
        // Seven slots: root card at 0, tagged views at 1 to 5, and showMore at 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bookCat = (MyTextView) bindings[5];
        // Tagged views have their marker tag cleared once they are resolved; showMore was found by
        // id, so its tag is left alone.
        this.bookCat.setTag(null);
        this.bookTitle = (MyTextView) bindings[3];
        this.bookTitle.setTag(null);
        this.boughtFlag = (ImageView) bindings[4];
        this.boughtFlag.setTag(null);
        this.clickWrapper = (LinearLayout) bindings[1];
        this.clickWrapper.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.showMore = (ImageView) bindings[6];
        this.thumbnail = (WideImageView) bindings[2];
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask in executeBindings, so a full invalidate rewrites
                // all five bound views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable is accepted; for any other id it returns false and nothing is
        // stored.
        if (BR.vm == variableId) {
            setVm((ir.Alnevio.mvvm.viewmodel.ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ir.Alnevio.mvvm.viewmodel.ContentViewModel Vm) {
        // Moves the change listener from the previous model to this one, so property changes on
        // the new model reach onChangeVm; passing null only unregisters.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Marks a model swap, which refreshes every view because 0x1 is in every mask below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public ir.Alnevio.mvvm.viewmodel.ContentViewModel getVm() {
        return mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ir.Alnevio.mvvm.viewmodel.ContentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ir.Alnevio.mvvm.viewmodel.ContentViewModel Vm, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // imageUrl
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // title
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // price
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // categoryName
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Read once per pass into a local, so the whole pass works from one model even if setVm runs
     * again meanwhile.
     */
    @Nullable
    private ir.Alnevio.mvvm.viewmodel.ContentViewModel mVm;

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change arriving during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmImageUrl = null;
        String vmTitle = null;
        int vmPrice = 0;
        boolean vmPriceJavaLangIntegerLength0 = false;
        ContentViewModel vm = mVm;
        String vmCategoryName = null;
        int vmPriceJavaLangIntegerLength0VmPriceJavaLangIntegerLength0Int40 = 0;
        OnClickListenerImpl androidDatabindingAdapterViewOnClickListenerVmAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits; getters are read only for the bits that their view needs.
        if ((dirtyFlags & 0x3fL) != 0) {
            // With a null model every read is skipped, so the views receive null text, a null
            // listener and the default price of 0.
            if ((dirtyFlags & 0x23L) != 0 && vm != null) {
                // read vm.imageUrl
                vmImageUrl = vm.getImageUrl();
            }
            if ((dirtyFlags & 0x31L) != 0 && vm != null) {
                // read vm.categoryName
                vmCategoryName = vm.getCategoryName();
            }
            if ((dirtyFlags & 0x25L) != 0 && vm != null) {
                // read vm.title
                vmTitle = vm.getTitle();
            }
            // Example: after setVm(null), flags are 0x1, this read is skipped, and the null
            // listener below removes the click handler from clickWrapper.
            if ((dirtyFlags & 0x21L) != 0 && vm != null) {
                // read (vm::onContentClicked).setValue(vm)
                androidDatabindingAdapterViewOnClickListenerVmAndroidViewViewOnClickListener = (((contentClickListener == null) ? (contentClickListener = new OnClickListenerImpl()) : contentClickListener).setValue(vm));
            }
            // Example: a price change alone sets 0x8; 0x8 & 0x29 is nonzero, so the price is
            // reread, while 0x8 & 0x23 and 0x8 & 0x25 are zero, so the image and title are left
            // untouched.
            if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    // read vm.price
                    vmPrice = vm.getPrice();
                }

                // read vm.price > 0
                vmPriceJavaLangIntegerLength0 = (vmPrice) > (0);
                // Records which branch of the price condition was taken in the local copy of the
                // flags only.
                if(vmPriceJavaLangIntegerLength0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read (vm.price > 0) ? View.VISIBLE : View.INVISIBLE
                vmPriceJavaLangIntegerLength0VmPriceJavaLangIntegerLength0Int40 = ((vmPriceJavaLangIntegerLength0) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.bookCat, vmCategoryName);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.bookTitle, vmTitle);
        }
        // Shown for a price above 0, otherwise INVISIBLE, which keeps its layout space so the card
        // does not shift.
        if ((dirtyFlags & 0x29L) != 0) {
            this.boughtFlag.setVisibility(vmPriceJavaLangIntegerLength0VmPriceJavaLangIntegerLength0Int40);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.clickWrapper.setOnClickListener(androidDatabindingAdapterViewOnClickListenerVmAndroidViewViewOnClickListener);
        }
        // The model's static image loader places the URL into the thumbnail; it is also called
        // with null when the model is null.
        if ((dirtyFlags & 0x23L) != 0) {
            ContentViewModel.loadImage(this.thumbnail, vmImageUrl);
        }
    }
    @NonNull
    public static BookViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BookViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BookViewholderBinding) DataBindingUtil.inflate(inflater, R.layout.book_viewholder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BookViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BookViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.book_viewholder, null, false), bindingComponent);
    }
    @NonNull
    public static BookViewholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BookViewholderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag isn't this layout's marker with a RuntimeException before any
        // view is cast.
        if (!"layout/book_viewholder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BookViewholderBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to the current model's onContentClicked.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ContentViewModel value;
        public OnClickListenerImpl setValue(ContentViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller ends up setting no listener instead of
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Uses whichever model the last binding pass set.
            this.value.onContentClicked(view);
        }
    }
}
