package ir.Alnevio.util.interfaces;

/**
 * Subject that NetworkStateObserver instances register with to hear connectivity changes.
 */
public interface NetworkStateObservable {
    void registerObserver(NetworkStateObserver observer);

    void unregisterObserver(NetworkStateObserver observer);

    void notifyObservers(boolean isOnline);

    void notifyObserver(NetworkStateObserver observer);
}
