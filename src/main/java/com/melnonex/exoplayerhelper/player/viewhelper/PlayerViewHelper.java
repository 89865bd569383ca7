/*
 * Holds one process-wide VideoPlayer in a static field; each setPlayer call replaces the previous
 * reference.
 */
package com.melnonex.exoplayerhelper.player.viewhelper;

import android.view.View;

import com.melnonex.exoplayerhelper.player.VideoPlayer;

public class PlayerViewHelper {

    private static VideoPlayer player;

    public static void setPlayer(VideoPlayer player) {
        PlayerViewHelper.player = player;
    }

    public static void handleButtonClicks(View play,View pause,View next,View previous){
    }
}
