/*
 * Hosts a nested horizontal list inside an outer RecyclerView row. The constructor builds a
 * MyBindingAdapter over this holder's own items list, with the given layout and holder class for
 * every inner item. bindView copies items in only while that list is empty and then refreshes the
 * adapter.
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

public class HorizontalViewHolder extends RecyclerView.ViewHolder {

    MyBindingAdapter adapter;
    List items = new ArrayList();
    /**
     * The third argument is passed to the adapter as the single inner item layout.
     */
    public HorizontalViewHolder(ViewDataBinding binding,Context context,@LayoutRes int positionOfBr, Class<?> clazz) {
        super(binding.getRoot());
        ListLayoutNoRefreshBinding binding1 = (ListLayoutNoRefreshBinding) binding;
        adapter = new MyBindingAdapter(context,items,clazz,new int[]{positionOfBr});
        // Reverse layout places the first item at the far end of the horizontal strip.
        LinearLayoutManager manager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, true);
        binding1.recyclerView.setLayoutManager(manager);
        binding1.recyclerView.setAdapter(adapter);
        // Stops the inner list from passing scroll gestures on to the outer list.
        binding1.recyclerView.setNestedScrollingEnabled(false);


    }

    public void setItems(List items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void bindView(List items) {
        // On a first bind with 5 items they are copied in; a later bind with 8 items keeps the
        // original 5. setItems does not notify, so direct callers must notify the adapter
        // themselves.
        if (this.items.size() ==0)
        setItems(items);
        adapter.notifyDataSetChanged();


    }
}
