/*
 * Whether playback order is shuffled or kept in sequence.
 */
package com.melnonex.exoplayerhelper.player.enums;

public enum ShuffleState {
    SHUFFLE,
    NO_SHUFFLE
}
