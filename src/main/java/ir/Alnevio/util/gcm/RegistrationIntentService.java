/*
 * Fetches the GCM instance-ID token on the IntentService worker thread, sends it to the backend
 * only when a user is logged in, subscribes it to the global topic and stores it in preferences.
 * The SENT_TOKEN_TO_SERVER flag is written later by the Retrofit callback, or set to false here if
 * any step throws. A REGISTRATION_COMPLETE local broadcast goes out after each attempt, whether it
 * succeeded or failed, possibly before the server has replied.
 */
package ir.Alnevio.util.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import ir.Alnevio.MyApplication;
import ir.Alnevio.mvvm.model.User;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.RegisterGCMFactory;
import ir.Alnevio.util.PrefsUtil;
import ir.ucan.R;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";
    /**
     * subscribeTopics subscribes each name here as /topics/ plus the name.
     */
    private static final String[] TOPICS = {"global"};

    public RegistrationIntentService() {
        super(TAG);
    }

    private static final String GCM_TOKEN = "";

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            // getToken does blocking network I/O, which the IntentService worker thread allows.
            String token = instanceID.getToken(getString(R.string.gcm_defaultSenderId),
                    GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
            // When logged out, the token is still subscribed and saved but not sent, and
            // SENT_TOKEN_TO_SERVER is left unchanged.
            if (User.getInstance(this).isLoggedIn())
                sendRegistrationToServer(token);
            // Subscribe to topic channels
            subscribeTopics(token);

            // Saved only after topic subscription succeeds, because a subscribe failure jumps
            // straight to the catch.
            PrefsUtil.saveToPrefs(this, QuickstartPreferences.REGISTRATION_ID, token);

        } catch (Exception e) {
            // Any failure, including the token fetch or a topic subscription, marks the token
            // unsent, and REGISTRATION_ID keeps its previous value.
            PrefsUtil.saveToPrefs(this, QuickstartPreferences.SENT_TOKEN_TO_SERVER, "false");

        }
        // Notify that registration has completed.
        Intent registrationComplete = new Intent(QuickstartPreferences.REGISTRATION_COMPLETE);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    private void sendRegistrationToServer(String token) {
        // enqueue returns at once, so the flag may be written after the completion broadcast. The
        // callback writes through MyApplication's context, which outlives this service.
        new RegisterGCMFactory(this, token).makeRequest().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful())
                    PrefsUtil.saveToPrefs(MyApplication.getContext(), QuickstartPreferences.SENT_TOKEN_TO_SERVER, "true");
                else
                    PrefsUtil.saveToPrefs(MyApplication.getContext(), QuickstartPreferences.SENT_TOKEN_TO_SERVER, "false");
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                PrefsUtil.saveToPrefs(MyApplication.getContext(), QuickstartPreferences.SENT_TOKEN_TO_SERVER, "false");
            }
        });
    }

    private void subscribeTopics(String token) throws IOException {
        GcmPubSub pubSub = GcmPubSub.getInstance(this);
        for (String topic : TOPICS) {
            // A failure throws IOException out to onHandleIntent, skipping the REGISTRATION_ID
            // save.
            pubSub.subscribe(token, "/topics/" + topic, null);
        }
    }
}
