package com.melnonex.exoplayerhelper.player;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sets the given Cache-Control on every network response, replacing any header the server sent.
 */
public class OverrideCacheControlInterceptor implements Interceptor {

    private final String cache;

    public OverrideCacheControlInterceptor(CacheControl cache) {
        this.cache = cache.toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request()).newBuilder()
                .header("Cache-Control", cache)
                .build();
    }
}
