/*
 * Sends a simple request marking one academy attachment as visited, built through the shared
 * request chain and finished with buildSimple rather than build.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class AcademyVisitedFactory extends RequestFactory {

    /**
     * The constructor always replaces the -1 default, so the id sent is exactly what the caller
     * passed, with no check against -1.
     */
    private int attachmentId = -1;

    public AcademyVisitedFactory(Context context, int attachmentId) {
        super(context);
        this.attachmentId = attachmentId;
    }


    @Override
    public Call<ApiResponse> makeRequest() {
        return request
                .addUrlPart("academy/attachment/setvisited")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("AttachmentId", attachmentId)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .buildSimple();
    }
}
