package com.melnonex.exoplayerhelper.player;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Appends the given Cache-Control to every network response, alongside any header the server sent.
 */
public class OverrideCacheControlInterceptor implements Interceptor {

    private final String cache;

    public OverrideCacheControlInterceptor(CacheControl cache) {
        this.cache = cache.toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request()).newBuilder()
                .addHeader("Cache-Control", cache)
                .build();
    }
}
