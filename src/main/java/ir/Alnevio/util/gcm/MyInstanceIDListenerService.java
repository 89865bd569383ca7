package ir.Alnevio.util.gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

/**
 * Restarts registration whenever the token rotates, so the server and the topic subscriptions get
 * the new token.
 */
public class MyInstanceIDListenerService extends InstanceIDListenerService {

    /**
     * Called when the InstanceID token is updated.
     */
    @Override
    public void onTokenRefresh() {
        // Fetch the updated token and register it again.
        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }
}
