/*
 * Binds the activity_main_new layout to typed view fields and has no bound variables, so its
 * binding pass only clears state. The static inflate overloads either inflate with a parent
 * through DataBindingUtil or inflate detached and hand the result to bind, which checks the root's
 * layout tag before running the constructor. The constructor asks mapBindings for 15 view slots,
 * using sViewsWithIds to find views by id, and casts each slot into its field. It then calls
 * invalidateAll so that one rebind is scheduled. The dirty flags are read and written only under
 * the instance lock.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nt.googleplaysearch.views.SearchView;

import io.codetail.widget.RevealFrameLayout;

import ir.Alnevio.mvvm.view.customviews.MyToolbar;
import ir.ucan.R;

public class ActivityMainNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slot numbers in the array that mapBindings returns, and the constructor
     * reads each slot at the same index. A change here must be matched there: for example,
     * R.id.toolbar goes to slot 4 and is read as bindings[4].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.logoContainer, 7);
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.searchButton, 9);
        sViewsWithIds.put(R.id.menuButton, 10);
        sViewsWithIds.put(R.id.menuWrapper, 11);
        sViewsWithIds.put(R.id.menu, 12);
        sViewsWithIds.put(R.id.search, 13);
        sViewsWithIds.put(R.id.navigationView, 14);
    }

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView banner;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final FrameLayout logoContainer;
    @NonNull
    public final LinearLayout menu;
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final RevealFrameLayout menuWrapper;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final SearchView search;
    @NonNull
    public final ImageView searchButton;
    @Nullable
    public final View tabLayout;
    @NonNull
    public final MyToolbar toolbar;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final RelativeLayout wrapper;
    /**
     * Starts as -1, so every bit counts as dirty until the constructor's invalidateAll replaces it
     * with the single flag.
     */
    private long mDirtyFlags = -1;

    public ActivityMainNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[3];
        this.banner = (ImageView) bindings[5];
        // Slots 0 and 1 have no entry in sViewsWithIds, so they are found through their layout
        // tags. Clearing each tag after mapping leaves only the root tag that setRootTag sets.
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.logo = (ImageView) bindings[8];
        this.logoContainer = (FrameLayout) bindings[7];
        this.menu = (LinearLayout) bindings[12];
        this.menuButton = (ImageView) bindings[10];
        this.menuWrapper = (RevealFrameLayout) bindings[11];
        this.navigationView = (NavigationView) bindings[14];
        this.search = (SearchView) bindings[13];
        this.searchButton = (ImageView) bindings[9];
        this.tabLayout = (View) bindings[2];
        this.toolbar = (MyToolbar) bindings[4];
        this.viewPager = (ViewPager) bindings[6];
        this.wrapper = (RelativeLayout) bindings[1];
        this.wrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Sets the one flag this binding uses and asks for a rebind, so hasPendingBindings reports
     * true until executeBindings clears it.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables to read, the pass only resets the flags under the lock, which ends the
     * pending state.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainNewBinding) DataBindingUtil.<ActivityMainNewBinding>inflate(inflater, R.layout.activity_main_new,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then goes through bind, so the tag check also runs on the new
     * root.
     */
    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main_new, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws before any field is cast when the view's tag is not this layout's tag, for example on
     * a view inflated from another layout.
     */
    @NonNull
    public static ActivityMainNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_main_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainNewBinding(bindingComponent, view);
    }
}
