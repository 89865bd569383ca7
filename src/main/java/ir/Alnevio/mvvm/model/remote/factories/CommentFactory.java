/*
 * Loads one page of comments for an item, taking the page number from the PaginatedRequestFactory
 * base and asking for ten nested comments per page.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.PaginatedRequestFactory;

import retrofit2.Call;

public class CommentFactory extends PaginatedRequestFactory {

    private int requestId = -1, requestType = -1;


    public CommentFactory(Context context, int requestId, int requestType, int page) {
        super(context, page);
        this.requestId = requestId;
        this.requestType = requestType;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // An id of -1 means no item, so null is returned instead of a call and callers must check
        // for it; otherwise page 2 asks for PageIndex 2 with PageSize fixed at 10 and NestedResult
        // true.
        return requestId != -1 ? request
                .addUrlPart("GetCommentList")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("RequestID", String.valueOf(requestId))
                .addParam("RequestType", String.valueOf(requestType))
                .addParam("PageSize", 10)
                .addParam("PageIndex", page)
                .addParam("NestedResult", true)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build()
                : null;
    }
}
