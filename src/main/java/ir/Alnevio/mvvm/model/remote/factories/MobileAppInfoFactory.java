/*
 * Produces a Retrofit call for GetMobileAppInfo with no headers or parameters, so only the context
 * handed to the superclass is needed. makeRequest runs the same builder chain as the other
 * parameterless factories.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class MobileAppInfoFactory extends RequestFactory {


    public MobileAppInfoFactory(Context context) {
        super(context);
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return request.addUrlPart("GetMobileAppInfo")
                .noMoreUrl()
                .noMoreHeader()
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
