package com.valbelix.techbook.util.callback;

/**
 * Interface method of Observer pattern.
 *
 */
public interface Observer {
    /**
     * Carries no data, so observers read any new state themselves.
     */
    void onStateChanged();
}
