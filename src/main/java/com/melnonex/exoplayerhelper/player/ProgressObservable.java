package com.melnonex.exoplayerhelper.player;

/**
 * The interface to implement the observable pattern for the player, each implementation of this interface could notify the
 * observer and also add and remove the observer to/from it's observer list
 *
 * @see ProgressObserver
 */
public interface ProgressObservable {

    /**
     * set the {@link ProgressObserver observer} and if observer is null then remove the last
     * observer and then set the observer
     *
     * @param observer the {@link ProgressObserver observer} to add
     */
    void setProgressObserver(ProgressObserver observer);

    /**
     * Stop notifying the {@link ProgressObserver observer} attached to the player
     *
     * @param observer the {@link ProgressObserver observer} to remove
     */
    void removeProgressObserver(ProgressObserver observer);

    /**
     * Notify the attached {@link ProgressObserver observer} on the progress of buffering and playing. if no observer available
     * then no change will happen
     */
    void notifyProgressObserver();
}
