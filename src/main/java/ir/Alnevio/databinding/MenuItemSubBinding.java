/*
 * Shows the title of a framework MenuItem in a one-line row. The item is not registered for
 * observation, so the view changes only when setMenu is called or the binding is invalidated.
 * Either path sets a dirty bit and requests a rebind, and executeBindings then copies the title
 * into the text view.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.view.customviews.MyTextView;
import ir.ucan.R;

public class MenuItemSubBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final MyTextView title;
    /**
     * A plain framework MenuItem rather than an observable, so later changes to its title are not
     * noticed here.
     */
    @Nullable
    private MenuItem mMenu;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MenuItemSubBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable local fields, matching setMenu, which registers nothing.
        super(bindingComponent, root, 0);
        // Two slots: the root LinearLayout at 0 and the title at 1, both located through the
        // binding tags in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (MyTextView) bindings[1];
        this.title.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidation; with bit 1 from setMenu it makes up the mask 3 used
            // in executeBindings.
            this.mDirtyFlags = 2L;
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
        if (BR.menu == variableId) {
            this.setMenu((MenuItem)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setMenu(@Nullable MenuItem Menu) {
        // Since nothing is registered, calling setMenu again is the only way to show a retitled
        // item.
        this.mMenu = Menu;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.menu);
        // Schedules executeBindings for the next pass rather than updating the view inside this
        // call.
        super.requestRebind();
    }

    @Nullable
    public MenuItem getMenu() {
        return this.mMenu;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change notice is ignored.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Takes and clears the flags under the lock so a setMenu during this pass schedules
            // its own update.
            this.mDirtyFlags = 0L;
        }

        MenuItem menu = this.mMenu;
        CharSequence menuTitle = null;
        // Mask 3 = 2|1: a new item or a full invalidation re-reads the title; a null item leaves
        // it null.
        if ((3L & dirtyFlags) != 0L && menu != null) {
            menuTitle = menu.getTitle();
        }

        if ((3L & dirtyFlags) != 0L) {
            // The text is written even when null, so unsetting the item empties the view instead
            // of keeping the old title.
            TextViewBindingAdapter.setText(this.title, menuTitle);
        }

    }

    @NonNull
    public static MenuItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MenuItemSubBinding) DataBindingUtil.inflate(inflater, R.layout.menu_item_sub, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MenuItemSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply; bind then checks the root
        // tag.
        return bind(inflater.inflate(R.layout.menu_item_sub, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static MenuItemSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuItemSubBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of menu_item_sub carries this tag; any other view throws.
        if (!"layout/menu_item_sub_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MenuItemSubBinding(bindingComponent, view);
        }
    }
}
