/*
 * Models one content item: text fields, price, counters, like and favorite flags, a creation time,
 * and nested lists of categories, attachments, attachment qualities and tags. Gson fills it from
 * JSON, ORMLite stores a subset (body, ID, title, summary, thumb image and zone) through
 * ContentDao keyed by ContentID, and Parcelable carries it between components. Equality and
 * hashing use ContentID alone. Most list setters append to lists created in the constructors, and
 * several getters return an empty string in place of null or build their value from other fields.
 */
package ir.Alnevio.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import ir.Alnevio.mvvm.model.db.daos.ContentDao;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "Content", daoClass = ContentDao.class)
public class Content implements Parcelable {

    @SerializedName("Body")
    @DatabaseField
    private String Body;
    @SerializedName("Categories")
    private List<Category> Categories;
    @SerializedName("Price")
    private int Price;
    @SerializedName("CommentPermission")
    private int CommentPermission;
    @SerializedName("CommentCount")
    private int CommentCount;
    @SerializedName("FavoriteStatus")
    private boolean FavoriteStatus;
    /**
     * Primary key of the table and the only field that equals and hashCode look at.
     */
    @SerializedName("ContentID")
    @DatabaseField(id = true)
    private int ContentID;
    @SerializedName("Title")
    @DatabaseField
    private String title;
    @SerializedName("Summary")
    @DatabaseField
    private String Summary;
    @SerializedName("LikeStatus")
    private boolean LikeStatus;
    @SerializedName("ViewCount")
    private int ViewCount;
    @SerializedName("ThumbImage")
    @DatabaseField
    private String ThumbImage;
    @SerializedName("LikeCount")
    private int LikeCount;
    @SerializedName("CreateDate")
    private long CreateDate;
    @SerializedName("AttachmentList")
    private List<Attachment> AttachmentList;
    @SerializedName("Author")
    private String Author;
    @SerializedName("AssetDomain")
    private String AssetDomain;
    @SerializedName("Available")
    private boolean Available;
    @SerializedName("Type")
    private int type;
    /**
     * Some field names differ from their JSON keys (tegs for TagList, attachmentQualities for
     * AttachmentQuality); Gson matches on the SerializedName, not on the field name.
     */
    @SerializedName("AttachmentQuality")
    private List<AttachmentQuality> attachmentQualities;
    @SerializedName("TagList")
    private List<Tags> tegs;
    @SerializedName("PurchasedPrice")
    private int purchasedPrice;

    @SerializedName("ZoneID")
    @DatabaseField
    private int ZoneID;

    public int getZoneID() {
        return ZoneID;
    }

    public void setZoneID(int zoneID) {
        ZoneID = zoneID;
    }

    public String getAssetDomain() {
        return AssetDomain;
    }

    public void setAssetDomain(String assetDomain) {
        AssetDomain = assetDomain;
    }

    /**
     * Two Content objects are equal when their ContentIDs match, whatever their other fields hold;
     * anything that is not a Content, null included, is unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Content) {
            return ((Content) obj).getContentID() == ContentID;
        }
        return false;
    }

    /**
     * Returns the ID itself, so equal objects share a hash as equals requires; two items that both
     * have ID 7 both hash to 7.
     */
    @Override
    public int hashCode() {
        return ContentID;
    }

    public boolean isAvailable() {
        return Available;
    }

    public void setAvailable(boolean available) {
        Available = available;
    }

    /**
     * Starts all four lists empty so that the appending setters have a list to add to.
     */
    public Content() {
        this.Categories = new ArrayList<>();
        this.AttachmentList = new ArrayList<>();
        this.attachmentQualities = new ArrayList<>();
        this.tegs = new ArrayList<>();
    }

    public List<Category> getCategories() {
        return Categories;
    }

    /**
     * Appends to the current categories rather than replacing them, so calling it twice with the
     * same list holds each category twice; a null argument makes addAll throw
     * NullPointerException.
     */
    public void setCategories(List<Category> Categories) {
        this.Categories.addAll(Categories);
    }

    public List<Tags> getTegs() {
        return tegs;
    }

    /**
     * Unlike the other list setters, this one replaces the list, so it can also set it to null, a
     * case that getTagName checks for.
     */
    public void setTegs(List<Tags> tegs) {
        this.tegs = tegs;
    }

    /**
     * Returns "" when no body is set, so callers can use the text without a null check; getTitle
     * and getSummary follow the same rule.
     */
    public String getBody() {
        return Body != null ? Body : "";
    }

    public void setBody(String Body) {
        this.Body = Body;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int Price) {
        this.Price = Price;
    }

    public int getCommentPermission() {
        return CommentPermission;
    }

    public void setCommentPermission(int CommentPermission) {
        this.CommentPermission = CommentPermission;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int CommentCount) {
        this.CommentCount = CommentCount;
    }

    public boolean getFavoriteStatus() {
        return FavoriteStatus;
    }

    public int getContentID() {
        return ContentID;
    }

    public void setContentID(int ContentID) {
        this.ContentID = ContentID;
    }

    public String getTitle() {
        return title != null ? title : "";
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return Summary != null ? Summary : "";
    }

    public void setSummary(String Summary) {
        this.Summary = Summary;
    }

    public boolean getLikeStatus() {
        return LikeStatus;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setViewCount(int ViewCount) {
        this.ViewCount = ViewCount;
    }

    /**
     * Does not use the stored ThumbImage; it builds the address from ContentID alone, so ID 42
     * gives a fixed prefix followed by 42/360x190.jpg.
     */
    public String getThumbImage() {
        return "http://panel.example/Content/transformedimages/" + this.getContentID() + "/360x190.jpg";
    }

    public void setThumbImage(String ThumbImage) {
        this.ThumbImage = ThumbImage;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(int LikeCount) {
        this.LikeCount = LikeCount;
    }

    public long getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(long CreateDate) {
        this.CreateDate = CreateDate;
    }

    public List<Attachment> getAttachmentList() {
        return AttachmentList;
    }

    public void setAttachmentList(List<Attachment> AttachmentList) {
        this.AttachmentList.addAll(AttachmentList);
    }

    public String getAuthor() {
        return Author;
    }

    public boolean isLikeStatus() {
        return LikeStatus;
    }

    public void setLikeStatus(boolean likeStatus) {
        LikeStatus = likeStatus;
    }

    public boolean isFavoriteStatus() {
        return FavoriteStatus;
    }

    public void setFavoriteStatus(boolean favoriteStatus) {
        FavoriteStatus = favoriteStatus;
    }

    /**
     * Joins the category titles with " , " between them: titles News and Sport give "News ,
     * Sport", a single title gives just that title, and an empty or null list gives "". A null
     * title is added as the text "null".
     */
    public String getCategoryName() {
        String name = "";
        if (Categories != null) {
            for (int i = 0; i < Categories.size(); i++) {
                if (i == 0)
                    name += Categories.get(i).getTitle();
                else
                    name += " , " + Categories.get(i).getTitle();
            }
        }
        return name;
    }

    /**
     * Builds the tag string the same way, from each tag's getName.
     */
    public String getTagName() {
        String name = "";
        if (tegs != null) {
            for (int i = 0; i < tegs.size(); i++) {
                if (i == 0) name += tegs.get(i).getName();
                else name += " , " + tegs.get(i).getName();
            }
        }
        return name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<AttachmentQuality> getAttachmentQuality() {
        return attachmentQualities;
    }

    public void setAttachmentQuality(List<AttachmentQuality> attachmentQuality) {
        this.attachmentQualities.addAll(attachmentQuality);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the scalar fields and the categories travel through a Parcel; the attachment list,
     * qualities, tags, purchased price and zone ID are not written, so a Content rebuilt from a
     * Parcel has those lists empty and those ints at 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Body);
        dest.writeInt(this.Price);
        dest.writeInt(this.CommentPermission);
        dest.writeInt(this.CommentCount);
        dest.writeByte(this.FavoriteStatus ? (byte) 1 : (byte) 0);
        dest.writeInt(this.ContentID);
        dest.writeString(this.title);
        dest.writeString(this.Summary);
        dest.writeByte(this.LikeStatus ? (byte) 1 : (byte) 0);
        dest.writeInt(this.ViewCount);
        dest.writeString(this.ThumbImage);
        dest.writeInt(this.LikeCount);
        dest.writeLong(this.CreateDate);
        dest.writeString(this.Author);
        dest.writeString(this.AssetDomain);
        dest.writeByte(this.Available ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeTypedList(this.Categories);
    }

    /**
     * Creates the four lists first so that any list not read from the Parcel is empty rather than
     * null, then reads every value in the order writeToParcel wrote it; Categories is replaced
     * last by the list rebuilt with Category.CREATOR.
     */
    protected Content(Parcel in) {
        this.Categories = new ArrayList<>();
        this.AttachmentList = new ArrayList<>();
        this.attachmentQualities = new ArrayList<>();
        this.tegs = new ArrayList<>();
        this.Body = in.readString();
        this.Price = in.readInt();
        this.CommentPermission = in.readInt();
        this.CommentCount = in.readInt();
        this.FavoriteStatus = in.readByte() != 0;
        this.ContentID = in.readInt();
        this.title = in.readString();
        this.Summary = in.readString();
        this.LikeStatus = in.readByte() != 0;
        this.ViewCount = in.readInt();
        this.ThumbImage = in.readString();
        this.LikeCount = in.readInt();
        this.CreateDate = in.readLong();
        this.Author = in.readString();
        this.AssetDomain = in.readString();
        this.Available = in.readByte() != 0;
        this.type = in.readInt();
        this.Categories = in.createTypedArrayList(Category.CREATOR);

    }

    public static final Creator<Content> CREATOR = new Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel source) {
            return new Content(source);
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };

    public int getPurchasedPrice() {
        return purchasedPrice;
    }

    public void setPurchasedPrice(int purchasedPrice) {
        this.purchasedPrice = purchasedPrice;
    }

}
