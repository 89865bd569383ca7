/*
 * Exposes one Attachment to data binding as a title, a thumbnail URL, a numbered part label and an
 * availability flag. Each getter reads the wrapped attachment at call time.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import ir.Alnevio.mvvm.model.Attachment;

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
        // Uses the thumbnail of the first file only. An attachment with an empty file list throws
        // IndexOutOfBoundsException here.
        return attachment.getFiles().get(0).getThumbnail();
    }

    @Bindable
    public String getPartNo() {
        // The %1$d pattern requires getPartNo to return an integer type; part 3 yields the fixed
        // label text followed by 3.
        return String.format("بخش %1$d", attachment.getPartNo());
    }

    @Bindable
    public boolean isAvailable() {
        return attachment.isAvailable();
    }
}
