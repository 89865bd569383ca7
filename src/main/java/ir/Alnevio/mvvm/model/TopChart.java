/*
 * Describes one chart section: a title, a position, a tag, a numeric content type and the list of
 * Content rows it shows, filled by Gson from JSON keys such as Title and ContentSummaryRows. It is
 * passed between components as a Parcelable, written by writeToParcel and read back through
 * TopChartCreator into the parcel constructor, so both must keep the same field order.
 */
package ir.Alnevio.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TopChart implements Parcelable {

    @Expose
    @SerializedName("Title")
    String title = "";
    @Expose
    @SerializedName("Position")
    int id;
    @Expose
    @SerializedName("ContentSummaryRows")
    ArrayList<Content> contents = new ArrayList<>();
    @Expose
    @SerializedName("TagID")
    int tagId;
    @Expose
    @SerializedName("Type")
    int contentType;

    public TopChart() {
    }

    protected TopChart(Parcel in) {
        title = in.readString();
        id = in.readInt();
        // Appends into the list already created by the field initializer, so contents is never
        // null after unparcelling.
        in.readTypedList(contents, Content.CREATOR);
        tagId = in.readInt();
        this.contentType = in.readInt();
    }

    public static final Creator<TopChart> CREATOR = new TopChartCreator();

    /**
     * Leaves id at 0, since no position is given.
     */
    public TopChart(String title, int tagId, int contentType, ArrayList<Content> contents) {
        this.title = title;
        this.tagId = tagId;
        this.contents = contents;
        this.contentType = contentType;
    }

    /**
     * Codes 2, 3 and 4 pick video, document and audio; anything else reads as news, including 0
     * when the JSON had no Type key.
     */
    public ContentType getContentType() {
        switch (contentType) {
            case 2:
                return ContentType.VIDEO;
            case 3:
                return ContentType.DOCUMENT;
            case 4:
                return ContentType.AUDIO;
            default:
                return ContentType.NEWS;
        }
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ArrayList<Content> getContents() {
        return contents;
    }

    public void setContents(ArrayList<Content> contents) {
        this.contents = contents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(id);
        dest.writeTypedList(contents);
        dest.writeInt(tagId);
        dest.writeInt(contentType);
    }

}
