/*
 * Holds one static content page: body text, large and thumbnail image URLs, a type number and four
 * title strings, read from JSON through Gson and passed between components as a Parcelable. The
 * Parcel constructor and writeToParcel handle the same eight fields in one order.
 */
package ir.Alnevio.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StaticPage implements Parcelable {


    @SerializedName("Body")
    private String Body;
    @SerializedName("LargeImageUrl")
    private String LargeImageUrl;
    @SerializedName("ThumbnailImageUrl")
    private String ThumbnailImageUrl;
    /**
     * Type is the only int field; every other field is a string and may be null.
     */
    @SerializedName("Type")
    private int Type;
    @SerializedName("SubTitle")
    private String SubTitle;
    @SerializedName("Summary")
    private String Summary;
    @SerializedName("Title")
    private String Title;
    @SerializedName("UpTitle")
    private String UpTitle;

    /**
     * Gson and callers start from this empty page, with every string null and Type 0.
     */
    public StaticPage() {
    }

    /**
     * Reads follow writeToParcel: Body, the two image URLs, Type, SubTitle, Summary, Title and
     * UpTitle.
     */
    protected StaticPage(Parcel in) {
        Body = in.readString();
        LargeImageUrl = in.readString();
        ThumbnailImageUrl = in.readString();
        // Read with readInt because it was written with writeInt between the string fields; taking
        // the two kinds out of order corrupts the rest of the read.
        Type = in.readInt();
        SubTitle = in.readString();
        Summary = in.readString();
        Title = in.readString();
        UpTitle = in.readString();
    }

    public static final Creator<StaticPage> CREATOR = new Creator<StaticPage>() {
        @Override
        public StaticPage createFromParcel(Parcel in) {
            return new StaticPage(in);
        }

        @Override
        public StaticPage[] newArray(int size) {
            return new StaticPage[size];
        }
    };

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public String getLargeImageUrl() {
        return LargeImageUrl;
    }

    public void setLargeImageUrl(String largeImageUrl) {
        LargeImageUrl = largeImageUrl;
    }

    public String getThumbnailImageUrl() {
        return ThumbnailImageUrl;
    }

    public void setThumbnailImageUrl(String thumbnailImageUrl) {
        ThumbnailImageUrl = thumbnailImageUrl;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUpTitle() {
        return UpTitle;
    }

    public void setUpTitle(String upTitle) {
        UpTitle = upTitle;
    }

    /**
     * No file descriptors are written, hence 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Body);
        dest.writeString(LargeImageUrl);
        dest.writeString(ThumbnailImageUrl);
        dest.writeInt(Type);
        dest.writeString(SubTitle);
        dest.writeString(Summary);
        dest.writeString(Title);
        // UpTitle comes last on both sides of the round trip.
        dest.writeString(UpTitle);
    }
}
