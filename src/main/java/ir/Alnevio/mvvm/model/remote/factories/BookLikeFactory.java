/*
 * Sends a like for one item, identified by request id and type, as an immediate call, where the
 * dislike factory schedules its request instead.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class BookLikeFactory extends RequestFactory {
    private int requestId = -1, requestType = -1;

    /**
     * This constructor leaves both ids at -1, and makeRequest still sends them as the strings
     * "-1".
     */
    public BookLikeFactory(Context context) {
        super(context);
    }

    public BookLikeFactory(Context context, int requestId, int requestType) {
        super(context);
        this.requestId = requestId;
        this.requestType = requestType;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return request
                .addUrlPart("Like")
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
