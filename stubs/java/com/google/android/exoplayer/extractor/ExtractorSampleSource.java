// Stand-in for ExoPlayer 1.x's ExtractorSampleSource: reads a stream through the given DataSource
// (no decoding) to check that it can be had and is in a known format, and to learn its length.
package com.google.android.exoplayer.extractor;

import android.net.Uri;

import com.google.android.exoplayer.upstream.Allocator;
import com.google.android.exoplayer.upstream.DataSource;
import com.google.android.exoplayer.upstream.DataSpec;

import java.io.IOException;

public final class ExtractorSampleSource {
    /** Bytes per millisecond of media at 128 kbit/s, the rate durations are derived from. */
    private static final int BYTES_PER_MS = 16;

    private final Uri uri;
    private final DataSource dataSource;
    private final Allocator allocator;
    private final Extractor[] extractors;
    private long durationMs = -1;

    public ExtractorSampleSource(Uri uri, DataSource dataSource, Allocator allocator, int requestedBufferSize, Extractor... extractors) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.allocator = allocator;
        this.extractors = extractors;
    }

    /** Opens, reads and closes the stream once; returns its duration in milliseconds. */
    public synchronized long prepare() throws IOException {
        if (durationMs != -1) {
            return durationMs;
        }
        byte[] buffer = allocator.allocate();
        long length = dataSource.open(new DataSpec(uri));
        long total = 0;
        try {
            int read;
            while ((length == -1 || total < length) && (read = dataSource.read(buffer, 0,
                    (int) (length == -1 ? buffer.length : Math.min(buffer.length, length - total)))) != -1) {
                if (total == 0 && !sniff(buffer, read)) {
                    throw new IOException("None of the extractors could read " + uri);
                }
                total += read;
            }
        } finally {
            dataSource.close();
        }
        return durationMs = total / BYTES_PER_MS;
    }

    private boolean sniff(byte[] data, int length) {
        for (Extractor extractor : extractors) {
            if (extractor.sniff(data, length)) {
                return true;
            }
        }
        return extractors.length == 0;
    }
}
