/*
 * Contract for audio-focus request and release, listener registration, and receiver cleanup.
 */
package com.melnonex.exoplayerhelper.player.audioservices;

import android.content.Context;

public interface AudioFocusHandler {

    void addAudioFocusListener(AudioFocusListener listener);

    void removeAudioFocusListener(AudioFocusListener listener);

    int requestAudioFocus(int durationHint);

    int releaseAudioFocus();

    void unregisterReceiver(Context context);

    AudioFocusHandler getAudioFocusHandler();
}
