package com.valbelix.techbook.mvvm.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.valbelix.techbook.mvvm.model.Attachment;
import com.valbelix.techbook.mvvm.model.FilesBean;

/**
 * Bindable view model that exposes an Attachment's title, first thumbnail, part label and
 * availability to a layout.
 */
public class AttachmentViewModel extends BaseObservable {

    private Attachment attachment;

    public AttachmentViewModel(Attachment attachment) {
        this.attachment = attachment;
    }

    @Bindable
    public String getTitle() {
        return attachment.getTitle();
    }

    @Bindable
    public String getImageUrl() {
        // Reads only the first entry of getFiles(). The cast requires that entry to be a
        // FilesBean.
        return ((FilesBean) attachment.getFiles().get(0)).getThumbnail();
    }

    @Bindable
    public String getPartNo() {
        // Inserts the part number at %1$d in a fixed label. The digits follow the default locale's
        // formatting.
        return String.format("بخش %1$d", attachment.getPartNo());
    }

    @Bindable
    public boolean isAvailable() {
        return attachment.isAvailable();
    }

}
