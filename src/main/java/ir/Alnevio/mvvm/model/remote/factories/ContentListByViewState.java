/*
 * Requests one page of content picked by viewing state, chosen with the two public type constants,
 * with an optional zone filter.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;
import ir.Alnevio.mvvm.model.remote.apiservices.interfaces.Parameter;

import retrofit2.Call;

/*
 * request type: half = 1, complete = 2
 */
public class ContentListByViewState extends RequestFactory {

    /**
     * Values meant for requestType; the constructor does not check that one of them is used, so
     * any int reaches the RequestType parameter.
     */
    public static final int REQUEST_TYPE_HALF = 1;
    public static final int REQUEST_TYPE_COMPLETES = 2;

    private int RequestType;
    private Integer ZoneId;
    private int page, pageSize;


    public ContentListByViewState(Context context, int requestType, Integer zoneId, int pageSize, int page) {
        super(context);
        this.ZoneId = zoneId;
        this.RequestType = requestType;
        this.pageSize = pageSize;
        this.page = page;
    }


    @Override
    public Call<ApiResponse> makeRequest() {

        Parameter parameter = request
                .addUrlPart("GetContentListByViewState")
                .noMoreUrl()
                .noMoreHeader();

        // A null zone leaves the ZoneId key out, while a set zone is sent as its decimal string;
        // page size, page index and type are always sent.
        if (ZoneId != null) parameter.addParam("ZoneId", String.valueOf(ZoneId));
        parameter.addParam("PageSize", pageSize);
        parameter.addParam("PageIndex", page);
        parameter.addParam("RequestType", RequestType);

        return parameter.noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
