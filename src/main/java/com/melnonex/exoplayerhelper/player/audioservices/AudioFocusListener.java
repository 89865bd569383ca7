/*
 * One callback for each kind of audio-focus change, plus a noisy-audio callback, all invoked by
 * `AudioFocusHandlerImpl`.
 */
package com.melnonex.exoplayerhelper.player.audioservices;

/**
 * implemented by the player
 */
public interface AudioFocusListener {

    void onNoisyAudio();

    void onAudioFocusGainTransientMayDuck();

    void onAudioFocusGainTransient();

    void onAudioFocusGain();

    void onAudioFocusLoss();

    void onAudioFocusLossTransientCanDuck();

    void onAudioFocusLossTransient();
}
