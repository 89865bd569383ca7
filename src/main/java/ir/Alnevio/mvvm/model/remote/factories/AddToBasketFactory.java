/*
 * Builds a request that adds at most one package and one content item to the shopping order,
 * wrapping each id in an array for the PackagesId and ContentsId parameters.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;
import ir.Alnevio.mvvm.model.remote.apiservices.interfaces.Parameter;

import retrofit2.Call;

public class AddToBasketFactory extends RequestFactory {

    private Integer[] packageId;
    private Integer[] contentId;

    public AddToBasketFactory(Context context, Integer packageId, Integer contentId) {
        super(context);
        // A null id becomes an empty array rather than null, so both keys are always sent; for
        // example packageId 5 with contentId null gives PackagesId [5] and ContentsId [].
        if (packageId != null) this.packageId = new Integer[]{packageId};
        else this.packageId = new Integer[]{};

        if (contentId != null) this.contentId = new Integer[]{contentId};
        else this.contentId = new Integer[]{};
    }


    @Override
    public Call<ApiResponse> makeRequest() {
        Parameter parameter = request
                .addUrlPart("ShoppingAddToOrder")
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
