/*
 * Binds one sub-category row, a child in an expandable category list. Each bind casts the item to
 * Category and sets a new CategoryViewModel as the layout's vm variable.
 */
package ir.Alnevio.mvvm.view.viewholder;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.model.Category;
import ir.Alnevio.mvvm.view.adapter.CategoryAdapter.CategoryClickListener;
import ir.Alnevio.mvvm.viewmodel.CategoryViewModel;

public class SubCatViewHolder extends ChildViewHolder {

    private final ViewDataBinding binding;
    private final CategoryClickListener categoryClickListener;


    public SubCatViewHolder(@NonNull ViewDataBinding binding, @NonNull CategoryClickListener categoryClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.categoryClickListener = categoryClickListener;
    }


    /**
     * The object must be a Category, or the cast throws ClassCastException.
     */
    public void bind(Context ctx,@NonNull final Object obj, int pos) {
        Category category= (Category) obj;
        CategoryViewModel model=new CategoryViewModel(category);
        binding.setVariable(BR.vm,model);
    }
}
