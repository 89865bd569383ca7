// Stand-in for ExoPlayer 1.x's Mp3Extractor: recognises MP3 (an ID3 tag or an MPEG audio frame sync).
package com.google.android.exoplayer.extractor.mp3;

import com.google.android.exoplayer.extractor.Extractor;

public final class Mp3Extractor implements Extractor {
    @Override
    public boolean sniff(byte[] data, int length) {
        return length >= 3 && (data[0] == 'I' && data[1] == 'D' && data[2] == '3'
                || (data[0] & 0xFF) == 0xFF && (data[1] & 0xE0) == 0xE0);
    }
}
