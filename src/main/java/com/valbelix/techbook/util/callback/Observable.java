package com.valbelix.techbook.util.callback;

/**
 * Interface of the Observable side of the Observer pattern.
 *
 */
public interface Observable {
    /**
     * Notifies every registered observer, as opposed to notifyObserver, which targets one.
     */
    void notifyObservers();

    void registerObserver(Observer observer);

    void unregisterObserver(Observer observer);

    /**
     * Notifies only the given observer, not all registered ones.
     */
    void notifyObserver(Observer observer);
}
