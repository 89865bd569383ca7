/*
 * Registers the device for GCM on the IntentService's worker thread. It fetches an Instance ID
 * token for the app's sender id and sends it to the server only when the user is logged in. It
 * then subscribes the token to each topic and saves it to preferences. A local
 * REGISTRATION_COMPLETE broadcast is sent afterwards whether or not these steps succeeded. The
 * server's answer arrives asynchronously and is stored as the string "true" or "false" under
 * SENT_TOKEN_TO_SERVER.
 */
package com.valbelix.techbook.util.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;
import com.valbelix.techbook.MyApplication;
import com.valbelix.techbook.mvvm.model.User;
import com.valbelix.techbook.mvvm.model.remote.apiservices.ApiResponse;
import com.valbelix.techbook.mvvm.model.remote.factories.RegisterGCMFactory;
import com.valbelix.techbook.util.PrefsUtil;

import ir.ucan.R;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";
    /**
     * Each entry is subscribed as "/topics/" plus its name, so "global" becomes "/topics/global".
     */
    private static final String[] TOPICS = {"global"};
    private static final String GCM_TOKEN = "";

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            // getToken makes a blocking network call, which is allowed here because onHandleIntent
            // runs off the main thread.
            String token = instanceID.getToken(getString(R.string.gcm_defaultSenderId), "GCM", null);
            // The send only enqueues a request, so the completion broadcast below may go out
            // before the server replies.
            if (User.getInstance(this).isLoggedIn())
                sendRegistrationToServer(token);
            // Subscribe to topic channels
            subscribeTopics(token);

            PrefsUtil.saveToPrefs(this, QuickstartPreferences.REGISTRATION_ID, token);
        } catch (Exception e) {
            // Any failure from the token, topic subscription or saving marks the token as not
            // sent. Control still reaches the broadcast.
            PrefsUtil.saveToPrefs(this, QuickstartPreferences.SENT_TOKEN_TO_SERVER, "false");
        }
        // Notify that registration has completed.
        Intent registrationComplete = new Intent(QuickstartPreferences.REGISTRATION_COMPLETE);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    /**
     * Sends the registration token to the app's server and records whether it was accepted.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(final String token) {
        // The callbacks write through MyApplication.getContext() rather than this service, because
        // an IntentService stops itself once onHandleIntent returns.
        new RegisterGCMFactory(this, token).makeRequest().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Any non-2xx response is stored the same way as a network failure.
                if (response.isSuccessful()) {
                    PrefsUtil.saveToPrefs(MyApplication.getContext(), QuickstartPreferences.SENT_TOKEN_TO_SERVER, "true");
                } else {
                    PrefsUtil.saveToPrefs(MyApplication.getContext(), QuickstartPreferences.SENT_TOKEN_TO_SERVER, "false");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                PrefsUtil.saveToPrefs(MyApplication.getContext(), QuickstartPreferences.SENT_TOKEN_TO_SERVER, "false");
            }
        });

    }

    /**
     * An IOException from any subscribe call skips the remaining topics and the token save. It
     * goes to the catch in onHandleIntent.
     */
    private void subscribeTopics(String token) throws IOException {
        GcmPubSub pubSub = GcmPubSub.getInstance(this);
        for (String topic : TOPICS) {
            pubSub.subscribe(token, "/topics/" + topic, null);
        }
    }
}
