/*
 * Builds a paged content-list request from an optional parent id, content type, zone and ordering;
 * two constructors set these up, and makeRequest adds only the values that are set, then the page
 * index.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.ContentOrder;
import ir.Alnevio.mvvm.model.ContentType;
import ir.Alnevio.mvvm.model.OrderType;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;
import ir.Alnevio.mvvm.model.remote.apiservices.interfaces.Parameter;

import retrofit2.Call;

public class ContentListFactory extends RequestFactory {

    private int requestId = -1;
    /**
     * final, so each factory instance is tied to one page; fetching another page needs a new
     * factory.
     */
    private final int page;
    private OrderType orderType;
    private ContentOrder contentOrder;
    private ContentType contentType;
    private Integer zoneId;


    public ContentListFactory(Context context, int requestId, int currentPage, ContentType contentType, ContentOrder contentOrder, OrderType orderType, Integer zoneId) {
        super(context);
        this.page = currentPage;
        this.contentOrder = contentOrder;
        this.contentType = contentType;
        this.orderType = orderType;
        this.zoneId = zoneId;
        this.requestId = requestId;
    }

    /**
     * This shorter constructor fixes the order to descending by creation and leaves zoneId null,
     * so no ZoneId key is sent.
     */
    public ContentListFactory(Context context, int requestId, ContentType contentType, int currentPage) {
        super(context);
        this.requestId = requestId;
        this.contentType = contentType;
        this.page = currentPage;

        this.orderType = OrderType.DESC;
        this.contentOrder = ContentOrder.CREATE;
    }


    @Override
    public Call<ApiResponse> makeRequest() {
        Parameter parameter = request
                .addUrlPart("GetContentList")
                .noMoreUrl()
                .noMoreHeader();

        // Each filter is checked on its own, -1 for the id and null for the rest; for example
        // requestId 4 with every other field null sends only requestId and PageIndex.
        if (requestId != -1) parameter.addParam("requestId", requestId);
        if (contentType != null) parameter.addParam("requestType", contentType.getValue());
        if (orderType != null) parameter.addParam("Order", orderType.getOrder());
        if (zoneId != null) parameter.addParam("ZoneId", String.valueOf(zoneId));
        if (contentOrder != null) parameter.addParam("OrderBy", contentOrder.getOrder());

        return parameter.addParam("PageIndex", page)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
