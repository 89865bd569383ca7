package com.melnonex.exoplayerhelper.player;

import android.support.annotation.IntRange;

/**
 * Interface for observers to handle the progress of the player
 *
 * @see #onProgress(long)
 * @see #onBuffer(long)
 * @see #onDuration(long)
 * @see ProgressObservable
 */
public interface ProgressObserver {

    /**
     * called from player to notify the observer of the current progress
     *
     * @param currentPosition the current playing position
     */
    void onProgress(@IntRange(from = 0, to = 100) long currentPosition);

    /**
     * called from player to notify the observer of the buffering state of the player
     *
     * @param bufferedPosition the buffered position of a music while playing that music
     */
    void onBuffer(long bufferedPosition);

    /**
     * called from player to notify the observer of the duration of the music
     *
     * @param duration the duration of the music
     */
    void onDuration(long duration);

}
