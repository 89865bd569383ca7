/*
 * Holder for attachment rows. Binding wraps the Attachment in an AttachmentViewModel, then wires
 * the clickWrapper view so that a tap reports this row's position through VideoTrackViewHolder$1.
 */
package com.valbelix.techbook.mvvm.view.viewholder;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.valbelix.techbook.mvvm.model.Attachment;
import com.valbelix.techbook.mvvm.view.adapter.mybindingadapter.BinderViewHolderParent;
import com.valbelix.techbook.mvvm.viewmodel.AttachmentViewModel;

import ir.ucan.R;

public class VideoTrackViewHolder extends BinderViewHolderParent {
    public VideoTrackViewHolder(ViewDataBinding binding, int pos) {
        super(binding, pos);
    }

    @Override
    public void bindView(Context context, Object item, final int position) {
        AttachmentViewModel viewModel = new AttachmentViewModel((Attachment) item);
        binding.setVariable(28, viewModel);
        // A new listener replaces the old one on every bind, so the reported position always
        // matches the latest bind. The layout must contain a view with the id clickWrapper,
        // otherwise findViewById finds nothing to attach to.
        binding.getRoot().findViewById(R.id.clickWrapper).setOnClickListener(new VideoTrackViewHolder$1(this, position));
    }

    @Override
    public void setSelected(boolean state) {

    }
}
