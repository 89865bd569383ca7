/*
 * Serves an HTTP stream through one network source and copies each byte read from the network into
 * a cache file, so ranges fetched earlier are read back from disk. cachedChunks records each
 * cached range as a start and end offset in that file. open picks or creates the range holding the
 * requested position and points the network at that range's end. read then takes bytes from the
 * file until playerPos reaches endPos, then from the network, appending them. open must run before
 * read, since read relies on the positions and dataSpec it sets.
 */
package com.melnonex.exoplayerhelper.player;

import android.content.Context;
import android.util.SparseIntArray;

import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.HttpDataSource;
import com.google.android.exoplayer.util.Assertions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.Map;

/**
 * An {@link HttpDataSource} that reads through an {@link OkHttpDataSource} and keeps the read
 * chunks in a cache file.
 */
public class TubeCacheDataSource implements HttpDataSource {


    private final OkHttpDataSource okHttp1;
    private DataSpec dataSpec;
    private long contentLength;
    private long startPosition;
    private boolean ok1Open = false;
    private boolean ok2Open = false;
    private long ok1Pos = 0;
    /**
     * Offset just past the cached bytes of the current chunk; network reads are written here and
     * it grows by each read.
     */
    private long endPos = 0;
    /**
     * Offset the caller reads next; while it is below endPos, reads come from the cache file.
     */
    private long playerPos = 0;
    private RandomAccessFile raf;
    /**
     * Maps each chunk's start offset to its end offset (exclusive) in the cache file.
     */
    private SparseIntArray cachedChunks = new SparseIntArray();

    /**
     * Creates an instance that reads through the given data source and recreates the cache file.
     */
    public TubeCacheDataSource(Context context, OkHttpDataSource okHttpDataSource) {
        Assertions.checkNotNull(context);
        this.okHttp1 = Assertions.checkNotNull(okHttpDataSource);
        // An existing file is deleted because cachedChunks starts empty and could not describe its
        // contents.
        File cachedFile = new File(context.getCacheDir(), "vc");
        if (!cachedFile.exists()) {
            try {
                cachedFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            cachedFile.delete();
            try {
                cachedFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            raf = new RandomAccessFile(cachedFile, "rw");
        } catch (FileNotFoundException e) {
            try {
                cachedFile.createNewFile();
                raf = new RandomAccessFile(cachedFile, "rw");
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        this.dataSpec = dataSpec;
        if (dataSpec.position != 0) {
            int size = cachedChunks.size();
            startPosition = -1;
            playerPos = dataSpec.position;
            for (int i = 0; i < size; i++) {
                int from = cachedChunks.keyAt(i);
                int to = cachedChunks.get(from);
                // Example: with chunks {0:5000}, an open at 2000 picks chunk 0, so bytes 2000 to
                // 4999 come from the file and the network opens at 5000.
                if (playerPos >= from && playerPos < to) {
                    startPosition = from;
                    endPos = to;
                    break;
                }
            }
            // When no chunk covers the position, a new empty chunk starts there and is filled from
            // the network.
            if (startPosition == -1) {
                startPosition = playerPos;
                endPos = playerPos;
                cachedChunks.put((int) startPosition, (int) endPos);
            }
            dataSpec = new DataSpec(dataSpec.uri, dataSpec.postBody, endPos, endPos, dataSpec.length, dataSpec.key, dataSpec.flags);
            long remaining = okHttp1.open(dataSpec);
            // Before any open at position 0 the length is not known yet; it is then the start of
            // this open plus what the network has left from there.
            if (contentLength == 0) {
                contentLength = endPos + remaining;
            }
            // The caller is told how many bytes are left from its own position, not from endPos.
            return contentLength - playerPos;
        } else {
            startPosition = 0;
            playerPos = 0;
            endPos = 0;
            // At position 0 the network opens at 0, and its result is taken as the full content
            // length.
            contentLength = okHttp1.open(dataSpec);
            ok1Pos = 0;
            if (cachedChunks.size() == 0) {
                cachedChunks.put(0, 0);
            }
            return contentLength;
        }
    }

    @Override
    public void close() throws HttpDataSourceException {
        okHttp1.close();
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException {
        int read;
        if (playerPos == endPos) {
            // Reading past the cached part: fetch from the network and append to the cache file
            read = okHttp1.read(buffer, offset, readLength);
            // A negative result from the network is returned before the file or any position
            // changes.
            if (read < 0) {
                return read;
            }
            try {
                raf.seek(endPos);
                raf.write(buffer, offset, read);
            } catch (IOException e) {
                throw new HttpDataSourceException(e, dataSpec, HttpDataSourceException.TYPE_READ);
            }
            endPos += read;
            // The stored end is updated after every network read, so a later open can reuse the
            // bytes.
            cachedChunks.put((int) startPosition, (int) endPos);
            int size = cachedChunks.size();
            for (int i = 0; i < size; i++) {
                int from = cachedChunks.keyAt(i);
                int to = cachedChunks.get(from);
                // The current chunk reached a later cached chunk: merge and skip past it
                if (from > startPosition && endPos >= from && endPos < to) {
                    // Example: with chunks {0:4000, 6000:9000}, endPos 5800 and a read of 300,
                    // endPos becomes 6100, inside the second chunk. endPos then jumps to 9000, the
                    // network reopens there, and bytes from 6100 come from the file.
                    endPos = to;
                    dataSpec = new DataSpec(dataSpec.uri, dataSpec.postBody, endPos, endPos, dataSpec.length, dataSpec.key, dataSpec.flags);
                    okHttp1.close();
                    okHttp1.open(dataSpec);
                    playerPos += read;
                    return read;
                }
            }
            playerPos = endPos;
            return read;
        }
        // From the cache, at most the bytes left before endPos are copied, so a read may return
        // fewer than readLength.
        read = (int) Math.min(endPos - playerPos, readLength);
        try {
            raf.seek(playerPos);
            raf.readFully(buffer, offset, read);
        } catch (IOException e) {
            throw new HttpDataSourceException(e, dataSpec, HttpDataSourceException.TYPE_READ);
        }
        playerPos += read;
        return read;
    }

    @Override
    public void setRequestProperty(String name, String value) {
        okHttp1.setRequestProperty(name, value);
    }

    @Override
    public void clearRequestProperty(String name) {
        okHttp1.clearRequestProperty(name);
    }

    @Override
    public void clearAllRequestProperties() {
        okHttp1.clearAllRequestProperties();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return okHttp1.getResponseHeaders();
    }

    @Override
    public String getUri() {
        return okHttp1.getUri();
    }
}
