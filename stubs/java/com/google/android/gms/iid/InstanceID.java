// Stand-in for play-services-iid's InstanceID: one random token per app, kept in SharedPreferences
// until deleteInstanceID.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;

public class InstanceID {
    private final SharedPreferences prefs;

    private InstanceID(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.iid", Context.MODE_PRIVATE);
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context.getApplicationContext());
    }

    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        synchronized (InstanceID.class) {
            String token = prefs.getString("token", null);
            if (token == null) {
                token = new BigInteger(160, new SecureRandom()).toString(32);
                prefs.edit().putString("token", token).commit();
            }
            return token;
        }
    }

    /** Drops the token and, with it, the topics subscribed with it. */
    public void deleteInstanceID() throws IOException {
        prefs.edit().clear().commit();
    }
}
