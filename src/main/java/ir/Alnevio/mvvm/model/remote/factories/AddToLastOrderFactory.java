/*
 * Builds a request adding one optional package and a list of content items to the most recent
 * shopping order, like the basket factory but taking several content ids.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;
import ir.Alnevio.mvvm.model.remote.apiservices.interfaces.Parameter;

import java.util.ArrayList;

import retrofit2.Call;

public class AddToLastOrderFactory extends RequestFactory {

    private Integer[] packageId;
    private ArrayList<Integer> contentId;

    /**
     * The content list is kept by reference, so changes the caller makes before makeRequest runs
     * reach the request; a null list becomes an empty one and a null package an empty array, so
     * both keys are always sent.
     */
    public AddToLastOrderFactory(Context context, Integer packageId, ArrayList<Integer> contentId) {
        super(context);
        if (packageId != null) this.packageId = new Integer[]{packageId};
        else this.packageId = new Integer[]{};

        if (contentId != null) this.contentId = contentId;
        else this.contentId = new ArrayList<>();
    }


    @Override
    public Call<ApiResponse> makeRequest() {
        Parameter parameter = request
                .addUrlPart("ShoppingAddToLastOrder")
                .noMoreUrl()
                .noMoreHeader();

        parameter.addParam("PackagesId", packageId);
        parameter.addParam("ContentsId", contentId);

        return parameter.noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
