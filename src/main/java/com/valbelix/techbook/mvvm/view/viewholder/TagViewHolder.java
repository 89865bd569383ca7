/*
 * Binds a Tags item to its row by wrapping it in a TagViewModel and setting it on the binding
 * inherited from BinderViewHolderParent.
 */
package com.valbelix.techbook.mvvm.view.viewholder;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.valbelix.techbook.mvvm.model.Tags;
import com.valbelix.techbook.mvvm.view.adapter.mybindingadapter.BinderViewHolderParent;
import com.valbelix.techbook.mvvm.viewmodel.TagViewModel;

public class TagViewHolder extends BinderViewHolderParent {

    public TagViewHolder(ViewDataBinding binding, int pos) {
        super(binding,pos);
    }

    @Override
    public void bindView(Context context,Object item, int position) {
        // The item must be a Tags instance. Every tag row passes the fixed second argument 1 to
        // TagViewModel.
        TagViewModel viewModel = new TagViewModel((Tags) item, 1);
        binding.setVariable(28, viewModel);
    }
}
