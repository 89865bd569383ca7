/*
 * Hosts a nested horizontal list inside an outer RecyclerView row. The constructors build a
 * MyBindingAdapter over this holder's own items list, using the given layout and holder class for
 * each inner item. The list is laid out horizontally in reverse, with nested scrolling off.
 * bindView fills the list only while it is empty and then notifies the adapter, so data from later
 * binds is not shown.
 */
package com.valbelix.techbook.mvvm.view.viewholder;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valbelix.techbook.databinding.ListLayoutNoRefreshBinding;
import com.valbelix.techbook.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewsHorizontalViewHolder extends RecyclerView.ViewHolder {

    MyBindingAdapter adapter;
    List items = new ArrayList();
    /**
     * The binding must be a ListLayoutNoRefreshBinding, and the third argument becomes the single
     * inner item layout.
     */
    public NewsHorizontalViewHolder(ViewDataBinding binding, Context context, @LayoutRes int positionOfBr, Class<?> clazz, boolean snap) {
        super(binding.getRoot());
        ListLayoutNoRefreshBinding binding1 = (ListLayoutNoRefreshBinding) binding;
        adapter = new MyBindingAdapter(context,items,clazz,new int[]{positionOfBr});
        // Reverse layout places the first item at the far end of the strip.
        LinearLayoutManager manager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, true);
        binding1.recyclerView.setLayoutManager(manager);
        binding1.recyclerView.setAdapter(adapter);
        // Keeps scroll gestures inside the inner list instead of passing them to the outer list.
        binding1.recyclerView.setNestedScrollingEnabled(false);


    }
    /**
     * Delegates with false for the final flag.
     */
    public NewsHorizontalViewHolder(ViewDataBinding binding, Context context, @LayoutRes int positionOfBr, Class<?> clazz) {
       this(binding,context,positionOfBr,clazz,false);

    }

    /**
     * Replaces the contents without notifying the adapter; callers must notify afterwards.
     */
    public void setItems(List items) {
        this.items.clear();
        this.items.addAll(items);
    }

    /**
     * For example, a first bind with 3 items copies them in, and a later bind with 6 leaves the 3
     * in place.
     */
    public void bindView(List items) {
        if (this.items.size() ==0)
        setItems(items);
        adapter.notifyDataSetChanged();


    }
}
