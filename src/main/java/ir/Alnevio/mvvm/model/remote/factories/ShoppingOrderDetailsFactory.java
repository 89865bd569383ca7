/*
 * Produces the ShoppingGetLastOrderDetails call, which takes no parameters and so needs only the
 * context. makeRequest runs the inherited builder chain straight from the URL part to build, with
 * the default cache and HTTP clients.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;

import retrofit2.Call;

public class ShoppingOrderDetailsFactory extends ProgressRequestFactory {

    public ShoppingOrderDetailsFactory(Context context) {
        super(context);
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return request.addUrlPart("ShoppingGetLastOrderDetails")
                .noMoreUrl()
                .noMoreHeader()
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
