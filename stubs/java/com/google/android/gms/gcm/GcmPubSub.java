// Stand-in for play-services-gcm's GcmPubSub: records the subscribed topics beside the InstanceID
// token, so deleteInstanceID drops them too.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class GcmPubSub {
    private final SharedPreferences prefs;

    private GcmPubSub(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.iid", Context.MODE_PRIVATE);
    }

    public static GcmPubSub getInstance(Context context) {
        return new GcmPubSub(context.getApplicationContext());
    }

    /**
     * Stored locally only; the real call registers the topic with GCM and may throw IOException.
     */
    public synchronized void subscribe(String registrationToken, String topic, Bundle extras) {
        Set<String> topics = new HashSet<>(prefs.getStringSet("topics", new HashSet<String>()));
        topics.add(topic);
        prefs.edit().putStringSet("topics", topics).commit();
    }
}
