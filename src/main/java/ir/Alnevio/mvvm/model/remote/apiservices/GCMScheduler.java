/*
 * Schedules one-off background tasks through GcmNetworkManager, to be run by MyGcmService. A
 * single process-wide instance is reached through getInstance, and scheduleCall queues one task
 * per tag.
 */
package ir.Alnevio.mvvm.model.remote.apiservices;

import android.content.Context;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;

import java.util.concurrent.TimeUnit;

public class GCMScheduler {

    private static GCMScheduler instance;
    private GcmNetworkManager gcm;
    private Context context;

    public GCMScheduler(Context context) {
        this.context = context;
        this.gcm = GcmNetworkManager.getInstance(context);
    }

    /**
     * Only the first caller's context is used to build the instance, and the context passed on
     * later calls is ignored.
     */
    public static GCMScheduler getInstance(Context context) {
        if(instance == null) {
            synchronized (GCMScheduler.class) {
                if(instance == null){
                    instance = new GCMScheduler(context);
                }
            }
        }
        return instance;
    }
    public void scheduleCall(String TAG) {
        // The task may run anywhere from immediately up to one hour (3600 seconds) after
        // scheduling, only under the given network requirement, and it is persisted across device
        // reboots.
        OneoffTask oneoffTask = new OneoffTask.Builder()
                .setService(MyGcmService.class)
                .setTag(TAG)
                .setExecutionWindow(0L, TimeUnit.HOURS.toSeconds(1))
                .setRequiredNetwork(1)
                .setPersisted(true)
                .build();

        gcm.schedule(oneoffTask);

    }


}
