/*
 * Playback lifecycle and transport states a player can report.
 */
package com.melnonex.exoplayerhelper.player.enums;

public enum PlayerState {
    READY,
    PLAY,
    PAUSE,
    STOP,
    NEXT,
    PREVIOUS,
    PREPARING,
    ENDED,
    STREAMING,
    ERROR
}
