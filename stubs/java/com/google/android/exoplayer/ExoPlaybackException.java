// Stand-in for ExoPlayer 1.x's ExoPlaybackException: a playback failure, here one reading the media.
package com.google.android.exoplayer;

public final class ExoPlaybackException extends Exception {
    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
