// Stand-in for ExoPlayer 1.x's audio.AudioTrack; only its exception types are named by the app.
package com.google.android.exoplayer.audio;

public final class AudioTrack {
    private AudioTrack() {
    }

    public static final class InitializationException extends Exception {
    }

    public static final class WriteException extends Exception {
    }
}
