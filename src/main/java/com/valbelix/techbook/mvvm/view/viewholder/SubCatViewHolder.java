/*
 * Child-row holder for an expandable category list. Each bind wraps the given Category in a new
 * CategoryViewModel and sets it on the row's data binding.
 */
package com.valbelix.techbook.mvvm.view.viewholder;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.valbelix.techbook.mvvm.model.Category;
import com.valbelix.techbook.mvvm.view.adapter.CategoryAdapter.CategoryClickListener;
import com.valbelix.techbook.mvvm.viewmodel.CategoryViewModel;

public class SubCatViewHolder extends ChildViewHolder {

    private final ViewDataBinding binding;
    private final CategoryClickListener categoryClickListener;

    public SubCatViewHolder(ViewDataBinding binding, CategoryClickListener categoryClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.categoryClickListener = categoryClickListener;

    }

    /**
     * The argument o must be a Category, or the cast throws ClassCastException. A fresh view model
     * is built on every bind, so no state carries over from the previous item.
     */
    public void bind(Context context, Object o, int type) {
        CategoryViewModel viewModel = new CategoryViewModel((Category) o);

        // 28 is the generated binding id of the "viewModel" variable
        binding.setVariable(28, viewModel);
    }
}
