/*
 * Value object for a filter entry holding a title, an image reference and an integer id, made
 * Parcelable so it can be passed between Android components. writeToParcel and the private Parcel
 * constructor move the three fields in the same order: image, title, then id.
 */
package ir.Alnevio.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AcademyFilter implements Parcelable {
    private String filterImg;
    private String filterTitle;
    private int id;

    public String getFilterImg() {
        return filterImg;
    }

    public void setFilterImg(String filterImg) {
        this.filterImg = filterImg;
    }

    public String getFilterTitle() {
        return filterTitle;
    }

    public void setFilterTitle(String filterTitle) {
        this.filterTitle = filterTitle;
    }

    /**
     * Returns the same instance as the public CREATOR field.
     */
    public static Creator<AcademyFilter> getCREATOR() {
        return CREATOR;
    }

    /**
     * The arguments come as title then image, the reverse of the order used in the parcel.
     */
    public AcademyFilter(String filterTitle, String filterImg, int id){
        this.filterImg = filterImg;
        this.filterTitle = filterTitle;
        this.id = id;
    }

    private AcademyFilter(Parcel in){
        filterImg = in.readString();
        filterTitle = in.readString();
        id = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filterImg);
        dest.writeString(filterTitle);
        dest.writeInt(id);
    }

    public static final Creator<AcademyFilter> CREATOR = new Creator<AcademyFilter>() {
        @Override
        public AcademyFilter createFromParcel(Parcel in) {
            return new AcademyFilter(in);
        }

        @Override
        public AcademyFilter[] newArray(int size) {
            return new AcademyFilter[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
