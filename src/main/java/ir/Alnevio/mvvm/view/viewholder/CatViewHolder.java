/*
 * Parent row of an expandable category list: bind wraps a Category in a CategoryViewModel and sets
 * it as the vm variable.
 */
package ir.Alnevio.mvvm.view.viewholder;

import android.databinding.ViewDataBinding;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.model.Category;
import ir.Alnevio.mvvm.view.adapter.CategoryAdapter.CategoryClickListener;
import ir.Alnevio.mvvm.viewmodel.CategoryViewModel;

public class CatViewHolder
        extends ParentViewHolder {
    private final ViewDataBinding binding;
    private final CategoryClickListener clickListener;

    public CatViewHolder(ViewDataBinding binding, CategoryClickListener clickListener) {
        // The library base class gets only the root view; the binding is kept so bind can set
        // variables on it.
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;

    }

    public void bind(Category item) {

        CategoryViewModel categoryViewModel = new CategoryViewModel(item);

        binding.setVariable(BR.vm, categoryViewModel);

    }

}
