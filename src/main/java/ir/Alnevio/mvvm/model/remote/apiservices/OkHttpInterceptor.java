/*
 * Rebuilds every request with a fixed header map and picks a cache policy for it. Offline requests
 * use the cache only. Online, a preferences flag of "true" stored under the request URL forces one
 * network fetch and is reset. Otherwise the cache field chooses between a 60-second maximum age
 * and a forced network fetch, and a forced fetch of a paged URL flags its sibling pages as stale.
 */
package ir.Alnevio.mvvm.model.remote.apiservices;

import android.content.Context;

import ir.Alnevio.util.NetworkStateReceiver;
import ir.Alnevio.util.PrefsUtil;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpInterceptor implements Interceptor {
    private static final String TAG = "OkHttpInterceptor";
    Map<String, String> params;
    boolean cache;
    private final Cache cacheClient;
    private final Context context;


    public OkHttpInterceptor(Context context, Map<String, String> params,
                             boolean cache, Cache cacheClient) {
        this.params = params;
        this.cache = cache;
        this.cacheClient = cacheClient;
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        boolean cache = this.cache;

        builder.url(request.url());
        // Replaces all of the request's original headers with the params map, so headers set by
        // callers are dropped.
        builder.headers(Headers.of(this.params));
        // With FORCE_CACHE, OkHttp answers from the cache, or with a 504 response when nothing is
        // cached.
        if(!NetworkStateReceiver.isConnected()){
            // Try Only Cache
            builder.cacheControl(CacheControl.FORCE_CACHE);

        }else{

            // Boolean.valueOf is true only for "true", ignoring case. Missing entries default to
            // "false".
            if(Boolean.valueOf(PrefsUtil.getFromPrefs(context, request.url().toString(), "false"))){
                builder.cacheControl(CacheControl.FORCE_NETWORK);
                // Clears only this request's copy; later requests still follow the field.
                cache = false;
                // Inform that this page loaded Once
                PrefsUtil.saveToPrefs(context, request.url().toString(), "false");

            }else if(cache){
                // A cached response up to 60 seconds old is served without contacting the network.
                builder.cacheControl(new CacheControl.Builder().maxAge(60, TimeUnit.SECONDS).build());
            }else if(!cache){
                builder.cacheControl(CacheControl.FORCE_NETWORK);
                try {
                    // Example: for ".../GetContentList?page=2", split("=")[0] gives
                    // ".../GetContentList?page", so cached page 1 and page 3 are flagged "true".
                    // The request's own flag, also matched by the loop, is then reset to "false".
                    if(request.url().toString().contains("?page=")){
                        Iterator<String> iterator = cacheClient.urls();
                        while(iterator.hasNext()) {
                            String t = iterator.next();
                            if(t.contains("?page=") && t.contains(request.url().toString().split("=")[0])){
                                PrefsUtil.saveToPrefs(context, t, "true");
                            }

                        }
                        // Inform that next Requests will use caches
                        PrefsUtil.saveToPrefs(context, request.url().toString(), "false");
                    }
                } catch(IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return chain.proceed(builder.build());
    }


}
