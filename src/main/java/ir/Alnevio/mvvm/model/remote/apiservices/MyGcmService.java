/*
 * Task service that GcmNetworkManager runs for tasks queued by GCMScheduler; onRunTask does no
 * work and returns the constant 1 for every task.
 */
package ir.Alnevio.mvvm.model.remote.apiservices;

import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

public class MyGcmService extends GcmTaskService {

    private static final String TAG = "MyGcmService";
    @Override
    public int onRunTask(TaskParams taskParams) {
        return 1;
    }
}
