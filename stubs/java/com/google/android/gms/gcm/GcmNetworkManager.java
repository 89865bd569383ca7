// Stand-in for play-services-gcm's GcmNetworkManager: starts a scheduled task's GcmTaskService when
// the task's window opens.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class GcmNetworkManager {
    private static GcmNetworkManager instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private GcmNetworkManager(Context context) {
        this.context = context;
    }

    public static synchronized GcmNetworkManager getInstance(Context context) {
        if (instance == null) {
            instance = new GcmNetworkManager(context.getApplicationContext());
        }
        return instance;
    }

    public void schedule(final OneoffTask task) {
        // An in-memory delay that is lost with the process, unlike tasks that Play services
        // schedules.
        handler.postDelayed(() -> context.startService(new Intent(context, task.service)
                .putExtra(GcmTaskService.EXTRA_TAG, task.tag)), task.windowStartSeconds * 1000);
    }
}
