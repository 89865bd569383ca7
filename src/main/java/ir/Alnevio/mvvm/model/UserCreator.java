/*
 * Rebuilds a User from a parcel through its parcel constructor and allocates User arrays.
 */
package ir.Alnevio.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

class UserCreator implements Parcelable.Creator<User> {
    @Override
    public User createFromParcel(Parcel in) {
        return new User(in);
    }

    @Override
    public User[] newArray(int size) {
        return new User[size];
    }
}
