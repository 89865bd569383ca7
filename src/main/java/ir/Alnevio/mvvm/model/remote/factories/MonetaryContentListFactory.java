/*
 * Builds the paged GetMonetaryContentList call, ten items per page, with optional filter and sort
 * parameters. The two constructors fill the fields differently, and makeRequest adds each optional
 * parameter only when its field is set. That lets one class serve both a lookup by request id and
 * a sorted listing.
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

public class MonetaryContentListFactory extends RequestFactory {

    private int requestId = -1, page;
    private ContentType contentType;
    private OrderType orderType;
    private ContentOrder contentOrder;

    /**
     * Lookup form: sets RequestId and fixes the sort to DESC by CREATE. For example, id 7 on page
     * 1 sends RequestId=7, RequestType, Order, OrderBy, PageIndex=1 and PageSize=10.
     */
    public MonetaryContentListFactory(Context context, int requestId, ContentType contentType, int page) {
        super(context);
        this.requestId = requestId;
        this.contentType = contentType;
        this.page = page;
        this.orderType = OrderType.DESC;
        this.contentOrder = ContentOrder.CREATE;
    }

    /**
     * Listing form: requestId stays -1, so RequestId is left out; a null orderBy or order likewise
     * drops OrderBy or Order.
     */
    public MonetaryContentListFactory(Context context, int page, ContentType contentType, ContentOrder orderBy, OrderType order) {
        super(context);
        this.page = page;
        this.contentOrder = orderBy;
        this.contentType = contentType;
        this.orderType = order;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        Parameter parameter = request.addUrlPart("GetMonetaryContentList")
                .noMoreUrl()
                .noMoreHeader();
        if (requestId != -1) {
            parameter.addParam("RequestId", requestId);
        }
        if (contentType != null) {
            parameter.addParam("RequestType", contentType.getValue());
        }
        if (orderType != null) {
            parameter.addParam("Order", orderType.getOrder());
        }
        if (contentOrder != null) {
            parameter.addParam("OrderBy", contentOrder.getOrder());
        }
        return parameter.addParam("PageIndex", page)
                .addParam("PageSize", "10")
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
