/*
 * Fetches one page of the user's favorites of a single kind, picked with one of the four TYPE
 * constants, optionally within a zone.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;
import ir.Alnevio.mvvm.model.remote.apiservices.interfaces.Parameter;

import retrofit2.Call;

public class CustomerFavList extends RequestFactory {

    public @interface RequestType {
    }

    /**
     * Values meant for requestType; the RequestType annotation has no members, so it does not
     * limit which ints reach the constructor.
     */
    public static int TYPE_COMMENT = 2;
    public static int TYPE_AUTHORS = 3;
    public static int TYPE_SUPPLIERS = 4;
    public static int TYPE_CONTENT = 1;

    private int requestType;
    private Integer zoneId;
    private int pageSize, page;


    public CustomerFavList(Context context, @RequestType int requestType, Integer zoneId, int pageSize, int page) {
        super(context);
        this.requestType = requestType;
        this.zoneId = zoneId;
        this.pageSize = pageSize;
        this.page = page;
    }


    @Override
    public Call<ApiResponse> makeRequest() {
        Parameter parameter = request
                .addUrlPart("GetCustomerFavorites")
                .noMoreUrl()
                .noMoreHeader();

        // RequestType, RequestID, PageIndex and PageSize are always added, RequestID with a null
        // value; ZoneId is added only when a zone was given, as a string.
        parameter.addParam("RequestType", requestType);
        parameter.addParam("RequestID", null);
        if (zoneId != null) parameter.addParam("ZoneId", String.valueOf(zoneId));
        parameter.addParam("PageIndex", page);
        parameter.addParam("PageSize", pageSize);

        return parameter.noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
