package com.melnonex.exoplayerhelper.player;

/**
 * The interface to implement the observable pattern for the player, each implementation of this interface could notify the
 * observers and also add and remove the observer to/from it's observer list
 *
 * @see PlayerObserver
 */
public interface PlayerObservable {

    /**
     * Add a {@link PlayerObserver observer} to the observer's list of the player
     *
     * @param observer the {@link PlayerObserver observer} to add
     */
    void addObserver(PlayerObserver observer);

    /**
     * Remove the {@link PlayerObserver observer} from the observer's list of the player
     *
     * @param observer the {@link PlayerObserver observer} to remove from player
     */
    void removeObserver(PlayerObserver observer);

    /**
     * Notify all of the {@link PlayerObserver observers} with the last changes occurred in the state, loop state, shuffle state and the current music
     */
    void notifyPlayerObservers();

    /**
     * Notify the specified {@link PlayerObserver observer} with the last changes occurred in the state, loop state, shuffle state and the current music
     *
     * @param observer the {@link PlayerObserver observer} to notify
     */
    void notifyPlayerObserver(PlayerObserver observer);
}
