/*
 * Renders a list of Category parents with the bignerdranch ExpandableRecyclerAdapter. Each parent
 * row is inflated from cat_viewholder through data binding and bound by casting its ParentListItem
 * to Category. The CategoryClickListener given at construction is handed to each CatViewHolder, so
 * clicks go to that one listener.
 */
package ir.Alnevio.mvvm.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import ir.Alnevio.mvvm.model.Category;
import ir.Alnevio.mvvm.view.viewholder.CatViewHolder;
import ir.Alnevio.mvvm.view.viewholder.SubCatViewHolder;
import ir.ucan.R;

import java.util.List;

public class CategoryAdapter extends ExpandableRecyclerAdapter<CatViewHolder, SubCatViewHolder> {

    private final LayoutInflater mInflater;
    private final CategoryClickListener categoryClickListener;

    public CategoryAdapter(Context context, @NonNull List<? extends ParentListItem> itemList, CategoryClickListener categoryClickListener) {
        // The library builds its rows from this list of parents.
        super(itemList);
        mInflater = LayoutInflater.from(context);
        this.categoryClickListener = categoryClickListener;
    }

    @Override
    public CatViewHolder onCreateParentViewHolder(ViewGroup viewGroup) {
        // Inflated with attachToParent false because the RecyclerView attaches the view itself.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(mInflater, R.layout.cat_viewholder, viewGroup, false);
        return new CatViewHolder(dataBinding, categoryClickListener);
    }

    @Override
    public SubCatViewHolder onCreateChildViewHolder(ViewGroup viewGroup) {
        return null;
    }

    @Override
    public void onBindParentViewHolder(CatViewHolder catViewHolder, int position, ParentListItem parentListItem) {
        // The cast assumes every parent in the list is a Category; any other ParentListItem type
        // throws ClassCastException here.
        catViewHolder.bind((Category) parentListItem);
    }

    @Override
    public void onBindChildViewHolder(SubCatViewHolder subCatViewHolder, int i, Object o) {
    }

    /**
     * Callback contract handed to the view holders; onParentClicked gets the clicked item, its
     * view and the isExplandable flag.
     */
    public interface CategoryClickListener {
        void onParentClicked(ParentListItem parentListItem, View view, boolean isExplandable);

        void onChildClicked(Object object, View view);

    }
}
