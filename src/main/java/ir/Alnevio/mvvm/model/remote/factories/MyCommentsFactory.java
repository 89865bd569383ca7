/*
 * Produces the paged GetCustomerComments call, ten per page. The page number goes to
 * PaginatedRequestFactory in the constructor and is read back from the inherited page field when
 * makeRequest adds PageIndex, so page 3 sends PageIndex=3 with PageSize=10.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.PaginatedRequestFactory;

import retrofit2.Call;

public class MyCommentsFactory extends PaginatedRequestFactory {
    public MyCommentsFactory(Context context, int page) {
        super(context, page);

    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return request.addUrlPart("GetCustomerComments")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("PageSize", 10)
                .addParam("PageIndex", page)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
