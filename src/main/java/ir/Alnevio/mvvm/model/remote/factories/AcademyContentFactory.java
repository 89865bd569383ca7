/*
 * Builds a GET request for one academy content item, writing the id straight into the URL query
 * instead of adding it as a parameter; progress display comes from the ProgressRequestFactory
 * base.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;

import retrofit2.Call;

public class AcademyContentFactory extends ProgressRequestFactory {

    private int requestId = -1, requestType = -1;


    public AcademyContentFactory(Context context, int requestId, int requestType) {
        super(context);
        this.requestId = requestId;
        this.requestType = requestType;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // While the id is still -1 no call is built and null comes back, so callers must check the
        // result; id 12 gives the URL part academy/content/get?id=12.
        return requestId != -1 ? request
                .addUrlPart("academy/content/get?id=" +  requestId)
                .noMoreUrl()
                .noMoreHeader()
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .buildGET() : null;
    }
}
