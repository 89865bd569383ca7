/*
 * Binds a ContentViewModel to the seven tagged views of the book_viewholder_wide layout, the card
 * root included: three text views, a bought-flag image, a thumbnail and a clickable wrapper. The
 * view model is observed at slot 0, so its property changes arrive in onFieldChange, set bits in
 * mDirtyFlags and schedule a rebind. executeBindings later reads and clears those bits under the
 * lock and refreshes only the views whose bits are set.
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
import ir.Alnevio.mvvm.viewmodel.ContentViewModel;
import ir.ucan.R;

public class BookViewholderWideBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final MyTextView bookAuthor;
    @NonNull
    public final MyTextView bookCat;
    @NonNull
    public final MyTextView bookTitle;
    @NonNull
    public final ImageView boughtFlag;
    @NonNull
    public final LinearLayout clickWrapper;
    @NonNull
    private final CardView mboundView0;
    /**
     * Created on the first bind with a non-null view model and reused after that; each rebind
     * points it at the current view model instead of allocating a new listener.
     */
    private OnClickListenerImpl mVmOnContentClickedAndroidViewViewOnClickListener;
    /**
     * Pending work as bits: 1 means the view model was replaced or all of its properties changed,
     * 2 change id 35, 4 id 1, 8 id 4, 16 id 17, 32 id 28, and 64 a full invalidation. It starts
     * with every bit set, and the constructor's invalidateAll narrows it to 64.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ContentViewModel mVm;
    @NonNull
    public final ImageView thumbnail;

    public BookViewholderWideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Looks up seven views by their binding tags; the array index decides which view each
        // field gets, so the casts below depend on that order.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bookAuthor = (MyTextView)bindings[3];
        this.bookAuthor.setTag((Object)null);
        this.bookCat = (MyTextView)bindings[4];
        this.bookCat.setTag((Object)null);
        this.bookTitle = (MyTextView)bindings[2];
        this.bookTitle.setTag((Object)null);
        this.boughtFlag = (ImageView)bindings[6];
        this.boughtFlag.setTag((Object)null);
        this.clickWrapper = (LinearLayout)bindings[1];
        this.clickWrapper.setTag((Object)null);
        this.mboundView0 = (CardView)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.thumbnail = (ImageView)bindings[5];
        this.thumbnail.setTag((Object)null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 64 alone is enough for a full refresh, because every mask tested in
            // executeBindings includes it.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; any other id returns false so the caller
        // can tell it was not applied.
        if (BR.vm == variableId) {
            this.setVm((ContentViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVm(@Nullable ContentViewModel Vm) {
        // Moves the change listener at slot 0 to the new view model, so its property changes reach
        // onFieldChange with localFieldId 0.
        this.updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 is part of every mask, so a new view model refreshes all views.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public ContentViewModel getVm() {
        return this.mVm;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the view model, is the only observed object.
        switch(localFieldId) {
            case 0:
                return this.onChangeVm((ContentViewModel)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps a property change id of the view model to its dirty bit and returns true so a rebind
     * follows; id 0 sets bit 1 and refreshes everything, while unknown ids return false and cause
     * no work.
     */
    private boolean onChangeVm(ContentViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 35) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 1) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 4) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else if (fieldId == 17) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else if (fieldId == 28) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change that arrives while the views are
            // being written sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String authorNameVm = null;
        String catNameVm = null;
        String titleVm = null;
        OnClickListenerImpl vmOnContentClickedAndroidViewViewOnClickListener = null;
        String imageUrlVm = null;
        int priceVm = 0;
        int boughtFlagvm01Visible = 0;
        // With no view model set, every local keeps its null or zero default, which clears the
        // texts, the listener and the image URL below.
        ContentViewModel Vm = this.mVm;
        if ((dirtyFlags & 127L) != 0L) {
            // Each mask is 64 + 1 + the value's own bit: 81 adds 16 (id 17), 73 adds 8 (id 4), 67
            // adds 2 (id 35), 69 adds 4 (id 1).
            if ((dirtyFlags & 81L) != 0L) {
                if (Vm != null) {
                    imageUrlVm = Vm.getImageUrl();
                }
            }

            if ((dirtyFlags & 73L) != 0L) {
                if (Vm != null) {
                    catNameVm = Vm.getCategoryName();
                }
            }

            if ((dirtyFlags & 67L) != 0L) {
                if (Vm != null) {
                    titleVm = Vm.getTitle();
                }
            }

            if ((dirtyFlags & 69L) != 0L) {
                if (Vm != null) {
                    authorNameVm = Vm.getAuthorName();
                }
            }

            // 65 is only 64 + 1, since the listener depends on which view model is set and not on
            // any of its properties.
            if ((dirtyFlags & 65L) != 0L) {
                if (Vm != null) {
                    if (this.mVmOnContentClickedAndroidViewViewOnClickListener == null) {
                        this.mVmOnContentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }

                    vmOnContentClickedAndroidViewViewOnClickListener = this.mVmOnContentClickedAndroidViewViewOnClickListener.setValue(Vm);
                }
            }

            // 97 is 64 + 32 + 1 for change id 28; a null view model leaves priceVm at 0.
            if ((dirtyFlags & 97L) != 0L) {
                if (Vm != null) {
                    priceVm = Vm.getPrice();
                }

                boolean vmPriceInt011 = false;
                if (priceVm > 0) {
                    vmPriceInt011 = true;
                }

                if ((dirtyFlags & 97L) != 0L) {
                    if (vmPriceInt011) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                // 0 and 4 are View.VISIBLE and View.INVISIBLE: a price of 5 shows the flag, while
                // a price of 0 or below hides it and keeps its space.
                if (vmPriceInt011) {
                    boughtFlagvm01Visible = 0;
                } else {
                    boughtFlagvm01Visible = 4;
                }
            }
        }

        // Each view is written only under the same mask that computed its value above, so an
        // untouched view keeps its current content.
        if ((dirtyFlags & 69L) != 0L) {
            TextViewBindingAdapter.setText(this.bookAuthor, authorNameVm);
        }

        if ((dirtyFlags & 73L) != 0L) {
            TextViewBindingAdapter.setText(this.bookCat, catNameVm);
        }

        if ((dirtyFlags & 67L) != 0L) {
            TextViewBindingAdapter.setText(this.bookTitle, titleVm);
        }

        if ((dirtyFlags & 97L) != 0L) {
            this.boughtFlag.setVisibility(boughtFlagvm01Visible);
        }

        if ((dirtyFlags & 65L) != 0L) {
            // A null listener removes any earlier one, so a row without a view model does not
            // respond to clicks.
            this.clickWrapper.setOnClickListener(vmOnContentClickedAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 81L) != 0L) {
            ContentViewModel.loadImage(this.thumbnail, imageUrlVm);
        }

    }

    @NonNull
    public static BookViewholderWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookViewholderWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so the root can be attached to the given parent; the
        // cast narrows the library's general binding type.
        return (BookViewholderWideBinding)DataBindingUtil.inflate(inflater, R.layout.book_viewholder_wide, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BookViewholderWideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookViewholderWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.book_viewholder_wide, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static BookViewholderWideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookViewholderWideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from any other layout fails here
        // with a RuntimeException.
        if (!"layout/book_viewholder_wide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new BookViewholderWideBinding(bindingComponent, view);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ContentViewModel value;

        public OnClickListenerImpl setValue(ContentViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the click listener
            // instead of attaching one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null here because executeBindings only attaches this listener after
            // setValue received a non-null view model.
            this.value.onContentClicked(view);
        }
    }
}
