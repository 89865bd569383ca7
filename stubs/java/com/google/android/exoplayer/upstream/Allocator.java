// Stand-in for ExoPlayer 1.x's Allocator: hands out the buffers that media is read into.
package com.google.android.exoplayer.upstream;

public interface Allocator {
    byte[] allocate();
}
