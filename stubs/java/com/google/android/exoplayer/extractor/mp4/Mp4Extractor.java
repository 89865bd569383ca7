// Stand-in for ExoPlayer 1.x's Mp4Extractor: recognises MP4 by its leading "ftyp" box.
package com.google.android.exoplayer.extractor.mp4;

import com.google.android.exoplayer.extractor.Extractor;

public final class Mp4Extractor implements Extractor {
    @Override
    public boolean sniff(byte[] data, int length) {
        return length >= 8 && data[4] == 'f' && data[5] == 't' && data[6] == 'y' && data[7] == 'p';
    }
}
