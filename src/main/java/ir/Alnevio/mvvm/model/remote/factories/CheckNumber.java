/*
 * Sends a phone number to the RegisterCustomer endpoint under the PhoneNo key, with progress shown
 * by the ProgressRequestFactory base.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;

import retrofit2.Call;

public class CheckNumber extends ProgressRequestFactory {

    private String number;

    public CheckNumber(Context context, String number) {
        super(context);
        this.number = number;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // The number goes out as given, with no format check or null guard, so a null number is
        // still added as the PhoneNo value.
        return request
                .addUrlPart("RegisterCustomer")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("PhoneNo", number)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
