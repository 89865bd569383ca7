// Stand-in for ExoPlayer 1.x's extractor.Extractor, reduced to recognising its container format.
package com.google.android.exoplayer.extractor;

public interface Extractor {
    /** Whether the stream that starts with the given bytes is in this extractor's format. */
    boolean sniff(byte[] data, int length);
}
