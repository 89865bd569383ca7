/*
 * Produces the Content2Customer call for one content id plus the customer token. The context is
 * kept so that makeRequest reads the token through AndroidUtils.getToken each time the call is
 * built, not when the factory is made. A token that changes in between is therefore picked up.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;
import ir.Alnevio.util.AndroidUtils;

import retrofit2.Call;

public class SurveyFactory extends ProgressRequestFactory {
    private int contentId;
    private Context context;

    public SurveyFactory(Context context, int contentId) {
        super(context);
        this.contentId = contentId;
        this.context = context;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return request.addUrlPart("Content2Customer")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("ContentId", contentId)
                .addParam("Token", AndroidUtils.getToken(context))
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
