/*
 * Builds the request that unsubscribes from a package by sending the id given to the constructor
 * as RequestId to the UnsubscribePackage endpoint.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class UnsubscribePackageFactory extends RequestFactory {

    /**
     * Holds the constructor's requestId argument, which is posted under the RequestId key.
     */
    private final int packageId;

    public UnsubscribePackageFactory(Context context, int requestId) {

        super(context);
        this.packageId = requestId;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // Calls noCache() where the other factories here call defaultCacheClient().
        return request.addUrlPart("UnsubscribePackage")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("RequestId", packageId)
                .noMoreParam()
                .noCache()
                .defaultHttpClient()
                .build();
    }
}
