/*
 * Parent row of an expandable category list, holding the row's data binding and a category click
 * listener. Each bind wraps the given Category in a CategoryViewModel and sets it on the binding.
 */
package com.valbelix.techbook.mvvm.view.viewholder;

import android.databinding.ViewDataBinding;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.valbelix.techbook.mvvm.model.Category;
import com.valbelix.techbook.mvvm.view.adapter.CategoryAdapter;
import com.valbelix.techbook.mvvm.viewmodel.CategoryViewModel;

public class CatViewHolder extends ParentViewHolder {
    private final ViewDataBinding binding;
    private final CategoryAdapter.CategoryClickListener clickListener;

    public CatViewHolder(ViewDataBinding binding, CategoryAdapter.CategoryClickListener clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }

    public void bind(Category category) {
        // A new view model on every bind keeps a recycled row from carrying state over from its
        // previous category.
        final CategoryViewModel categoryModelViewModel =
                new CategoryViewModel(category);

        binding.setVariable(28, categoryModelViewModel);
    }
}
