/*
 * Keeps the customer's profile as one shared instance, filled by Gson from the JSON that
 * AndroidUtils.getUserData returns, with SerializedName giving the JSON keys. getInstance builds
 * that instance lazily, while updateUser rereads the JSON into the existing object and then calls
 * the registered observers. A non-empty token marks the user as logged in. The object can also
 * travel as a Parcel, which carries all nine profile fields but not the observers.
 */
package com.valbelix.techbook.mvvm.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.valbelix.techbook.util.AndroidUtils;
import com.valbelix.techbook.util.callback.Observable;
import com.valbelix.techbook.util.callback.Observer;

import java.util.ArrayList;

public class User implements Parcelable,Observable {
    @SerializedName("Name") private String name;
    @SerializedName("AvatarUrl") private String image;
    @SerializedName("FirstName") private String firstName;
    @SerializedName("LastName") private String lastName;
    @SerializedName("UpdateDate") private String updateAt = "";
    @SerializedName("PhoneNo") private String phoneNo;
    @SerializedName("Token") private String  token = "";
    @SerializedName("Email") private String email;

    /**
     * Without SerializedName, Gson maps it to a JSON key spelled CustomerID.
     */
    private int CustomerID;

    /**
     * volatile so the unlocked first check in getInstance sees a fully built object.
     */
    private static volatile User mInstance = null;
    private ArrayList<Observer> observers;

    private User() {
    }

    /**
     * Double-checked locking rebuilds the instance when it is missing or its token is empty. So
     * while logged out, every call rereads stored data and swaps in a new object with a new
     * observer list.
     */
    public static User getInstance(Context context) {
        if (mInstance == null || mInstance.token.equals("")) {

            // to ensure only one instance is created
            synchronized (User.class) {

                if (mInstance == null || mInstance.token.equals("")) {
                    String userData = AndroidUtils.getUserData(context);
                    User user;

                    // new instance created
                    if (userData.equals("")) {
                        user = new User();
                    } else {
                        user = new Gson().fromJson(userData, User.class);
                    }
                    // Set on both paths after creation, so each new instance starts with an empty
                    // list whatever Gson filled in.
                    user.observers = new ArrayList<>();
                    mInstance = user;
                }
            }
        }
        return mInstance;
    }

    /**
     * Copies the reread fields into this object instead of replacing it, so observers stay
     * registered. It copies before notifying so callbacks read the new values.
     */
    public void updateUser(Context context) {
        String userData = AndroidUtils.getUserData(context);
        User newUser = new Gson().fromJson(userData, User.class);
        initWithData(newUser);
        notifyObservers();
    }

    /**
     * A null source becomes a blank User and resets everything: token and updateAt to empty,
     * CustomerID to 0 and the rest to null, after which isLoggedIn returns false.
     */
    private void initWithData(User user) {
        if (user == null) user = new User();

        this.CustomerID = user.CustomerID;
        this.name = user.name;
        this.updateAt = user.updateAt;
        this.phoneNo = user.phoneNo;
        this.token = user.token;
        this.firstName = user.firstName;
        this.lastName = user.lastName;
        this.image = user.image;
        this.email = user.email;
    }

    public boolean isLoggedIn() {
        return !getToken().equals("");
    }


    /**
     * Duplicates are ignored, so one observer is called at most once per notifyObservers.
     */
    @Override
    public void registerObserver(Observer observer) {
        if(!observers.contains(observer)){
            observers.add(observer);
        }
    }

    @Override
    public void unregisterObserver(Observer observer) {
        if(observers.contains(observer)){
            observers.remove(observer);
        }
    }

    @Override
    public void notifyObservers() {
        for(Observer observer : observers){
            observer.onStateChanged();
        }
    }

    /**
     * Calls the given observer whether or not it is registered.
     */
    @Override
    public void notifyObserver(Observer observer) {
        observer.onStateChanged();
    }


    public int getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(int customerID) {
        CustomerID = customerID;
    }

    /**
     * Built from firstName and lastName, and the name field is not read. Ada and Lee give Ada Lee,
     * an empty first name gives an empty string, and a null in either part gives null.
     */
    public String getName() {
        if (this.lastName == null || this.firstName == null)
            return null;

        String spaceLastName = (firstName.length() > 0) ? " " + lastName : "";
        return firstName + spaceLastName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getImage() {
        return image;
    }

    public String getEmail() {
        return email;
    }


    /**
     * Fields must be read in exactly the order writeToParcel writes them. observers is not
     * restored here; it starts empty.
     */
    protected User(Parcel in) {
        this.observers = new ArrayList<>();
        this.CustomerID = in.readInt();
        this.name = in.readString();
        this.updateAt = in.readString();
        this.phoneNo = in.readString();
        this.token = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.image = in.readString();
        this.email = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.CustomerID);
        dest.writeString(this.name);
        dest.writeString(this.updateAt);
        dest.writeString(this.phoneNo);
        dest.writeString(this.token);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.image);
        dest.writeString(this.email);

    }

    /**
     * Android finds this field by the exact name CREATOR when rebuilding a User from a Parcel.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };



}
