/*
 * Describes one category read from JSON, with its own ID, its parent's ID, a title and two image
 * strings. Through ParentListItem it acts as a parent row for the expandable RecyclerView library.
 * It moves between components as a Parcelable, writing and reading its five fields in one fixed
 * order.
 */
package ir.Alnevio.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Category implements Parcelable, ParentListItem {

    /**
     * The parent link is a plain int; no tree is built from it here, as getChildItemList below
     * shows.
     */
    @SerializedName("ParentID")
    private int ParentID;
    @SerializedName("CategoryID")
    private int CategoryID;
    @SerializedName("Title")
    private String Title;
    @SerializedName("Image")
    private String Image;
    @SerializedName("DefaultImage")
    private String DefaultImage;

    public int getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(int CategoryID) {
        this.CategoryID = CategoryID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public String getDefaultImage() {
        return DefaultImage;
    }

    public void setDefaultImage(String DefaultImage) {
        this.DefaultImage = DefaultImage;
    }

    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int ParentID) {
        this.ParentID = ParentID;
    }

    public Category() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ParentID);
        dest.writeInt(this.CategoryID);
        dest.writeString(this.Title);
        dest.writeString(this.Image);
        dest.writeString(this.DefaultImage);
    }

    /**
     * Reads ParentID, CategoryID, Title, Image and DefaultImage in the same order writeToParcel
     * writes them, so the two ints and three strings stay aligned.
     */
    protected Category(Parcel in) {
        this.ParentID = in.readInt();
        this.CategoryID = in.readInt();
        this.Title = in.readString();
        this.Image = in.readString();
        this.DefaultImage = in.readString();
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    /**
     * Returns null rather than a list, so a Category offers no child items to the expandable
     * adapter.
     */
    @Override
    public List<?> getChildItemList() {
        return null;
    }

    /**
     * Every category starts collapsed.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
