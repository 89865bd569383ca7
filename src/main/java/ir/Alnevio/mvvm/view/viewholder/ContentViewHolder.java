/*
 * Binds a Content item by wrapping it, with the context, in a ContentViewModel set as the vm
 * variable, and passes selection changes to that view model. bindView must come before
 * setSelected, which uses the view model it creates.
 */
package ir.Alnevio.mvvm.view.viewholder;

import android.content.Context;
import android.databinding.ViewDataBinding;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.BinderViewHolderParent;
import ir.Alnevio.mvvm.viewmodel.ContentViewModel;

public class ContentViewHolder extends BinderViewHolderParent {

    private static final String TAG = "ContentViewHolder";
    ContentViewModel viewModel;
    private boolean selected = false;

    public ContentViewHolder(ViewDataBinding mBinding, int type) {
        super(mBinding, type);
    }

    @Override
    public void bindView(Context context, Object item, int position) {
        viewModel = new ContentViewModel((Content) item, context);
        // Resetting here keeps a recycled holder from carrying the last item's selection.
        this.selected = false;
        binding.setVariable(BR.vm, viewModel);

    }


    @Override
    public void setSelected(boolean selected) {
        // A repeated true does nothing; a change to true and every false call are passed on.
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
