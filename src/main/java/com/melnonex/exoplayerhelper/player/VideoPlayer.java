/*
 * Adds video output to a player: a drawing surface and the video size.
 */
package com.melnonex.exoplayerhelper.player;

import android.view.SurfaceHolder;

public interface VideoPlayer extends Player, VideoPlayerObservable {

    void setSurface(SurfaceHolder holder);

    int[] getVideoSize();
}
