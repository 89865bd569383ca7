/*
 * Binds one tag row for the shared binding adapter: bindView wraps the item in a TagViewModel,
 * passing 1 as its second argument, and sets it on the row's binding.
 */
package com.valbelix.techbook.mvvm.view.viewholder;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.valbelix.techbook.mvvm.model.Tags;
import com.valbelix.techbook.mvvm.view.adapter.mybindingadapter.BinderViewHolderParent;
import com.valbelix.techbook.mvvm.viewmodel.TagViewModel;

public class NewsTagViewHolder  extends BinderViewHolderParent{

    public NewsTagViewHolder(ViewDataBinding binding, int positionOfBr) {
        super(binding, positionOfBr);
    }

    @Override
    public void bindView(Context context, Object item, int position) {
        // Every item this holder receives must be a Tags; any other type throws
        // ClassCastException.
        Tags tag = (Tags) item;

        final TagViewModel tagViewModel =
                new TagViewModel(tag,1);

        a.setVariable(28, tagViewModel);
    }
}
