/*
 * Holds one attachment of a content item as Gson reads it from JSON, keeps part of it in an
 * ORMLite table through AttachmentDao, and passes it between Android components as a Parcelable.
 * Gson fills fields by their serialized names. Only the fields marked DatabaseField are stored in
 * the table, with InternalPath as the row key. writeToParcel and the Parcel constructor must walk
 * the fields in the same order, because a Parcel holds no field names.
 */
package ir.Alnevio.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import ir.Alnevio.mvvm.model.db.daos.AttachmentDao;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "Attachment",daoClass = AttachmentDao.class)
public class Attachment implements Parcelable {

    /**
     * The stored columns are PartNo, Duration, Title, Description, InternalPath and thumb;
     * Available, IsFree, IsDemo, Type, ViewCount and Files come only from JSON or a Parcel, so an
     * Attachment loaded from the table has them at their defaults of false, 0 or null.
     */
    @SerializedName("PartNo")
    @DatabaseField
    private int PartNo;
    @SerializedName("Available")
    private boolean Available;
    @SerializedName("IsFree")
    private boolean IsFree;
    @SerializedName("IsDemo")
    private boolean IsDemo;
    @SerializedName("Duration")
    @DatabaseField
    private int Duration;
    @SerializedName("Title")
    @DatabaseField
    private String Title;
    @SerializedName("Description")
    @DatabaseField
    private String Description;
    @SerializedName("Type")
    private int Type;
    /**
     * Primary key of the table, so two attachments with the same InternalPath map to one row.
     */
    @SerializedName("InternalPath")
    @DatabaseField(id = true)
    private String InternalPath;
    @SerializedName("ViewCount")
    private int ViewCount;
    @SerializedName("thumb")
    @DatabaseField
    private String thumb;
    /**
     * Declared as an ArrayList so setFiles can append to it and the Parcel constructor can assign
     * the result of createTypedArrayList directly.
     */
    @SerializedName("Files")
    private ArrayList<FilesBean> Files;

    public Attachment() {

    }

    public int getPartNo() {
        return PartNo;
    }

    public void setPartNo(int PartNo) {
        this.PartNo = PartNo;
    }

    public boolean isAvailable() {
        return Available;
    }

    public void setAvailable(boolean Available) {
        this.Available = Available;
    }

    public boolean isIsFree() {
        return IsFree;
    }

    public void setIsFree(boolean IsFree) {
        this.IsFree = IsFree;
    }

    public boolean isIsDemo() {
        return IsDemo;
    }

    public void setIsDemo(boolean IsDemo) {
        this.IsDemo = IsDemo;
    }

    public int getDuration() {
        return Duration;
    }

    public void setDuration(int Duration) {
        this.Duration = Duration;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getInternalPath() {
        return InternalPath;
    }

    public void setInternalPath(String InternalPath) {
        this.InternalPath = InternalPath;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setViewCount(int ViewCount) {
        this.ViewCount = ViewCount;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public List<FilesBean> getFiles() {
        return Files;
    }

    /**
     * Appends to the current list instead of replacing it: a call with two files followed by a
     * call with three leaves five entries. A null argument makes addAll throw
     * NullPointerException.
     */
    public void setFiles(List<FilesBean> Files) {
        if (this.Files == null) {
            this.Files = new ArrayList<>();
        }
        this.Files.addAll(Files);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.PartNo);
        // Booleans travel as one byte, 1 for true and 0 for false; the Parcel constructor turns
        // any non-zero byte back into true.
        dest.writeByte(this.Available ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsFree ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsDemo ? (byte) 1 : (byte) 0);
        dest.writeInt(this.Duration);
        dest.writeString(this.Title);
        dest.writeString(this.Description);
        dest.writeInt(this.Type);
        dest.writeString(this.InternalPath);
        dest.writeInt(this.ViewCount);
        dest.writeString(this.thumb);
        // FilesBean must itself be Parcelable with a CREATOR, which the constructor below uses to
        // rebuild the list.
        dest.writeTypedList(this.Files);
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them; adding, removing or
     * reordering a field in one method but not the other shifts every later read.
     */
    protected Attachment(Parcel in) {
        this.PartNo = in.readInt();
        this.Available = in.readByte() != 0;
        this.IsFree = in.readByte() != 0;
        this.IsDemo = in.readByte() != 0;
        this.Duration = in.readInt();
        this.Title = in.readString();
        this.Description = in.readString();
        this.Type = in.readInt();
        this.InternalPath = in.readString();
        this.ViewCount = in.readInt();
        this.thumb = in.readString();
        this.Files = in.createTypedArrayList(FilesBean.CREATOR);
    }

    /**
     * Android uses this to rebuild Attachment objects and arrays from a Parcel.
     */
    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel source) {
            return new Attachment(source);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };
}
