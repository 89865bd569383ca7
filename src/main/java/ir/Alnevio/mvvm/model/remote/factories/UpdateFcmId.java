/*
 * Registers the device's messaging id with the server by sending it as DeviceID to the RegisterGCM
 * endpoint.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class UpdateFcmId extends RequestFactory {

    private final String fcmId;

    public UpdateFcmId(Context context, String fcmId) {

        super(context);
        this.fcmId = fcmId;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // The endpoint name and the DeviceID key differ from the class and field names. The value
        // of fcmId is what is sent as DeviceID.
        return request.addUrlPart("RegisterGCM")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("DeviceID", fcmId)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
