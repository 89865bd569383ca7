/*
 * One-method callback receiving the online state an observable reports.
 */
package ir.Alnevio.util.interfaces;

public interface NetworkStateObserver {
    void onStateChanged(boolean isOnline);
}
