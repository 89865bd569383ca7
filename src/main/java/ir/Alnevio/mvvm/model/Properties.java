/*
 * Holds one name and value pair of strings, read from JSON through Gson and passed between
 * components as a Parcelable.
 */
package ir.Alnevio.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Properties implements Parcelable {


    @SerializedName("Value")
    private String Value;
    @SerializedName("Name")
    private String Name;

    /**
     * The only declared constructor takes a Parcel; Value is read before Name, matching
     * writeToParcel.
     */
    protected Properties(Parcel in) {
        Value = in.readString();
        Name = in.readString();
    }

    /**
     * Lets Android rebuild single Properties objects and arrays of them from a Parcel.
     */
    public static final Creator<Properties> CREATOR = new Creator<Properties>() {
        @Override
        public Properties createFromParcel(Parcel in) {
            return new Properties(in);
        }

        @Override
        public Properties[] newArray(int size) {
            return new Properties[size];
        }
    };

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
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
        // Null strings are allowed, since writeString records null and readString returns it.
        dest.writeString(Value);
        dest.writeString(Name);
    }
}
