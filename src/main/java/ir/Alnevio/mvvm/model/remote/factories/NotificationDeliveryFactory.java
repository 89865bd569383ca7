/*
 * Reports a notification's state to the server, with the seen flag picking the endpoint:
 * DeliverNotification when false, SeenNotification when true. Only the first URL part differs
 * between the two cases. The rest of the chain, including the single parameter built from
 * notificationId, is shared by both branches.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class NotificationDeliveryFactory extends RequestFactory {

    private final int notificationId;
    private boolean seen;

    public NotificationDeliveryFactory(Context context, int notificationId, boolean isSeen) {
        super(context);
        this.notificationId = notificationId;
        this.seen = isSeen;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return (!seen ?
                request.addUrlPart("DeliverNotification") :
                request.addUrlPart("SeenNotification"))
                .noMoreUrl()
                .noMoreHeader()
                .addParam("DeviceId", notificationId)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
