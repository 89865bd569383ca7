/*
 * Exposes one attachment group for data binding: the title comes from the group, while the image
 * and availability come from its first member, so the member list must hold at least one entry.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import ir.Alnevio.mvvm.model.AttachmentList;

public class AcademyAttachmentViewModel extends BaseObservable {
    private AttachmentList attachment;

    public AcademyAttachmentViewModel(AttachmentList attachment) {
        this.attachment = attachment;
    }

    @Bindable
    public String getTitle() {
        return attachment.getGroupTitle();
    }

    @Bindable
    public String getImageUrl() {
        return attachment.getMembers().get(0).getThumbnail();
    }

    @Bindable
    public boolean isAvailable(){
        return attachment.getMembers().get(0).getAvailable();
    }

}
