/*
 * Holds the signed-in user's profile as one shared instance, loaded from JSON stored through
 * AndroidUtils and parsed with Gson. getInstance builds or rebuilds that instance whenever it is
 * missing or has an empty token. updateUser rereads the stored JSON into the existing instance and
 * then notifies registered observers so they can refresh. Each rebuild hands the observer list on
 * to the new instance, and instances also travel between components as Parcelables through
 * UserCreator.
 */
package ir.Alnevio.mvvm.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import ir.Alnevio.util.AndroidUtils;
import ir.Alnevio.util.callback.Observable;
import ir.Alnevio.util.callback.Observer;

import java.util.ArrayList;

public class User implements Parcelable, Observable {
    @SerializedName("Name")
    private String name;
    @SerializedName("UpdateDate")
    private String updateAt = "";
    /**
     * Has no SerializedName, so Gson matches it to a JSON key spelled exactly CustomerID.
     */
    private int CustomerID;
    @SerializedName("Token")
    private String token = "";
    @SerializedName("PhoneNo")
    private String phoneNo;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("LastName")
    private String lastName;
    @SerializedName("AvatarUrl")
    private String image;
    @SerializedName("Email")
    private String email;
    @SerializedName("EmailIsUpdated")
    private boolean emailIsUpdated;
    @SerializedName("PhoneNoIsUpdated")
    private boolean phoneNoIsUpdated;
    /**
     * Volatile so the double-checked test in getInstance sees a fully built instance published by
     * another thread.
     */
    private static volatile User mInstance = null;
    private ArrayList<Observer> observers;

    private User() {
    }

    /**
     * Reads fields in the order writeToParcel writes them. The two update flags are not parcelled
     * and come back false, and observers starts empty.
     */
    protected User(Parcel in) {
        observers = new ArrayList<>();
        CustomerID = in.readInt();
        name = in.readString();
        updateAt = in.readString();
        phoneNo = in.readString();
        token = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        image = in.readString();
        email = in.readString();
    }

    /**
     * Rebuilds whenever the current instance has an empty token, so while no token is held each
     * call rereads storage; the test is repeated under the lock so two threads don't both rebuild.
     * An empty stored string gives a blank user whose token is the empty default.
     */
    public static User getInstance(Context mContext){
        if (mInstance == null || mInstance.getToken().equals("")) {
            synchronized (User.class) {
                if (mInstance == null || mInstance.getToken().equals("")) {
                    String user = AndroidUtils.getUserData(mContext);
                    User instance;
                    if (user.equals("")) {
                        instance = new User();
                    } else {
                        instance = new Gson().fromJson(user, User.class);
                    }
                    // Neither construction path sets observers, so the list is carried over from
                    // the previous instance, or created here, before the instance is published.
                    instance.observers = mInstance != null ? mInstance.observers : new ArrayList<Observer>();
                    mInstance = instance;
                }
            }
        }
        return mInstance;
    }

    public static final Creator<User> CREATOR = new UserCreator();

    /**
     * Copies into the existing instance rather than replacing it, so references already held
     * elsewhere see the new values; observers are notified only after the copy.
     */
    public void updateUser(Context mContext) {
        String userString = AndroidUtils.getUserData(mContext);
        User user = new Gson().fromJson(userString, User.class);
        initWithData(user);
        notifyObservers();
    }

    /**
     * An empty or missing stored string makes Gson return null, which is replaced by a blank user,
     * so every copied field resets to its default, e.g. token becomes "" and isLoggedIn turns
     * false. The two update flags are not copied.
     */
    private void initWithData(User user) {
        /*In case of EmptyData occurs*/
        if (user == null)
            user = new User();
        CustomerID = user.CustomerID;
        name = user.name;
        updateAt = user.updateAt;
        phoneNo = user.phoneNo;
        token = user.token;
        firstName = user.firstName;
        lastName = user.lastName;
        image = user.image;
        email = user.email;
    }

    public boolean isLoggedIn() {
        return !getToken().equals("");
    }

    @Override
    public void registerObserver(Observer observer) {
        // Duplicates by equals are ignored, so an observer is notified once per change however
        // often it registers.
        if (!observers.contains(observer))
            observers.add(observer);
    }

    @Override
    public void unregisterObserver(Observer observer) {
        if (observers.contains(observer))
            observers.remove(observer);
    }

    @Override
    public void notifyObservers() {
        // Runs callbacks in registration order on the calling thread.
        for (Observer observer : observers)
            observer.onStateChanged();
    }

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
     * Ignores the name field and builds the result from the first and last names: "First" and
     * "Last" give "First Last", an empty first name gives "" with the last name dropped, and null
     * in either gives null.
     */
    public String getName() {

        if (lastName != null && firstName != null) {
            String _lastName = "";
            String _firstName = "";
            if (firstName.length() > 0) {
                _lastName = " " + lastName;
            }
            _firstName = firstName + _lastName;
            return _firstName;
        } else {
            return null;
        }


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
        return token;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(CustomerID);
        dest.writeString(name);
        dest.writeString(updateAt);
        dest.writeString(phoneNo);
        dest.writeString(token);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(image);
        dest.writeString(email);
    }

    public boolean isEmailIsUpdated() {
        return emailIsUpdated;
    }

    public void setEmailIsUpdated(boolean emailIsUpdated) {
        this.emailIsUpdated = emailIsUpdated;
    }

    public boolean isPhoneNoIsUpdated() {
        return phoneNoIsUpdated;
    }

    public void setPhoneNoIsUpdated(boolean phoneNoIsUpdated) {
        this.phoneNoIsUpdated = phoneNoIsUpdated;
    }
}
