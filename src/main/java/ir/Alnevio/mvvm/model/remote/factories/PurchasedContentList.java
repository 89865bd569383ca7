/*
 * Produces the GetPurchasedContentList call. Its one parameter, RequestType, is passed as null,
 * and the constructor takes no filter value from the caller. The context is passed to
 * RequestFactory and is also kept in a field of its own.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class PurchasedContentList extends RequestFactory {

    Context context;

    public PurchasedContentList(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return request.addUrlPart("GetPurchasedContentList")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("RequestType", null)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
