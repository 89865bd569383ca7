/*
 * Wraps each Tags item in a TagViewModel and binds it as the layout's vm variable, with no
 * selection or click handling of its own.
 */
package ir.Alnevio.mvvm.view.viewholder;

import android.content.Context;
import android.databinding.ViewDataBinding;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.model.Tags;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.BinderViewHolderParent;
import ir.Alnevio.mvvm.viewmodel.TagViewModel;

public class AcademyTagViewHolder extends BinderViewHolderParent {


    public AcademyTagViewHolder(ViewDataBinding mBinding, int type) {
        super(mBinding, type);
    }

    @Override
    public void bindView(Context context, Object item, int position) {

        // The 2 is passed as is to TagViewModel, which decides its meaning.
        TagViewModel tagViewModel = new TagViewModel((Tags) item, 2);

        binding.setVariable(BR.vm, tagViewModel);
    }

}
