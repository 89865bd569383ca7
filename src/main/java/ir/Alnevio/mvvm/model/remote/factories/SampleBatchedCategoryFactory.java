/*
 * Queues a GetCategoryList request for batched sending. serializeRequest builds the usual chain
 * but ends in serialize rather than build, then passes the serialized request's time, as a string,
 * to scheduler.scheduleCall. makeRequest returns null, so this factory is used only through
 * serializeRequest.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.SerializedRequest;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.BatchableRequestFactory;

import org.json.JSONException;

import retrofit2.Call;

public class SampleBatchedCategoryFactory extends BatchableRequestFactory {
    public SampleBatchedCategoryFactory(Context context) {
        super(context);
    }

    @Override
    public void serializeRequest() {
        // If serializing throws JSONException, the stack trace is printed and nothing is
        // scheduled.
        try {
            SerializedRequest serializedRequest = request.addUrlPart("GetCategoryList")
                    .noMoreUrl()
                    .noMoreHeader()
                    .noMoreParam()
                    .defaultCacheClient()
                    .defaultHttpClient()
                    .serialize();
            scheduler.scheduleCall(String.valueOf(serializedRequest.getTime()));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return null;
    }
}
