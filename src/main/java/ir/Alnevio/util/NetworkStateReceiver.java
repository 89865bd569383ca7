/*
 * Listens for connectivity broadcasts, stores the result in a static flag readable through
 * isConnected, and pushes it to the observers registered on this instance. The flag is shared by
 * every instance and reads true until the first broadcast arrives.
 */
package ir.Alnevio.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import ir.Alnevio.util.interfaces.NetworkStateObservable;
import ir.Alnevio.util.interfaces.NetworkStateObserver;

import java.util.ArrayList;

public class NetworkStateReceiver extends BroadcastReceiver implements NetworkStateObservable {
    private static NetworkStateReceiver instance;

    public static boolean isConnected() {
        return isConnected;
    }

    private static boolean isConnected = true;
    private ArrayList<NetworkStateObserver> observers;

    public NetworkStateReceiver() {
        observers = new ArrayList<>();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            isConnected = AndroidUtils.isNetworkAvailable(context);
            notifyObservers(isConnected);
        }
    }

    @Override
    public void registerObserver(NetworkStateObserver observer) {
        // The list allows duplicates, so an observer added twice is notified twice, and each
        // remove drops one entry.
        observers.add(observer);
    }

    @Override
    public void unregisterObserver(NetworkStateObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void notifyObservers(boolean isOnline) {
        for (NetworkStateObserver observer : observers) {
            observer.onStateChanged(isOnline);
        }
    }

    /**
     * Pushes the cached state to a single observer, such as one just registered, without waiting
     * for a broadcast.
     */
    @Override
    public void notifyObserver(NetworkStateObserver observer) {
        observer.onStateChanged(isConnected);
    }
}
