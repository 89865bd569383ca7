/*
 * Carries one news entry as read from JSON through Gson, with its counts, like and favorite flags,
 * price and type, and moves it between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel walk the same fourteen fields in the same order, and booleans travel as single
 * bytes, 1 for true and 0 for false.
 */
package ir.Alnevio.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class News implements Parcelable{


    @SerializedName("Author")
    private String Author;
    @SerializedName("CategoryID")
    private int CategoryID;
    @SerializedName("CommentCount")
    private int CommentCount;
    @SerializedName("ContentID")
    private int ContentID;
    @SerializedName("FavoriteStatus")
    private boolean FavoriteStatus;
    @SerializedName("LikeCount")
    private int LikeCount;
    @SerializedName("LikeStatus")
    private boolean LikeStatus;
    @SerializedName("Price")
    private int Price;
    @SerializedName("Summary")
    private String Summary;
    @SerializedName("ThumbImage")
    private String ThumbImage;
    @SerializedName("Title")
    private String Title;
    /**
     * Kept as the int received in JSON; this class converts it to no date type.
     */
    @SerializedName("CreateDate")
    private int CreateDate;
    @SerializedName("ViewCount")
    private int ViewCount;
    @SerializedName("Type")
    private int Type;

    /**
     * Gson fills the fields by reflection after this constructor; a default object has null
     * strings, zero numbers and false flags.
     */
    public News(){}

    /**
     * Reads must match writeToParcel one for one: adding a field to one method but not the other
     * shifts every later value into the wrong field or type.
     */
    protected News(Parcel in) {
        Author = in.readString();
        CategoryID = in.readInt();
        CommentCount = in.readInt();
        ContentID = in.readInt();
        // Any non-zero byte reads as true, so the 1 written for true round-trips.
        FavoriteStatus = in.readByte() != 0;
        LikeCount = in.readInt();
        LikeStatus = in.readByte() != 0;
        Price = in.readInt();
        Summary = in.readString();
        ThumbImage = in.readString();
        Title = in.readString();
        CreateDate = in.readInt();
        ViewCount = in.readInt();
        Type = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild News objects from a Parcel, for example when one is passed
     * in an Intent extra or a Bundle.
     */
    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel in) {
            return new News(in);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public int getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(int categoryID) {
        CategoryID = categoryID;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    public int getContentID() {
        return ContentID;
    }

    public void setContentID(int contentID) {
        ContentID = contentID;
    }

    public boolean isFavoriteStatus() {
        return FavoriteStatus;
    }

    public void setFavoriteStatus(boolean favoriteStatus) {
        FavoriteStatus = favoriteStatus;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(int likeCount) {
        LikeCount = likeCount;
    }

    public boolean isLikeStatus() {
        return LikeStatus;
    }

    /**
     * Setters change only this object; counts such as LikeCount are not adjusted when a status
     * flag changes.
     */
    public void setLikeStatus(boolean likeStatus) {
        LikeStatus = likeStatus;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int price) {
        Price = price;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public String getThumbImage() {
        return ThumbImage;
    }

    public void setThumbImage(String thumbImage) {
        ThumbImage = thumbImage;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(int createDate) {
        CreateDate = createDate;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Author);
        dest.writeInt(CategoryID);
        dest.writeInt(CommentCount);
        dest.writeInt(ContentID);
        // Each boolean becomes one byte, matched by a readByte in the Parcel constructor.
        dest.writeByte((byte) (FavoriteStatus ? 1 : 0));
        dest.writeInt(LikeCount);
        dest.writeByte((byte) (LikeStatus ? 1 : 0));
        dest.writeInt(Price);
        dest.writeString(Summary);
        dest.writeString(ThumbImage);
        dest.writeString(Title);
        dest.writeInt(CreateDate);
        dest.writeInt(ViewCount);
        // Type is written last, so it must also be read last.
        dest.writeInt(Type);
    }
}
