/*
 * Adapts a navigation menu to an expandable RecyclerView. Parent rows are inflated from menu_item
 * and bound to Menu models. Child rows are inflated from menu_item_sub and bound to
 * android.view.MenuItem objects. Both holder types get the same MenuClickListener, so parent and
 * child clicks reach one callback supplied by the caller. Expanding and collapsing parents is
 * handled by the ExpandableRecyclerAdapter base class.
 */
package com.valbelix.techbook.mvvm.view.adapter;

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
import com.valbelix.techbook.mvvm.model.Menu;
import com.valbelix.techbook.mvvm.view.viewholder.MenuChildHolder;
import com.valbelix.techbook.mvvm.view.viewholder.MenuParentHolder;

import ir.ucan.R;

import java.util.List;

public class MenuAdapter extends ExpandableRecyclerAdapter<MenuParentHolder, MenuChildHolder> {

    private final LayoutInflater mInflater;
    private final MenuClickListener menuClickListener;

    public MenuAdapter(Context context, @NonNull List<? extends ParentListItem> itemList, MenuClickListener clickListener) {
        // The base class builds the parent rows, and their children, from this list.
        super(itemList);
        mInflater = LayoutInflater.from(context);
        this.menuClickListener=clickListener;
    }

    @Override
    public MenuParentHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        ViewDataBinding binding= DataBindingUtil.inflate(mInflater, R.layout.menu_item,parentViewGroup,false);
        // Parent and child holders share this one listener instance.
        return new MenuParentHolder(binding,menuClickListener);
    }

    @Override
    public MenuChildHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        ViewDataBinding binding= DataBindingUtil.inflate(mInflater, R.layout.menu_item_sub,childViewGroup,false);
        return new MenuChildHolder(binding,menuClickListener);
    }

    @Override
    public void onBindParentViewHolder(MenuParentHolder parentViewHolder, int position, ParentListItem parentListItem) {
        // Every parent item must be a Menu, or this cast throws ClassCastException.
        Menu model=(Menu) parentListItem;
        parentViewHolder.bind(model);
    }

    @Override
    public void onBindChildViewHolder(MenuChildHolder childViewHolder, int position, Object childListItem) {
        // The child items each parent provides must be android.view.MenuItem instances, or this
        // cast throws.
        childViewHolder.bind((MenuItem)childListItem);
    }

    /**
     * Holders report clicks through this interface; onParentClicked also carries the row's
     * expansion state.
     */
    public interface MenuClickListener {
        void onChildClicked(Object childListItem,View v);
        void onParentClicked(ParentListItem parentListItem,View v, boolean isExpanded);
    }

}
