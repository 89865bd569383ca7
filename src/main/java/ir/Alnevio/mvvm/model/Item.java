/*
 * Cart or order line that Gson reads from the ContentId, ContentTitle and ContentPrice keys. It
 * travels in a Parcel as an int, a string and an int. The parcel constructor reads in exactly the
 * order that writeToParcel writes, so the two must always change together.
 */
package ir.Alnevio.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One cart / order line (GetLastOrderDetails.Items). Parcelable because GetLastOrderDetails
 * writes its items with writeList.
 */
public class Item implements Parcelable {
    @SerializedName("ContentId")
    private int contentId;
    @SerializedName("ContentTitle")
    private String contentTitle;
    @SerializedName("ContentPrice")
    private int contentPrice;

    public Item(int contentId, String contentTitle, int contentPrice) {
        this.contentId = contentId;
        this.contentTitle = contentTitle;
        this.contentPrice = contentPrice;
    }

    protected Item(Parcel in) {
        // Java evaluates arguments left to right, so the reads come out as id, title, price, which
        // matches the writes.
        this(in.readInt(), in.readString(), in.readInt());
    }

    public int getContentId() {
        return contentId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public int getContentPrice() {
        return contentPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(contentId);
        dest.writeString(contentTitle);
        dest.writeInt(contentPrice);
    }

    /**
     * The Parcelable machinery looks up this static field by name to rebuild single items and item
     * arrays, such as the list that GetLastOrderDetails reads back.
     */
    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
