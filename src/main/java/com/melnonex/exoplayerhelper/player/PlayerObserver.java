package com.melnonex.exoplayerhelper.player;

import com.melnonex.exoplayerhelper.player.enums.LoopState;
import com.melnonex.exoplayerhelper.player.enums.PlayerState;
import com.melnonex.exoplayerhelper.player.enums.ShuffleState;

/**
 * useful interface for the observers to make a connection between the player and them.
 * <p>
 * This interface will attach to player using the {@link PlayerObservable} functions.
 * </p>
 *
 * @see PlayerObservable
 */
public interface PlayerObserver {

    /**
     * called when the State of player (the overall state) has changed
     *
     * @param state the state object
     */
    void onStateChanged(PlayerState state);

    /**
     * called when the {@link LoopState loop state} has changed by the intentional changes made by
     * calling {@link Player#setLoopState(LoopState)}.
     *
     * @param state the {@link LoopState} state
     * @see LoopState#NO_REPEAT
     * @see LoopState#REPEAT_ALL
     * @see LoopState#REPEAT_ONE
     */
    void onLoopStateChanged(LoopState state);

    /**
     * called when the shuffle state has changed by the intentional changes made by
     * calling {@link Player#setShuffleState(ShuffleState)}.
     *
     * @param state the state of the shuffled playlist
     */
    void onShuffleStateChanged(ShuffleState state);

    /**
     * called when the playing item has since changed
     *
     * @param item the current playing item
     */
    void onItemChanged(PlayerItem item);
}
