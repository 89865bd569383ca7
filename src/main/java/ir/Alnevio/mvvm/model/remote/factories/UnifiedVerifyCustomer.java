/*
 * Builds the verification request that sends a code with either a phone number or an email address
 * to the UnifiedVerifyCustomer endpoint. The constructor does all the choosing and parameter
 * setting and keeps the prepared builder. makeRequest only finishes it with build.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;
import ir.Alnevio.mvvm.model.remote.apiservices.interfaces.Builder;
import ir.Alnevio.util.AndroidUtils;

import retrofit2.Call;

public class UnifiedVerifyCustomer extends ProgressRequestFactory {

    /**
     * Set by the constructor to the phone variant or the email variant of the prepared request.
     */
    Builder builder;

    public UnifiedVerifyCustomer(Context context, String email, String phone, String code){

        super(context);

        if (phone != null)
            builder = request.addUrlPart("UnifiedVerifyCustomer")
                    .noMoreUrl()
                    .noMoreHeader()
                    .addParam("Code",code)
                    .addParam("Phone" ,phone)
                    .noMoreParam()
                    .defaultCacheClient()
                    .defaultHttpClient();
        // This check runs after the phone check. When both are given and the email matches
        // AndroidUtils.EMAIL_PATTERN, the email variant replaces the phone one.
        if (email != null && email.matches(AndroidUtils.EMAIL_PATTERN))
            builder = request.addUrlPart("UnifiedVerifyCustomer")
                    .noMoreUrl()
                    .noMoreHeader()
                    .addParam("Code",code)
                    .addParam("Email" ,email)
                    .noMoreParam()
                    .defaultCacheClient()
                    .defaultHttpClient();

    }
    @Override
    public Call<ApiResponse> makeRequest() {

        return builder.build();
    }
}
