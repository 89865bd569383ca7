/*
 * Describes one media file that is filled from JSON through Gson, stored as a row by ORMLite,
 * passed between Android components as a Parcelable and handed to a player through PlayerItem. The
 * status field holds one of the five download-state constants declared here. The player-facing
 * methods choose between the downloaded copy and the remote path: a non-empty localPath makes the
 * item offline and becomes its Uri, otherwise Path is used.
 */
package ir.Alnevio.mvvm.model;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.melnonex.exoplayerhelper.player.PlayerItem;

import ir.Alnevio.mvvm.model.db.daos.FilesDao;

@DatabaseTable(daoClass = FilesDao.class, tableName = "FilesBean")
public class FilesBean implements Parcelable, PlayerItem {


    /**
     * Download states kept in status; a new object starts at 0, NOT_DOWNLOADED, because int fields
     * default to zero.
     */
    public static final int NOT_DOWNLOADED = 0;
    public static final int DOWNLOAD_ERROR = 1;
    public static final int PENDING_FOR_DOWNLOAD = 2;
    public static final int DOWNLOADING = 3;
    public static final int DOWNLOADED = 4;

    @SerializedName("Path")
    @DatabaseField
    private String Path;
    @SerializedName("Quality")
    @DatabaseField
    private int Quality;
    /**
     * Has no DatabaseField annotation, so it is read from JSON and parcelled but never stored in
     * the table; FileExtension is handled the same way.
     */
    @SerializedName("ViewCount")
    private int ViewCount;
    @SerializedName("Thumbnail")
    @DatabaseField
    private String Thumbnail;
    /**
     * ORMLite generates this id when the row is created and writes it back into the field.
     */
    @SerializedName("UniqueId")
    @DatabaseField(generatedId = true)
    private int UniqueId;
    @SerializedName("FileExtension")
    private String FileExtension;
    @SerializedName("status")
    @DatabaseField
    private int status;

    /**
     * Starts as an empty string, so getUri and isOffline treat a new object as not downloaded;
     * null counts the same because both use TextUtils.isEmpty.
     */
    @SerializedName("localPath")
    @DatabaseField
    public String localPath="";

    @SerializedName("ContentID")
    @DatabaseField
    private int contentId;

    /**
     * With no SerializedName, Gson maps this under the field's own name; it is stored in the table
     * but not parcelled, like the three fields below.
     */
    @DatabaseField
    private int contentType;

    @DatabaseField
    private String attachmentTitle;

    @DatabaseField
    private int attachmentPosition;

    @DatabaseField
    private long downloadId;


    /**
     * ORMLite builds objects from table rows through this no-argument constructor.
     */
    public FilesBean()
    {

    }
    /**
     * Reads the eight parcelled fields in exactly the order writeToParcel writes them; changing
     * one side without the other shifts later values into the wrong fields.
     */
    protected FilesBean(Parcel in) {
        Path = in.readString();
        Quality = in.readInt();
        ViewCount = in.readInt();
        UniqueId = in.readInt();
        FileExtension = in.readString();
        Thumbnail = in.readString();
        status = in.readInt();
        localPath = in.readString();
    }

    public static final Creator<FilesBean> CREATOR = new Creator<FilesBean>() {
        @Override
        public FilesBean createFromParcel(Parcel in) {
            return new FilesBean(in);
        }

        @Override
        public FilesBean[] newArray(int size) {
            return new FilesBean[size];
        }
    };

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    public int getQuality() {
        return Quality;
    }

    public void setQuality(int quality) {
        Quality = quality;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        Thumbnail = thumbnail;
    }

    public int getUniqueId() {
        return UniqueId;
    }

    public void setUniqueId(int uniqueId) {
        UniqueId = uniqueId;
    }

    public String getFileExtension() {
        return FileExtension;
    }

    public void setFileExtension(String fileExtension) {
        FileExtension = fileExtension;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eight fields only; contentId, contentType, attachmentTitle, attachmentPosition and
     * downloadId keep their defaults in a copy rebuilt from the Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Path);
        dest.writeInt(Quality);
        dest.writeInt(ViewCount);
        dest.writeInt(UniqueId);
        dest.writeString(FileExtension);
        dest.writeString(Thumbnail);
        dest.writeInt(status);
        dest.writeString(localPath);
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getAttachmentTitle() {
        return attachmentTitle;
    }

    public void setAttachmentTitle(String attachmentTitle) {
        this.attachmentTitle = attachmentTitle;
    }

    public int getAttachmentPosition() {
        return attachmentPosition;
    }

    public void setAttachmentPosition(int attachmentPosition) {
        this.attachmentPosition = attachmentPosition;
    }

    public long getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    /**
     * The player id is the content id, not the database UniqueId, so two files of the same content
     * report the same id.
     */
    @Override
    public int getId() {
        return contentId;
    }



    @Override
    public Bitmap getBitmap() {
        return null;
    }

    /**
     * With localPath non-empty that string is parsed; otherwise Path is, which must then be
     * non-null because Uri.parse does not accept null.
     */
    @Override
    public Uri getUri() {
        if(!TextUtils.isEmpty(localPath))return Uri.parse(localPath);
        return Uri.parse(Path);
    }

    @Override
    public String getBigTitle() {
        return null;
    }

    @Override
    public String getSecondTitle() {
        return null;
    }

    @Override
    public String getThirdTitle() {
        return null;
    }

    /**
     * True exactly when getUri picks localPath, which keeps the two methods in step.
     */
    @Override
    public boolean isOffline() {
        return !TextUtils.isEmpty(localPath);
    }

}
