/*
 * Wraps the list of comments that a JSON response holds under GetCommentList and carries it
 * between components as a Parcelable, leaving the packing of each entry to CommentItem.
 */
package ir.Alnevio.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Comment implements Parcelable {

    @SerializedName("GetCommentList")
    private List<CommentItem> GetCommentList;

    public Comment() {

    }

    public List<CommentItem> getGetCommentList() {
        return GetCommentList;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes to that list show through
     * this object.
     */
    public void setGetCommentList(List<CommentItem> GetCommentList) {
        this.GetCommentList = GetCommentList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.GetCommentList);
    }

    protected Comment(Parcel in) {
        // Rebuilds the list with CommentItem.CREATOR, the same type that writeToParcel wrote.
        this.GetCommentList = in.createTypedArrayList(CommentItem.CREATOR);
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel source) {
            return new Comment(source);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };
}
