/*
 * Binds an Item through a FactorItemViewModel set as the vm variable and reports taps on its
 * delete button to the inherited clickListener.
 */
package ir.Alnevio.mvvm.view.viewholder;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import ir.Alnevio.BR;
import ir.Alnevio.databinding.FactorViewholderBinding;
import ir.Alnevio.mvvm.model.Item;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.BinderViewHolderParent;
import ir.Alnevio.mvvm.viewmodel.FactorItemViewModel;

public class FactorViewHolder extends BinderViewHolderParent {

    FactorItemViewModel viewModel;

    public FactorViewHolder(ViewDataBinding mBinding, int type) {
        super(mBinding, type);
    }

    @Override
    public void bindView(Context context, Object item, int position) {
        viewModel = new FactorItemViewModel((Item) item);
        // The delete tap reports the row's root view, not the button, with the bound position; the
        // listener is reset on each bind so a recycled row reports its current position.
        binding.setVariable(BR.vm, viewModel);
        ((FactorViewholderBinding) binding).delete.setOnClickListener(view -> FactorViewHolder.this.clickListener.onItemClick(binding.getRoot(), position));
    }


    @Override
    public void setSelected(boolean selected) {

    }

    /**
     * Listener-object form of the delete handler: it sends the holder's root view and a position
     * fixed when the object is created.
     */
    static class DeleteClickListener implements View.OnClickListener {
        final FactorViewHolder holder;
        final int position;

        DeleteClickListener(FactorViewHolder holder, int i) {
            this.holder = holder;
            this.position = i;
        }

        @Override
        public void onClick(View view) {
            this.holder.clickListener.onItemClick(this.holder.binding.getRoot(), this.position);
        }
    }
}
