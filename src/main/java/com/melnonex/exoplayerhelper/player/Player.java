package com.melnonex.exoplayerhelper.player;

import android.content.Context;
import android.net.Uri;

import com.melnonex.exoplayerhelper.player.enums.LoopState;
import com.melnonex.exoplayerhelper.player.enums.PlayerState;
import com.melnonex.exoplayerhelper.player.enums.ShuffleState;

import java.util.List;

/**
 * An interface to play media items.
 */

public interface Player extends PlayerObservable, ProgressObservable {
    /**
     * Start streaming the uri.
     *
     * @param uri        uri to stream
     * @param autostart  start immediately. Otherwise you must call the play() method on the player.
     */
    void stream(Uri uri, boolean autostart);

    /**
     * The parameter is a plain Object. The annotation does not make the Java compiler check its
     * type, so a wrong argument compiles. stream(Uri, boolean) and setPlaylist take typed
     * arguments instead.
     */
    @Deprecated
    void stream(@com.melnonex.exoplayerhelper.player.interfaces.PlayerItem Object playerItem);

    /**
     * Takes a Context, so the caller must supply one when releasing the player.
     */
    void release(final Context context);

    /**
     * Set list of items to stream.
     *
     * @param playerItems items
     */
    void setPlaylist(List<? extends PlayerItem> playerItems);

    /**
     * toggle play of the content (play or pause)
     *
     */
    void togglePlay();

    /**
     * call to play the player content.
     *
     */
    void play();

    boolean isPlaying();

    /**
     * Stop the player. The content buffers get released.
     */
    void stop();

    /**
     * Pause the player.
     */
    void pause();

    /**
     * Go to next item in playlist.
     */
    void next();

    /**
     * Go to previous item in playlist.
     */
    void previous();

    /**
     * Get the current playlist.
     *
     * @return null if nothing is playing.
     */
    List<? extends PlayerItem> getPlaylist();

    /**
     * Set the item player must start play from head.
     *
     * @param index of item
     */
    void setCurrentItemPosition(int index);

    /**
     * Get the current item if any.
     *
     * @return null if no item is playing.
     */
    PlayerItem getCurrentItem();

    /**
     * Set the LoopState of the player.
     * Listen to {@link LoopState} class for available fields
     *
     * @param LoopState
     */
    void setLoopState(final LoopState LoopState);

    /**
     * Get the current LoopState of the player.
     * Listen to {@link LoopState} class for available fields
     */
    LoopState getCurrentLoopState();

    /**
     * Set the shuffle state of the player.
     * Listen to {@link ShuffleState} class for available fields
     *
     * @param state
     */
    void setShuffleState(final ShuffleState state);

    /**
     * Get the current {@link ShuffleState}
     *
     * @return {@link ShuffleState}
     */
    ShuffleState getCurrentShuffleState();

    /**
     * Get the current player state.
     * Listen to {@link PlayerState} class for available fields
     */
    PlayerState getCurrentPlayerState();

    /**
     * Position in milliseconds as an int, so the furthest reachable position is 2,147,483,647 ms,
     * about 596 hours.
     */
    void seekTo(int ms);

    void setVolume(float volume);

    void addCustomHeader(String key, String value);

    void immediateChangeSource(Uri uri);
}
