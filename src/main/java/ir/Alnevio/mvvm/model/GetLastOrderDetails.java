/*
 * Holds one order's id, creation date, total price and item list as read from JSON by Gson, and
 * carries it between components as a Parcelable. All three numbers are boxed Integers, so each may
 * be null.
 */
package ir.Alnevio.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetLastOrderDetails implements Parcelable {

    @SerializedName("OrderId")
    @Expose
    private Integer orderId;
    @SerializedName("CreateDate")
    @Expose
    private Integer createDate;
    @SerializedName("TotalPrice")
    @Expose
    private Integer totalPrice;
    /**
     * Null until set by Gson or setItems; a copy rebuilt from a Parcel always has a list, which is
     * empty if a null list was written.
     */
    @SerializedName("Items")
    @Expose
    private List<Item> items = null;


    protected GetLastOrderDetails(Parcel in) {
        // readValue restores the type tag that writeValue stored, so a null Integer comes back as
        // null; the three reads follow the write order.
        this.orderId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createDate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        // readList fills the given list, so it must exist first
        this.items = new ArrayList<>();
        in.readList(this.items, (Item.class.getClassLoader()));

    }

    /**
     * Gson and callers that build an order by hand use this empty constructor.
     */
    public GetLastOrderDetails() {

    }

    public static final Creator<GetLastOrderDetails> CREATOR = new Creator<GetLastOrderDetails>() {
        @Override
        public GetLastOrderDetails createFromParcel(Parcel in) {
            return new GetLastOrderDetails(in);
        }

        @Override
        public GetLastOrderDetails[] newArray(int size) {
            return new GetLastOrderDetails[size];
        }
    };

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Integer getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Integer createDate) {
        this.createDate = createDate;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.orderId);
        dest.writeValue(this.createDate);
        dest.writeValue(this.totalPrice);
        // writeList writes each element as a value, so every element must be a type
        // Parcel.writeValue supports, such as a Parcelable, or writing throws.
        dest.writeList(this.items);

    }
}
