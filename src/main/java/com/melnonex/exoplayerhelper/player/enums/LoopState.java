/*
 * Loop modes: repeat all, repeat one item, or no repeat.
 */
package com.melnonex.exoplayerhelper.player.enums;

public enum LoopState {
    REPEAT,
    REPEAT_ONE,
    NO_REPEAT
}
