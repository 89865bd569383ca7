/*
 * Rebuilds a TopChart from a parcel through its parcel constructor and allocates TopChart arrays
 * of a given size.
 */
package ir.Alnevio.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

class TopChartCreator implements Parcelable.Creator<TopChart> {
    @Override
    public TopChart createFromParcel(Parcel in) {
        return new TopChart(in);
    }

    @Override
    public TopChart[] newArray(int size) {
        return new TopChart[size];
    }
}
