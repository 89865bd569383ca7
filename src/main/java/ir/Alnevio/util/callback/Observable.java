/*
 * Contract for a subject that registers, unregisters and notifies Observer callbacks.
 */
package ir.Alnevio.util.callback;

public interface Observable {
    void registerObserver(Observer observer);

    void unregisterObserver(Observer observer);

    void notifyObserver(Observer observer);

    void notifyObservers();
}
