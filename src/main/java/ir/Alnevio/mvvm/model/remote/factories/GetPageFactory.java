/*
 * Produces a Retrofit call to GetPage whose single RequestSearch parameter names the page to
 * fetch. ABOUT_US and CONTACT_US are the two such values this class itself defines for callers to
 * pass in.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;

import retrofit2.Call;

public class GetPageFactory extends ProgressRequestFactory {
    public static String ABOUT_US = "about-us";
    public static String CONTACT_US = "contact-us";

    private String requestSearch;

    public GetPageFactory(Context context, @RequestSearch String requestSearch) {
        super(context);
        this.requestSearch = requestSearch;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return request.addUrlPart("GetPage")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("RequestSearch", requestSearch)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }

    /**
     * Marker annotation with no members: it labels the constructor argument, but nothing checks
     * that the value is one of the constants above.
     */
    public @interface RequestSearch {
    }
}
