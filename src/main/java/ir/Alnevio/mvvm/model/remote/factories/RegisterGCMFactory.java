/*
 * Produces the RegisterGCM call, which sends the device token under the DeviceID parameter. The
 * constructor stores the token unchanged, and it is read only when makeRequest builds the call
 * with the default cache and HTTP clients.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class RegisterGCMFactory extends RequestFactory {

    private final String token;

    public RegisterGCMFactory(Context context, String token) {
        super(context);
        this.token = token;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return request.addUrlPart("RegisterGCM")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("DeviceID", token)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
