/*
 * Forwards system audio-focus changes and the audio-becoming-noisy broadcast to every registered
 * listener. The constructor adds the first listener, gets `AudioManager` and registers itself as a
 * receiver at once. The receiver stays registered until `unregisterReceiver` is called with a
 * context. Focus changes arrive only after `requestAudioFocus` has registered this object with
 * `AudioManager`. Focus is requested for the music stream and returned through
 * `releaseAudioFocus`.
 */
package com.melnonex.exoplayerhelper.player.audioservices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.util.ArrayList;

public class AudioFocusHandlerImpl extends BroadcastReceiver implements AudioManager.OnAudioFocusChangeListener, AudioFocusHandler {
    private final AudioManager audioManager;
    private final ArrayList<AudioFocusListener> listeners = new ArrayList<AudioFocusListener>();

    public AudioFocusHandlerImpl(Context context, AudioFocusListener listener) {
        // The constructor's listener is added without the duplicate check used by
        // `addAudioFocusListener`.
        listeners.add(listener);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        // Registration happens in the constructor, so each instance stays a live receiver until
        // unregistered.
        context.registerReceiver(this, intentFilter);
    }

    @Override
    public AudioFocusHandler getAudioFocusHandler() {
        return this;
    }

    @Override
    public void addAudioFocusListener(AudioFocusListener listener) {
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    @Override
    public void removeAudioFocusListener(AudioFocusListener listener) {
        if (listeners.contains(listener))
            listeners.remove(listener);
    }

    @Override
    public int requestAudioFocus(int durationHint) {
        // Returns the `AudioManager` result code, such as `AUDIOFOCUS_REQUEST_GRANTED`; the
        // duration hint selects permanent or transient focus.
        return audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, durationHint);
    }

    @SuppressWarnings("deprecation")
    @Override
    public int releaseAudioFocus() {
        // Must pass this same object as the listener so `AudioManager` drops the request made by
        // `requestAudioFocus`.
        return audioManager.abandonAudioFocus(this);
    }

    @Override
    public void unregisterReceiver(Context context) {
        try {
            context.unregisterReceiver(this);
        } catch (Exception e) {
            // receiver may already be unregistered
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Each focus value maps to one listener callback; values not listed are ignored.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                for (AudioFocusListener listener : listeners)
                    listener.onAudioFocusGain();
                break;
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                for (AudioFocusListener listener : listeners)
                    listener.onAudioFocusGainTransient();
                break;
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                for (AudioFocusListener listener : listeners)
                    listener.onAudioFocusGainTransientMayDuck();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                for (AudioFocusListener listener : listeners)
                    listener.onAudioFocusLossTransient();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                for (AudioFocusListener listener : listeners)
                    listener.onAudioFocusLossTransientCanDuck();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                for (AudioFocusListener listener : listeners)
                    listener.onAudioFocusLoss();

                break;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the noisy-audio action is registered, so this check passes just for that broadcast.
        if (intent.getAction().equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY)) {
            for (AudioFocusListener listener : listeners)
                listener.onNoisyAudio();
        }
    }
}
