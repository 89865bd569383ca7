/*
 * Fetches the category list under one request id, optionally narrowed to a zone.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;
import ir.Alnevio.mvvm.model.remote.apiservices.interfaces.Parameter;

import retrofit2.Call;

public class CategoryFactory extends RequestFactory {

    private int requestId;
    private Integer zoneId;


    public CategoryFactory(Context context, int requestId, Integer zoneId) {
        super(context);
        this.requestId = requestId;
        this.zoneId = zoneId;
    }


    @Override
    public Call<ApiResponse> makeRequest() {
        // requestId is always sent as a string, while ZoneId is added as an Integer and only when
        // not null, so a null zone leaves the key out; the list factories instead send the zone as
        // a string.
        Parameter parameter = request
                .addUrlPart("GetCategoryList")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("requestId", String.valueOf(requestId));

        if (zoneId != null)
            parameter.addParam("ZoneId", zoneId);

        return parameter.noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
