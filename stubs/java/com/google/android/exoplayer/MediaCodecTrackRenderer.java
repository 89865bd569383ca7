// Stand-in for ExoPlayer 1.x's MediaCodecTrackRenderer: a renderer of one sample source. No
// decoder runs here, so its event listeners are never called.
package com.google.android.exoplayer;

import android.media.MediaCodec;

import com.google.android.exoplayer.extractor.ExtractorSampleSource;

public abstract class MediaCodecTrackRenderer implements ExoPlayer.ExoPlayerComponent {
    final ExtractorSampleSource source;

    MediaCodecTrackRenderer(ExtractorSampleSource source) {
        this.source = source;
    }

    public interface EventListener {
        void onDecoderInitializationError(DecoderInitializationException e);

        void onCryptoError(MediaCodec.CryptoException e);

        void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);
    }

    public static final class DecoderInitializationException extends Exception {
    }
}
