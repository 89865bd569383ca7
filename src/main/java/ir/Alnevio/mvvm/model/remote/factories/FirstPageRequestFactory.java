/*
 * Produces a Retrofit call for the GetFirstPage endpoint that carries no extra headers or
 * parameters. makeRequest drives the inherited request builder through the URL part, header,
 * parameter and client steps, then build returns the call.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class FirstPageRequestFactory extends RequestFactory {

    Context context;


    public FirstPageRequestFactory(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return request.addUrlPart("GetFirstPage")
                .noMoreUrl()
                .noMoreHeader()
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
