/*
 * Produces the RemoveFromFavorites call for one favorite, identified by a request id and a request
 * type. Both ints are turned into decimal strings before they are added as parameters, so id 42
 * with type 3 sends requestId=42 and requestType=3.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class RemoveFromFavFactory extends RequestFactory {

    private int requestId = -1;
    private int requestType = -1;

    public RemoveFromFavFactory(Context context, int requestId, int requestType) {
        super(context);
        this.requestId = requestId;
        this.requestType  = requestType;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return request.addUrlPart("RemoveFromFavorites")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("requestId", String.valueOf(requestId))
                .addParam("requestType", String.valueOf(requestType))
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
