/*
 * Binds one comment row for the shared binding adapter: bindView wraps the item in a new
 * CommentModelViewModel and sets it on the row's binding, ignoring the position.
 */
package com.valbelix.techbook.mvvm.view.viewholder;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.valbelix.techbook.mvvm.model.CommentItems;
import com.valbelix.techbook.mvvm.view.adapter.mybindingadapter.BinderViewHolderParent;
import com.valbelix.techbook.mvvm.viewmodel.CommentModelViewModel;

public class CommentViewHolder extends BinderViewHolderParent{

    public CommentViewHolder(ViewDataBinding binding, int positionOfBr) {
        super(binding, positionOfBr);
    }

    @Override
    public void bindView(Context context, Object item, int position) {
        // The adapter must supply CommentItems here; any other type throws ClassCastException.
        CommentItems comment = (CommentItems) item;

        final CommentModelViewModel tagViewModel =
                new CommentModelViewModel(comment);

        a.setVariable(28, tagViewModel);
    }
}
