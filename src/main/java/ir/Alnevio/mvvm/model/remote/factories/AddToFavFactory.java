/*
 * Asks the server to add one item, identified by a request id and a request type, to the user's
 * favorites.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class AddToFavFactory extends RequestFactory {

    private int requestId = -1, requestType = -1;

    public AddToFavFactory(Context context, int requestId, int requestType) {
        super(context);
        this.requestId = requestId;
        this.requestType = requestType;
    }


    @Override
    public Call<ApiResponse> makeRequest() {
        // Both ids are sent as decimal strings whatever their value, with no -1 guard as in
        // ContentFactory, so id 42 of type 1 goes out as "42" and "1".
        return request
                .addUrlPart("AddToFavorites")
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
