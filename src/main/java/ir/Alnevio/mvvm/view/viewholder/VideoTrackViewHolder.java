/*
 * Binds one video attachment row. Each bind sets an AttachmentViewModel as the layout's vm
 * variable and attaches a click listener to the clickWrapper view. That listener reports the root
 * view and the bound position to the inherited clickListener.
 */
package ir.Alnevio.mvvm.view.viewholder;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.model.Attachment;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.BinderViewHolderParent;
import ir.Alnevio.mvvm.viewmodel.AttachmentViewModel;
import ir.ucan.R;

public class VideoTrackViewHolder extends BinderViewHolderParent {
    private static final String TAG = "VideoTrackViewHolder";
    /**
     * The listener reads this field when the click happens, so it reports the position from the
     * latest bind.
     */
    int pos;

    public VideoTrackViewHolder(ViewDataBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void bindView(Context context, Object item, int position) {
        pos=position;
        Attachment attachment = (Attachment) item;
        AttachmentViewModel attachmentViewModel = new AttachmentViewModel(attachment);
        binding.setVariable(BR.vm, attachmentViewModel);
        // The layout must contain a view with id clickWrapper, or findViewById returns null and
        // this call throws.
        binding.getRoot().findViewById(R.id.clickWrapper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(binding.getRoot(),pos);
            }
        });
    }

    @Override
    public void setSelected(boolean itemSelected) {

    }


}
