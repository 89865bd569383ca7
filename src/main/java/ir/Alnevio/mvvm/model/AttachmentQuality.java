/*
 * Pairs a numeric ID with a title read from the JSON keys ID and Title, and carries the pair
 * between Android components as a Parcelable.
 */
package ir.Alnevio.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AttachmentQuality implements Parcelable {
    @SerializedName("ID")
    int id;
    @SerializedName("Title")
    String text;

    public AttachmentQuality() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Reads the int and then the string, matching the order writeToParcel writes them; changing
     * the order in one method but not the other misreads both values.
     */
    protected AttachmentQuality(Parcel in) {
        this.id = in.readInt();
        this.text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.text);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Lets Android rebuild single objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<AttachmentQuality> CREATOR = new Parcelable.Creator<AttachmentQuality>() {
        @Override
        public AttachmentQuality createFromParcel(Parcel source) {
            return new AttachmentQuality(source);
        }

        @Override
        public AttachmentQuality[] newArray(int size) {
            return new AttachmentQuality[size];
        }
    };
}
