/*
 * Holds one tag, an int id and a name, read from JSON through Gson and passed between components
 * as a Parcelable.
 */
package ir.Alnevio.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Tags implements Parcelable {


    @SerializedName("TagId")
    private int TagId;
    @SerializedName("Name")
    private String Name;

    /**
     * The only declared constructor; it reads TagId then Name, the order writeToParcel writes
     * them.
     */
    protected Tags(Parcel in) {
        TagId = in.readInt();
        Name = in.readString();
    }

    /**
     * Lets Android rebuild single tags and tag arrays from a Parcel.
     */
    public static final Creator<Tags> CREATOR = new Creator<Tags>() {
        @Override
        public Tags createFromParcel(Parcel in) {
            return new Tags(in);
        }

        @Override
        public Tags[] newArray(int size) {
            return new Tags[size];
        }
    };

    public int getTagId() {
        return TagId;
    }

    public void setTagId(int tagId) {
        TagId = tagId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(TagId);
        // Name may be null, since writeString and readString carry null through.
        dest.writeString(Name);
    }
}
