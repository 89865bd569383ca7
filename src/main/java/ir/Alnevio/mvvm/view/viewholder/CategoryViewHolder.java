/*
 * Binds a Category by wrapping it in a CategoryViewModel set as the vm variable and passes
 * selection changes to that view model. bindView must run before setSelected, which uses the view
 * model it creates.
 */
package ir.Alnevio.mvvm.view.viewholder;

import android.content.Context;
import android.databinding.ViewDataBinding;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.model.Category;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.BinderViewHolderParent;
import ir.Alnevio.mvvm.viewmodel.CategoryViewModel;

public class CategoryViewHolder extends BinderViewHolderParent {

    private static final String TAG = "ContentViewHolder";
    CategoryViewModel viewModel;
    private boolean selected = false;

    public CategoryViewHolder(ViewDataBinding mBinding, int type) {
        super(mBinding, type);
    }

    @Override
    public void bindView(Context context, Object item, final int position) {
        viewModel = new CategoryViewModel((Category) item);
        // Each bind starts unselected, so a recycled holder does not keep the last item's
        // selection.
        selected = false;

        binding.setVariable(BR.vm, viewModel);

    }


    @Override
    public void setSelected(boolean selected) {
        // A repeated true is skipped; a change to true and every false call reach the view model.
        if (this.selected == true && selected == true) {
            // already selected, nothing to change
        } else if (this.selected == false && selected == true) {
            this.selected = selected;

            viewModel.setSelected(true);
        } else {
            this.selected = selected;

            viewModel.setSelected(false);

        }

    }
}
