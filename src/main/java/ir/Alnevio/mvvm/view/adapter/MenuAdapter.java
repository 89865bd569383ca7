/*
 * Builds an expandable menu. Parents are the app's model Menu objects shown with menu_item, and
 * children are android.view.MenuItem objects shown with menu_item_sub. Both holder types get the
 * same MenuClickListener, so taps on parents and on children reach one callback object. The
 * library flattens the parent list and asks for parent or child holders as rows are shown.
 */
package ir.Alnevio.mvvm.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import ir.Alnevio.mvvm.view.viewholder.MenuChildHolder;
import ir.Alnevio.mvvm.view.viewholder.MenuParentHolder;
import ir.ucan.R;

import java.util.List;

public class MenuAdapter extends ExpandableRecyclerAdapter<MenuParentHolder, MenuChildHolder> {

    private final MenuClickListener menuClickListener;
    private final LayoutInflater mInflater;

    public MenuAdapter(Context context, @NonNull List<? extends ParentListItem> itemList, MenuClickListener menuClickListener) {
        super(itemList);
        mInflater = LayoutInflater.from(context);
        this.menuClickListener = menuClickListener;
    }

    @Override
    public MenuParentHolder onCreateParentViewHolder(ViewGroup viewGroup) {
        // attachToParent false because the RecyclerView adds the holder view itself.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(mInflater, R.layout.menu_item, viewGroup, false);
        return new MenuParentHolder(dataBinding, menuClickListener);
    }

    @Override
    public MenuChildHolder onCreateChildViewHolder(ViewGroup viewGroup) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(mInflater, R.layout.menu_item_sub, viewGroup, false);
        return new MenuChildHolder(dataBinding,menuClickListener);
    }

    @Override
    public void onBindParentViewHolder(MenuParentHolder menuParentHolder, int position, ParentListItem parentListItem) {
        // Parents must be the app's model Menu type, written out in full here; any other
        // ParentListItem throws ClassCastException.
        menuParentHolder.bind((ir.Alnevio.mvvm.model.Menu) parentListItem);
    }

    @Override
    public void onBindChildViewHolder(MenuChildHolder childViewHolder, int position, Object childListItem) {
        // Children must be android.view.MenuItem instances, the type imported above, not a model
        // class.
        childViewHolder.bind((MenuItem) childListItem);
    }

    /**
     * Contract called by both holder types; isExplandable is passed along with the clicked parent
     * and its view.
     */
    public interface MenuClickListener {
        void onParentClicked(ParentListItem parentListItem,View view,boolean isExplandable);
        void onChildClicked(Object object,View view);

    }
}
