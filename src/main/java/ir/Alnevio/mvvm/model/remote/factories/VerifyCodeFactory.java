/*
 * Builds the request that checks a code for a phone number against the VerifyCustomer endpoint.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;

import retrofit2.Call;

public class VerifyCodeFactory extends ProgressRequestFactory {

    private String code, number;

    /**
     * The constructor takes the number before the code, while makeRequest adds the code first.
     * Callers must follow the constructor's argument order.
     */
    public VerifyCodeFactory(Context context, String number, String code) {

        super(context);

        this.code = code;
        this.number = number;
    }

    @Override
    public Call<ApiResponse> makeRequest() {

        return request.addUrlPart("VerifyCustomer")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("code", code)
                .addParam("PhoneNo", number)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
