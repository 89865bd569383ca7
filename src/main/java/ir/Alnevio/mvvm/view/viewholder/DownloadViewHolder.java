/*
 * Shows a file's title and thumbnail and reports taps on its container to clickListener only when
 * the file's status is 4. The holder is itself the click listener: bindView stores the file and
 * position, and onClick reads them later.
 */
package ir.Alnevio.mvvm.view.viewholder;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.bumptech.glide.Glide;

import ir.Alnevio.databinding.DownloadProgressNewBinding;
import ir.Alnevio.mvvm.model.FilesBean;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.BinderViewHolderParent;
import ir.ucan.R;

public class DownloadViewHolder extends BinderViewHolderParent implements View.OnClickListener {
    private int position;
    private FilesBean file;

    public DownloadViewHolder(ViewDataBinding mBinding, int type) {
        super(mBinding, type);
    }

    @Override
    public void bindView(Context context, Object item, int position) {
        this.position = position;
        DownloadProgressNewBinding progressBinding = (DownloadProgressNewBinding) binding;
        // Items of any other type set no text, image or listener, leaving the row's views as they
        // were.
        if (item instanceof FilesBean) {
            file = (FilesBean) item;
            progressBinding.title.setText(file.getAttachmentTitle());
            // Glide loads the thumbnail into the image view, cropped to fill it.
            Glide.with(context).load(file.getThumbnail()).centerCrop().into(progressBinding.contentImage);
            file.getStatus();

            progressBinding.container2.setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.container2:
                // The status is read at tap time, so it is checked against the file's current
                // value rather than its value at bind.
                if (file.getStatus() == 4)
                    clickListener.onItemClick(view, position);
                break;
        }
    }
}
