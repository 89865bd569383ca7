/*
 * Wraps a Tags item in a TagViewModel built with 1 as its second argument and sets it as the
 * layout's vm variable.
 */
package ir.Alnevio.mvvm.view.viewholder;

import android.content.Context;
import android.databinding.ViewDataBinding;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.model.Tags;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.BinderViewHolderParent;
import ir.Alnevio.mvvm.viewmodel.TagViewModel;

public class NewsTagViewHolder extends BinderViewHolderParent {

    public NewsTagViewHolder(ViewDataBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void bindView(Context context, Object item, int position) {
        Tags tag= (Tags) item;
        // TagViewHolder passes 2 here; apart from that argument the two holders bind in the same
        // way.
        TagViewModel tagViewModel=new TagViewModel(tag,1);
        binding.setVariable(BR.vm,tagViewModel);
    }
}
