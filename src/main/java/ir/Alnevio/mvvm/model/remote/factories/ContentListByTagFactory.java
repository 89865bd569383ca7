/*
 * Builds a paged search for content by tags: the tag ids given as varargs are joined into one
 * comma-separated parameter, with results ordered descending by creation, eight per page, and an
 * optional content-type filter.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.ContentOrder;
import ir.Alnevio.mvvm.model.OrderType;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.ListRequestFactory;
import ir.Alnevio.mvvm.model.remote.apiservices.interfaces.Parameter;

import java.util.Arrays;

import retrofit2.Call;

public class ContentListByTagFactory extends ListRequestFactory {

    private int page = 0, contentType;
    private int[] requestSearch;
    private int zoneId;

    /**
     * A requestType of -1 means no type filter; the varargs array is kept as passed.
     */
    public ContentListByTagFactory(Context context, int currentPage, int requestType, int zoneId, int... requestSearch) {
        super(context);
        this.requestSearch = requestSearch;
        this.page = currentPage;
        this.contentType = requestType;
        this.zoneId = zoneId;
    }


    @Override
    public Call<ApiResponse> makeRequest() {
        // Arrays.toString turns tag ids {3, 7} into "[3, 7]" and removing the brackets leaves "3,
        // 7"; an empty tag list gives an empty string.
        Parameter parameter = request
                .addUrlPart("GetContentByTag")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("PageIndex", page)
                .addParam("OrderBy", ContentOrder.CREATE.toString())
                .addParam("Order", OrderType.DESC.getOrder())
                .addParam("ZoneId", zoneId)
                .addParam("RequestSearch", Arrays.toString(requestSearch).replace("[", "").replace("]", ""))
                .addParam("PageSize", 8);

        // RequestType is added only when a type was chosen, so -1 leaves the key out.
        if (contentType != -1) parameter.addParam("RequestType", contentType);

        return parameter.noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
