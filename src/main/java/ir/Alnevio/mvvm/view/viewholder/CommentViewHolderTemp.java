/*
 * Binds a CommentItem as a flat row in the generic binding adapter by wrapping it in a
 * CommentModelViewModel, with no click wiring, unlike the expandable comment holders.
 */
package ir.Alnevio.mvvm.view.viewholder;

import android.content.Context;
import android.databinding.ViewDataBinding;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.model.CommentItem;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.BinderViewHolderParent;
import ir.Alnevio.mvvm.viewmodel.CommentModelViewModel;

public class CommentViewHolderTemp extends BinderViewHolderParent {

    public CommentViewHolderTemp(ViewDataBinding mBinding, int type) {
        super(mBinding, type);
    }

    @Override
    public void bindView(Context context, Object item, int position) {
        // A new view model is made on every bind, so nothing from the previous item stays.
        CommentModelViewModel tagViewModel = new CommentModelViewModel((CommentItem) item);
        binding.setVariable(BR.vm, tagViewModel);
    }
}
