/*
 * Marks cached HTTP responses as stale by writing the string "true" into preferences under the key
 * of each matching cached URL. OkHttpInterceptor reads that flag, forces one network fetch, then
 * resets it to "false".
 */
package ir.Alnevio.mvvm.model.remote.apiservices;

import android.content.Context;

import ir.Alnevio.util.PrefsUtil;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import okhttp3.Cache;

public class Invalidator {

    /**
     * Opened lazily on the first call and reused for every later call.
     */
    private static Cache cache;

    public static void invalidate(Context context, String URL) {
        invalidate(context, URL, false);
    }

    public static void invalidate(Context context, String URL, boolean exactURL){
        if(cache == null) {
            File cacheDir = new File(context.getCacheDir(), "responses");
            if(!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            // The maximum size is 10 × 1024 × 1024 = 10,485,760 bytes.
            cache = new Cache(cacheDir, 10 * 1024 * 1024);
        }
        try {
            Iterator<String> iterator = cache.urls();
            while(iterator.hasNext()) {
                String t = iterator.next();
                // Exact mode compares whole URLs case-insensitively. Otherwise any cached URL
                // containing the text matches, so "GetContent" also flags
                // ".../GetContentList?page=1".
                if(exactURL) {
                    if(t.toLowerCase().equals(URL.toLowerCase())){
                        PrefsUtil.saveToPrefs(context, t, "true");
                    }
                } else {
                    if(t.toLowerCase().contains(URL.toLowerCase())) {
                        PrefsUtil.saveToPrefs(context, t, "true");
                    }
                }

            }
        } catch(IOException e) {
            // If the cache index cannot be read, the failure is only logged and no flags are
            // written.
            e.printStackTrace();
        }
    }

}
