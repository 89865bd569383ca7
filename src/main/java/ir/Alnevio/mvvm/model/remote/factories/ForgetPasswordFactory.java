/*
 * Produces a Retrofit call to the ForgetPassword endpoint with one parameter, PhoneNo, taken from
 * the number given to the constructor. The number is stored unchanged and is read only when
 * makeRequest builds the call.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;

import retrofit2.Call;

public class ForgetPasswordFactory extends ProgressRequestFactory {

    private final String number;

    public ForgetPasswordFactory(Context context, String number) {
        super(context);
        this.number = number;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return request.addUrlPart("ForgetPassword")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("PhoneNo", number)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
