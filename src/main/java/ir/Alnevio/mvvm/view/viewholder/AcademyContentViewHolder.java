/*
 * Binds an AcademyContent item by wrapping it in an AcademyContentViewModel set as the layout's vm
 * variable, then passes selection changes to that view model. bindView must run first, since
 * setSelected uses the view model it creates.
 */
package ir.Alnevio.mvvm.view.viewholder;

import android.content.Context;
import android.databinding.ViewDataBinding;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.model.AcademyContent;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.BinderViewHolderParent;
import ir.Alnevio.mvvm.viewmodel.AcademyContentViewModel;

public class AcademyContentViewHolder extends BinderViewHolderParent {

    AcademyContentViewModel viewModel;
    private boolean selected = false;

    public AcademyContentViewHolder(ViewDataBinding mBinding, int type) {
        super(mBinding, type);
    }

    @Override
    public void bindView(Context context, Object item, final int position) {
        viewModel = new AcademyContentViewModel((AcademyContent) item);
        // Each bind starts unselected, so a recycled holder does not keep the previous item's
        // selection.
        selected = false;

        binding.setVariable(BR.vm, viewModel);

    }


    @Override
    public void setSelected(boolean selected) {
        // A repeated true is ignored; a change to true and every false call reach the view model.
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
