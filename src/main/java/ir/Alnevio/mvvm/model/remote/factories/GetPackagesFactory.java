/*
 * Produces a Retrofit call for GetPackageList with no headers or parameters. Each makeRequest runs
 * the inherited builder chain from the URL part through the default cache and HTTP clients to
 * build.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class GetPackagesFactory extends RequestFactory {

    public GetPackagesFactory(Context context) {
        super(context);
    }

    @Override
    public Call<ApiResponse> makeRequest() {

        return request.addUrlPart("GetPackageList")
                .noMoreUrl()
                .noMoreHeader()
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
