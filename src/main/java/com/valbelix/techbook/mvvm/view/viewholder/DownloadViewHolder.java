/*
 * Shows one downloadable attachment with its title and a center-cropped thumbnail loaded by Glide.
 * Taps on the row's container become item clicks only when the file's status is 4. bindView stores
 * the item and the value it receives, and onClick reads both later, so a click refers to the last
 * bound file.
 */
package com.valbelix.techbook.mvvm.view.viewholder;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.bumptech.glide.Glide;
import com.valbelix.techbook.databinding.DownloadProgressNewBinding;
import com.valbelix.techbook.mvvm.model.FilesBean;
import com.valbelix.techbook.mvvm.view.adapter.mybindingadapter.BinderViewHolderParent;

import ir.ucan.R;

public class DownloadViewHolder extends BinderViewHolderParent implements View.OnClickListener {

    private int position;

    public DownloadViewHolder(ViewDataBinding binding, int positionOfBr) {
        super(binding, positionOfBr);
    }
    private FilesBean file;

    @Override
    public void bindView(Context context, Object item, int linkColor) {
        // The third argument is kept as the position that onClick passes on.
        position = linkColor;
        DownloadProgressNewBinding binding = (DownloadProgressNewBinding) a;
        // Items of any other type are ignored, leaving the row's earlier title, image and click
        // handling as they were.
        if (item instanceof FilesBean){
            file = (FilesBean)item;
            binding.title.setText(file.getAttachmentTitle());
            Glide.with(context).load(file.getThumbnail()).centerCrop().into(binding.contentImage);
            int status = file.getStatus();

            // Re-set on each bind; since the listener is this holder, every bind installs the same
            // handler.
            binding.container2.setOnClickListener(this);

        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.container2:
                int status =file.getStatus();
                // The status is read at click time, so a change after binding still counts; any
                // status other than 4 swallows the tap.
                if (status == 4) {
                    b.onItemClick(view,position);
                }
                break;}



    }
}
