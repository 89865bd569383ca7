package ir.Alnevio.mvvm.view.viewholder;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import ir.Alnevio.databinding.ListLayoutNoRefreshBinding;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewsHorizontalViewHolder extends RecyclerView.ViewHolder {

    MyBindingAdapter adapter;
    List<Object> items = new ArrayList<>();

    public NewsHorizontalViewHolder(ViewDataBinding binding, Context context, @LayoutRes int layoutId, Class<?> clazz, boolean wantReversedLayout) {
        super(binding.getRoot());
        ListLayoutNoRefreshBinding lB = (ListLayoutNoRefreshBinding) binding;
        adapter = new MyBindingAdapter(context, items, clazz, new int[]{layoutId});
        // Reverse layout is always true here, so items are placed from the end edge of the
        // horizontal list.
        lB.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));
        lB.recyclerView.setAdapter(adapter);
        lB.recyclerView.setNestedScrollingEnabled(false);
    }

    public NewsHorizontalViewHolder(ViewDataBinding binding, Context context, @LayoutRes int layoutId, Class<?> viewModel) {
        this(binding, context, layoutId, viewModel, false);
    }

    public void setItems(List<Object> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    /**
     * Data is copied only while the list is empty. Later calls keep the first list and only
     * refresh the adapter, so a recycled holder keeps its first data.
     */
    public void bindView(List<Object> data) {
        if (items.size() == 0) setItems(data);
        adapter.notifyDataSetChanged();
    }
}
