/*
 * Callback that receives the current video width and height.
 */
package com.melnonex.exoplayerhelper.player;

public interface VideoPlayerObserver {

    void onVideoSize(int width, int height);
}
