// Stand-in for ExoPlayer 1.x's util.Assertions.
package com.google.android.exoplayer.util;

public final class Assertions {
    private Assertions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
