/*
 * Adapts a list of category parents to an expandable RecyclerView. Each parent row is inflated
 * from cat_viewholder through data binding and bound to a Category model. One
 * CategoryClickListener, supplied by the caller, is handed to every parent holder, so row clicks
 * go straight back to that caller. Expansion state is tracked by the ExpandableRecyclerAdapter
 * base class.
 */
package com.valbelix.techbook.mvvm.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.valbelix.techbook.mvvm.model.Category;
import com.valbelix.techbook.mvvm.view.viewholder.CatViewHolder;
import com.valbelix.techbook.mvvm.view.viewholder.SubCatViewHolder;

import ir.ucan.R;

import java.util.List;

public class CategoryAdapter extends ExpandableRecyclerAdapter<CatViewHolder, SubCatViewHolder> {

    private final LayoutInflater mInflater;
    private final CategoryClickListener categoryClickListener;

    public CategoryAdapter(Context context, @NonNull List<? extends ParentListItem> itemList, CategoryClickListener clickListener) {
        // The base class keeps this list and builds its expandable rows from it.
        super(itemList);
        mInflater = LayoutInflater.from(context);
        this.categoryClickListener=clickListener;
    }

    @Override
    public CatViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        ViewDataBinding binding= DataBindingUtil.inflate(mInflater, R.layout.cat_viewholder,parentViewGroup,false);
        // Each holder gets the same listener instance, so all clicks reach one callback object.
        return new CatViewHolder(binding,categoryClickListener);
    }

    @Override
    public SubCatViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        return null;
    }

    @Override
    public void onBindParentViewHolder(CatViewHolder parentViewHolder, int position, ParentListItem parentListItem) {
        // Every parent item must be a Category; any other ParentListItem type throws
        // ClassCastException here.
        Category model=(Category) parentListItem;
        parentViewHolder.bind(model);
    }

    @Override
    public void onBindChildViewHolder(SubCatViewHolder childViewHolder, int position, Object childListItem) {
    }

    /**
     * Holders call back through this interface; onParentClicked also reports whether the row is
     * expanded.
     */
    public interface CategoryClickListener {
        void onChildClicked(Object childListItem, View v);
        void onParentClicked(ParentListItem parentListItem, View v, boolean isExpanded);
    }

}
