/*
 * Builds a paged content-list request: the constructor stores the paging, zone and ordering
 * choices, and makeRequest turns each one that is set into a query parameter before building the
 * call.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.ContentOrder;
import ir.Alnevio.mvvm.model.OrderType;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;
import ir.Alnevio.mvvm.model.remote.apiservices.interfaces.Parameter;

import retrofit2.Call;

public class AcademyListFactory extends RequestFactory {

    private int requestId = -1;
    private final int page;
    private OrderType orderType;
    private ContentOrder contentOrder;
    private Integer ZoneId;
    /**
     * Typed as Object but only ever assigned the boxed int from the constructor, which addParam
     * receives as it is.
     */
    private Object pageSize;


    public AcademyListFactory(Context context, int page, Integer zoneId, ContentOrder contentOrder, OrderType orderType, int pageSize) {
        super(context);
        this.page = page;
        this.contentOrder = contentOrder;
        this.orderType = orderType;
        this.ZoneId = zoneId;
        this.pageSize = pageSize;
    }


    @Override
    public Call<ApiResponse> makeRequest() {
        Parameter parameter = request
                .addUrlPart("GetContentList")
                .noMoreUrl()
                .noMoreHeader();

        // Optional filters are added only when present, so a null zone, order type or order field
        // leaves that key out of the request; a set zone id is sent as its decimal string.
        if (requestId != -1) parameter.addParam("requestId", requestId);
        if (ZoneId != null) parameter.addParam("ZoneId", String.valueOf(ZoneId));
        if (orderType != null) parameter.addParam("Order", orderType.getOrder());
        if (contentOrder != null) parameter.addParam("OrderBy", contentOrder.getOrder());
        // PageSize and PageIndex are always sent, whatever else is missing.
        parameter.addParam("PageSize", pageSize);

        return parameter.addParam("PageIndex", page)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
