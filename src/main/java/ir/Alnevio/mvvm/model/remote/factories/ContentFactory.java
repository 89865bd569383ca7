/*
 * Fetches one content item by request id and type, showing progress through its base class.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;

import retrofit2.Call;

public class ContentFactory extends ProgressRequestFactory {

    private int requestId = -1, requestType = -1;


    public ContentFactory(Context context, int requestId, int requestType) {
        super(context);
        this.requestId = requestId;
        this.requestType = requestType;
    }


    @Override
    public Call<ApiResponse> makeRequest() {
        // With requestId still -1 no call is built and null comes back; otherwise both ids go out
        // as strings, so id 7 of type 2 sends requestId "7" and requestType "2".
        return requestId != -1 ? request
                .addUrlPart("GetContent")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("requestId", String.valueOf(requestId))
                .addParam("requestType", String.valueOf(requestType))
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build() : null;
    }
}
