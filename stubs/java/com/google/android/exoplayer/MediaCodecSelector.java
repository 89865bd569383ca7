// Stand-in for ExoPlayer 1.x's MediaCodecSelector; this player decodes nothing, so there is no codec to pick.
package com.google.android.exoplayer;

public interface MediaCodecSelector {
    MediaCodecSelector DEFAULT = new MediaCodecSelector() {
    };
}
