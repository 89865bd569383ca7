/*
 * Binds a Menu model to a row with an icon, a title and a left arrow that shows only when the item
 * has children. setMenu stores the model, registers it as observed local field 0 and sets dirty
 * bit 1. Later property notices come back through onFieldChange and onChangeMenu, which set bit 1,
 * 2 or 4. executeBindings takes the flags under the lock, reads only the values whose masks are
 * dirty and writes the matching views. Bit 8 marks a full invalidation and is part of every mask.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.model.Menu;
import ir.Alnevio.mvvm.view.customviews.MyTextView;
import ir.ucan.R;

public class MenuItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView arrowLeft;
    @NonNull
    public final ImageView icon;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final MyTextView title;
    /**
     * The bound model; null is allowed and leaves the title and icon empty and the arrow hidden.
     */
    @Nullable
    private Menu mMenu;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MenuItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of observable local fields; the Menu registered in setMenu uses local id
        // 0.
        super(bindingComponent, root, 1);
        // Four slots, one for the root and one for each of the three other views. With no id map,
        // all four are found through the binding tags in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.arrowLeft = (ImageView) bindings[1];
        this.arrowLeft.setTag(null);
        this.icon = (ImageView) bindings[3];
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (MyTextView) bindings[2];
        this.title.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone refreshes every view, because each mask below (9, 11, 13, 15) contains
            // it.
            this.mDirtyFlags = 8L;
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
        // Any other variable id returns false, telling the caller the variable does not belong to
        // this layout.
        if (BR.menu == variableId) {
            this.setMenu((Menu)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setMenu(@Nullable Menu Menu) {
        // Stops listening to the previous Menu and listens to this one under local id 0, so its
        // property notices arrive in onFieldChange.
        this.updateRegistration(0, Menu);
        this.mMenu = Menu;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.menu);
        // Schedules executeBindings instead of running it, so several setter calls before the next
        // pass lead to a single update.
        super.requestRebind();
    }

    @Nullable
    public Menu getMenu() {
        return this.mMenu;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Only local field 0, the Menu, is registered; any other id is reported as unchanged.
        switch(localFieldId) {
            case 0:
                changed = this.onChangeMenu((Menu)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeMenu(Menu Menu, int fieldId) {
        boolean result = true;
        // Field id 0 is the whole-object notice; it sets bit 1, which every mask contains, exactly
        // as assigning a new Menu does.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
        } else if (fieldId == 35) {
            // Field id 35 sets bit 2, which only the title mask 11 tests, so only the title is
            // re-read.
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
        } else if (fieldId == 10) {
            // Field id 10 sets bit 4, which only the icon mask 13 tests.
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
        } else {
            // Other field ids leave the flags untouched and return false, so no rebind is
            // requested.
            result = false;
        }

        return result;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a notice arriving during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Menu menu = this.mMenu;
        String menuTitle = null;
        Drawable menuDrawable = null;
        int arrowLeftVISIBLE = 0;
        // 15 = 8|4|2|1; when none of these bits is set, all reads are skipped.
        if ((15L & dirtyFlags) != 0L) {
            boolean hasSub = false;
            // 9 = 8|1: the arrow depends only on which Menu is bound or on a full invalidation,
            // not on the title or icon notices.
            if ((9L & dirtyFlags) != 0L) {
                if (menu != null) {
                    hasSub = menu.hasChildren();
                }

                if ((9L & dirtyFlags) != 0L) {
                    if (hasSub) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so an item without children keeps the
                // arrow's space but hides it; a null Menu counts as having no children.
                arrowLeftVISIBLE = hasSub ? 0 : 4;
            }

            if ((11L & dirtyFlags) != 0L) {
                if (menu != null) {
                    // Example: a notice with field id 35 sets bit 2; dirtyFlags & 11 = 2, so the
                    // title is re-read, while dirtyFlags & 13 = 0 and the icon is left alone.
                    menuTitle = menu.getTitle();
                }
            }

            if ((13L & dirtyFlags) != 0L) {
                if (menu != null) {
                    menuDrawable = menu.getDrawable();
                }
            }
        }

        // Each write uses the same mask as its read, so a value left null by a skipped read never
        // reaches a view.
        if ((9L & dirtyFlags) != 0L) {
            this.arrowLeft.setVisibility(arrowLeftVISIBLE);
        }

        if ((13L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, menuDrawable);
        }

        if ((11L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.title, menuTitle);
        }

    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MenuItemBinding) DataBindingUtil.inflate(inflater, R.layout.menu_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.menu_item, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static MenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of menu_item carries this tag; a view from another layout, or without a
        // tag, throws.
        if (!"layout/menu_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MenuItemBinding(bindingComponent, view);
        }
    }
}
