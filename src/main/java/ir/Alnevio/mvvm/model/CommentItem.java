/*
 * Represents one comment read from JSON, with the author's name, the text, a date string, like and
 * dislike counts, an avatar, the content it belongs to and a list of nested replies of the same
 * type. As a ParentListItem it acts as an expandable row whose children are its replies, so a
 * reply tree can be shown one level under each parent. It moves between components as a
 * Parcelable, and the reply list is packed recursively through the same CREATOR.
 */
package ir.Alnevio.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentItem implements Parcelable, ParentListItem {

    @SerializedName("ID")
    private int id;
    @SerializedName("Name")
    private String Name;
    @SerializedName("Comment")
    private String Comment;
    @SerializedName("ParentID")
    private int ParentID;
    @SerializedName("CreateDate")
    private String CreateDate;
    @SerializedName("LikeCount")
    private int LikeCount;
    @SerializedName("Dislike")
    private int Dislike;
    @SerializedName("AvatarUrl")
    private String AvatarUrl;
    /**
     * Public field with no accessor pair; each reply may hold replies of its own, forming a tree
     * of any depth.
     */
    @SerializedName("Replies")
    public List<CommentItem> replies;
    @SerializedName("Title")
    private String Title;
    @SerializedName("ContentID")
    private int ContentId;
    @SerializedName("Type")
    private int type;

    public CommentItem() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String Comment) {
        this.Comment = Comment;
    }

    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int ParentID) {
        this.ParentID = ParentID;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(int LikeCount) {
        this.LikeCount = LikeCount;
    }

    public int getDislike() {
        return Dislike;
    }

    public void setDislike(int Dislike) {
        this.Dislike = Dislike;
    }

    public String getAvatarUrl() {
        return AvatarUrl;
    }

    public void setAvatarUrl(String AvatarUrl) {
        this.AvatarUrl = AvatarUrl;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getContentId() {
        return ContentId;
    }

    public void setContentId(int contentId) {
        ContentId = contentId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.Name);
        dest.writeString(this.Comment);
        dest.writeInt(this.ParentID);
        dest.writeString(this.CreateDate);
        dest.writeInt(this.LikeCount);
        dest.writeInt(this.Dislike);
        dest.writeString(this.AvatarUrl);
        // Written in the middle of the run of fields, so the nested list must be read back at the
        // same point; each reply writes all of its own fields, including its own replies, before
        // the next sibling is written.
        dest.writeTypedList(this.replies);
        dest.writeString(this.Title);
        dest.writeInt(this.ContentId);
        dest.writeInt(this.type);
    }

    /**
     * Mirrors writeToParcel field for field, ending with the reply list followed by Title,
     * ContentId and type; any change to the order in one method must also be made in the other.
     */
    protected CommentItem(Parcel in) {
        this.id = in.readInt();
        this.Name = in.readString();
        this.Comment = in.readString();
        this.ParentID = in.readInt();
        this.CreateDate = in.readString();
        this.LikeCount = in.readInt();
        this.Dislike = in.readInt();
        this.AvatarUrl = in.readString();
        this.replies = in.createTypedArrayList(CommentItem.CREATOR);
        this.Title = in.readString();
        this.ContentId = in.readInt();
        this.type = in.readInt();
    }

    public static final Creator<CommentItem> CREATOR = new Creator<CommentItem>() {
        @Override
        public CommentItem createFromParcel(Parcel source) {
            return new CommentItem(source);
        }

        @Override
        public CommentItem[] newArray(int size) {
            return new CommentItem[size];
        }
    };

    /**
     * Gives the replies list to the expandable adapter as this row's children; it is null when the
     * JSON had no Replies key.
     */
    @Override
    public List<?> getChildItemList() {
        return replies;
    }

    /**
     * Every comment starts collapsed.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
