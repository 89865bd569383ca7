/*
 * Produces the paged SearchContent call, ten results per page, with the query sent as
 * RequestSearch. The page number goes to PaginatedRequestFactory and is read back through its page
 * field, so query abc on page 2 sends PageIndex=2, PageSize=10 and RequestSearch=abc.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.PaginatedRequestFactory;

import retrofit2.Call;

public class SearchFactory extends PaginatedRequestFactory {

    private final String query;

    public SearchFactory(Context context, String query, int page) {
        super(context, page);
        this.query = query;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return request.addUrlPart("SearchContent")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("PageIndex", page)
                .addParam("PageSize", "10")
                .addParam("RequestSearch", query)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
