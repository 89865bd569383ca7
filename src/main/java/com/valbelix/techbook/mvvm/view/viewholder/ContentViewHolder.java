/*
 * Binds one content row, such as the video list's item_video rows, by wrapping each Content item
 * in a new ContentViewModel set on the row's binding.
 */
package com.valbelix.techbook.mvvm.view.viewholder;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.valbelix.techbook.mvvm.model.Content;
import com.valbelix.techbook.mvvm.view.adapter.mybindingadapter.BinderViewHolderParent;
import com.valbelix.techbook.mvvm.viewmodel.ContentViewModel;

public class ContentViewHolder extends BinderViewHolderParent {

    public ContentViewHolder(ViewDataBinding binding, int positionOfBr) {
        super(binding, positionOfBr);
    }

    @Override
    public void bindView(Context context, Object item, int position) {
        // The cast requires every item this holder receives to be a Content.
        final ContentViewModel tagViewModel =
                new ContentViewModel((Content) item);

        a.setVariable(28, tagViewModel);


    }

    /**
     * Selection changes leave content rows unchanged.
     */
    @Override
    public void setSelected(boolean selected) {

    }
}
