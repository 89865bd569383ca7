/*
 * Prepares a resend-code request in the constructor with one URL part and one parameter, using the
 * default cache and HTTP clients. makeRequest turns the finished builder into a Retrofit Call.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;
import ir.Alnevio.mvvm.model.remote.apiservices.interfaces.Builder;

import retrofit2.Call;

/**
 * Asks the server to send a new verification code to the phone or, without a phone, the email.
 */
public class ResendVerificationCode extends ProgressRequestFactory {

    Builder builder;

    public ResendVerificationCode(Context context, String phone, String email) {
        super(context);
        // The phone number wins when both are given. When phone is null, the email is sent under
        // the Email key, even if it is null as well.
        builder = request.addUrlPart("UnifiedResendVerificationCode")
                .noMoreUrl()
                .noMoreHeader()
                .addParam(phone != null ? "Phone" : "Email", phone != null ? phone : email)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient();
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return builder.build();
    }
}
