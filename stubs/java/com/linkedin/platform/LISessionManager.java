// Stand-in for the LinkedIn SDK's LISessionManager. The SDK signs in through the LinkedIn app,
// which is not here: init reports an auth error and no session is ever granted.
package com.linkedin.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.linkedin.platform.errors.LIAuthError;
import com.linkedin.platform.listeners.AuthListener;
import com.linkedin.platform.utils.Scope;

public class LISessionManager {
    private static LISessionManager instance;
    private final LISession session = new LISession();

    public static synchronized LISessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new LISessionManager();
        }
        return instance;
    }

    public void init(Activity activity, Scope scope, AuthListener callback, boolean showGoToAppStoreDialog) {
        callback.onAuthError(new LIAuthError("The LinkedIn app is not installed"));
    }

    /** No sign-in activity is ever started, so no result here belongs to this manager. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public LISession getSession() {
        return session;
    }
}
