/*
 * Holds one content item as parsed from JSON by Gson, stored through ORMLite in the table Content,
 * and passed between Android components as a Parcelable. Only ContentID, the primary key, and
 * title and ThumbImage are database columns; the other fields exist only in memory and JSON. Only
 * the fields handled in writeToParcel cross a parcel: the tag, attachment and quality lists keep
 * their empty defaults on the other side, and TotalSeen and TotalAttachs stay null. Identity is
 * the ContentID alone, through equals and hashCode.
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

@DatabaseTable(daoClass = ContentDao.class, tableName = "Content")
public class AcademyContent implements Parcelable {
    @SerializedName("Categories")
    private List<Category> Categories = new ArrayList<>();
    @SerializedName("Body")
    private String Body;
    @SerializedName("Price")
    private int Price;
    @SerializedName("CommentPermission")
    private int CommentPermission;
    @SerializedName("CommentCount")
    private int CommentCount;
    @SerializedName("FavoriteStatus")
    private boolean FavoriteStatus;
    @SerializedName("ContentID")
    @DatabaseField(id = true)
    private int ContentID;
    @SerializedName("Title")
    @DatabaseField
    private String title;
    @SerializedName("Summary")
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
    private List<AttachmentList> AttachmentList = new ArrayList<>();
    @SerializedName("Author")
    private String Author;
    @SerializedName("TagList")
    private List<Tags> tegs = new ArrayList<>();
    @SerializedName("AttachmentQuality")
    private List<AttachmentQuality> attachmentQualities = new ArrayList<>();
    @SerializedName("AssetDomain")
    private String AssetDomain;
    @SerializedName("Type")
    private int type;
    @SerializedName("Available")
    private boolean Available;
    @SerializedName("TotalSeen")
    private String TotalSeen;
    @SerializedName("TotalAttachs")
    private String TotalAttachs;

    public AcademyContent(){}

    /**
     * The read order must match writeToParcel exactly; a new parcelled field has to go at the same
     * position in both methods.
     */
    protected AcademyContent(Parcel in) {
        Body = in.readString();
        Price = in.readInt();
        CommentPermission = in.readInt();
        CommentCount = in.readInt();
        // Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        FavoriteStatus = in.readByte() != 0;
        ContentID = in.readInt();
        title = in.readString();
        Summary = in.readString();
        LikeStatus = in.readByte() != 0;
        ViewCount = in.readInt();
        ThumbImage = in.readString();
        LikeCount = in.readInt();
        CreateDate = in.readLong();
        Author = in.readString();
        AssetDomain = in.readString();
        Available = in.readByte() != 0;
        type = in.readInt();
        // Rebuilds the Category list through Category.CREATOR, matching the writeTypedList call at
        // the end of writeToParcel.
        Categories = in.createTypedArrayList(Category.CREATOR);
    }

    public static final Creator<AcademyContent> CREATOR = new Creator<AcademyContent>() {
        @Override
        public AcademyContent createFromParcel(Parcel in) {
            return new AcademyContent(in);
        }

        @Override
        public AcademyContent[] newArray(int size) {
            return new AcademyContent[size];
        }
    };

    public String getAssetDomain() {
        return AssetDomain;
    }

    public void setAssetDomain(String assetDomain) {
        AssetDomain = assetDomain;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Body);
        dest.writeInt(Price);
        dest.writeInt(CommentPermission);
        dest.writeInt(CommentCount);
        dest.writeByte((byte) (FavoriteStatus ? 1 : 0));
        dest.writeInt(ContentID);
        dest.writeString(title);
        dest.writeString(Summary);
        dest.writeByte((byte) (LikeStatus ? 1 : 0));
        dest.writeInt(ViewCount);
        dest.writeString(ThumbImage);
        dest.writeInt(LikeCount);
        dest.writeLong(CreateDate);
        dest.writeString(Author);
        dest.writeString(AssetDomain);
        dest.writeByte((byte) (Available ? 1 : 0));
        dest.writeInt(type);
        dest.writeTypedList(Categories);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AcademyContent) {
            // Two objects are equal when their ContentIDs match, whatever their other fields hold;
            // hashCode returns the same id, so hash sets and maps keep one entry per id.
            return ((AcademyContent) obj).getContentID() == ContentID;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ContentID;
    }

    public boolean isAvailable() { return Available; }

    public void setAvailable(boolean available) {
        Available = available;
    }

    public List<Category> getCategories() {
        return Categories;
    }

    public void setCategories(List<Category> categories) {
        // Appends to the current list, so calling it twice with the same list doubles the entries.
        Categories.addAll(categories);
    }

    public List<Tags> getTegs() {
        return tegs;
    }

    public void setTegs(List<Tags> tegs) {
        this.tegs = tegs;
    }

    public String getBody() {
        // A null Body comes back as an empty string; getTitle and getSummary do the same for their
        // fields.
        return Body != null ? Body : "";
    }

    public void setBody(String body) {
        Body = body;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int price) {
        Price = price;
    }

    public int getCommentPermission() {
        return CommentPermission;
    }

    public void setCommentPermission(int commentPermission) {
        CommentPermission = commentPermission;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    public boolean getFavoriteStatus() {
        return FavoriteStatus;
    }

    public int getContentID() {
        return ContentID;
    }

    public void setContentID(int contentID) {
        ContentID = contentID;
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

    public void setSummary(String summary) {
        Summary = summary;
    }

    public boolean getLikeStatus() {
        return LikeStatus;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    public String getThumbImage() {
        // Ignores the stored ThumbImage field and builds a fixed-host URL from the content id; for
        // example, id 42 gives a path ending in /42/360x190.jpg.
        return "http://panel.example/Content/transformedimages/"+getContentID()+"/360x190.jpg";
    }

    public void setThumbImage(String thumbImage) {
        ThumbImage = thumbImage;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(int likeCount) {
        LikeCount = likeCount;
    }

    public long getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(long createDate) {
        CreateDate = createDate;
    }

    public List<AttachmentList> getAttachmentList() {
        return AttachmentList;
    }

    public void setAttachmentList(List<AttachmentList> attachmentList) {
        AttachmentList.addAll(attachmentList);
    }

    public String getAuthor() {return Author;}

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

    public String getCategoryName(){
        // Joins the category titles with " , " between them; titles A and B give "A , B", and an
        // empty or null list gives "".
        String catName = "";
        if (Categories != null){
            for (int i = 0; i < Categories.size(); i++) {
                if (i != 0)
                    catName += " , ";
                catName += Categories.get(i).getTitle();
            }
        }
        return catName;
    }
    public String getTagName(){
        // Same joining as getCategoryName, applied to the tag names.
        String catName = "";
        if (tegs != null){
            for (int i = 0; i < tegs.size(); i++) {
                if (i != 0)
                    catName += " , ";
                catName += tegs.get(i).getName();
            }
        }
        return catName;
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

    public void setAttachmentQuality(List<AttachmentQuality> attachmentQualities) {
        // Appends to the existing list rather than replacing it.
        this.attachmentQualities.addAll(attachmentQualities);
    }

    public String getTotalSeen() {
        return TotalSeen;
    }

    public void setTotalSeen(String totalSeen) {
        TotalSeen = totalSeen;
    }

    public String getTotalAttachs() {
        return TotalAttachs;
    }

    public void setTotalAttachs(String totalAttachs) {
        TotalAttachs = totalAttachs;
    }
}
