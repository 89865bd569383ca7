/*
 * Queues a dislike for later instead of sending it now: serializeRequest builds and serializes the
 * DisLike request and hands the scheduler a key made from the serialized request's time.
 * makeRequest returns null, so this factory yields no direct call.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.SerializedRequest;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.BatchableRequestFactory;

import org.json.JSONException;

import retrofit2.Call;

public class BookDislikeFactory extends BatchableRequestFactory {

    private int requestId = -1, requestType = -1;

    public BookDislikeFactory(Context context, int requestId, int requestType) {
        super(context);
        this.requestId = requestId;
        this.requestType = requestType;
    }


    @Override
    public void serializeRequest() {
        try {
            // The local variable shadows the inherited request field, which is why the chain
            // starts from this.request.
            SerializedRequest request = this.request
                    .addUrlPart("DisLike")
                    .noMoreUrl()
                    .noMoreHeader()
                    .addParam("requestId", String.valueOf(requestId))
                    .addParam("requestType", String.valueOf(requestType))
                    .noMoreParam()
                    .defaultCacheClient()
                    .defaultHttpClient()
                    .serialize();
            scheduler.scheduleCall(String.valueOf(request.getTime()));
        } catch (JSONException e) {
            // A serialization failure is only printed, so nothing is scheduled and the caller is
            // not told.
            e.printStackTrace();
        }
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return null;
    }
}
