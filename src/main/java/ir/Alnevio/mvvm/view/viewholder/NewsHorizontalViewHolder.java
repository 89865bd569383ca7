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
        // Reverse layout follows wantReversedLayout; when true, items are placed from the end edge of the
        // horizontal list.
        lB.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, wantReversedLayout));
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
     * Data is copied on every call and the adapter is refreshed, so a recycled holder shows
     * the data of the row it is bound to.
     */
    public void bindView(List<Object> data) {
        setItems(data);
        adapter.notifyDataSetChanged();
    }
}
