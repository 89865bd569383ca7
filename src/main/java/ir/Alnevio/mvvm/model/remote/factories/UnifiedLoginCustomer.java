/*
 * Produces the UnifiedLoginCustomer call with the password plus either a phone or an email. Unlike
 * the other factories here, it replaces the default HTTP client with one built in makeRequest with
 * its own timeouts. makeRequest returns null when neither identifier can be used, so callers must
 * check the result.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;
import ir.Alnevio.util.AndroidUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;

public class UnifiedLoginCustomer extends ProgressRequestFactory {

    private final String email;
    private final String phone;
    private final String password;


    public UnifiedLoginCustomer(Context context, String email, String phone, String password) {
        super(context);
        this.email = email;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public Call<ApiResponse> makeRequest() {

        // A new client is built on every call to makeRequest.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Read, write and connect are each capped at 20 seconds.
        builder.readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS);

        // Phone wins when both are given. Email is used only if phone is null and the email
        // matches AndroidUtils.EMAIL_PATTERN; otherwise the method returns null.
        if (phone != null)
            return request.addUrlPart("UnifiedLoginCustomer")
                    .noMoreUrl()
                    .noMoreHeader()
                    .addParam("Password", password)
                    .addParam("Phone", phone)
                    .noMoreParam()
                    .defaultCacheClient()
                    .setHttpClient(builder.build())
                    .build();

        else if (email != null && email.matches(AndroidUtils.EMAIL_PATTERN))
            return request.addUrlPart("UnifiedLoginCustomer")
                    .noMoreUrl()
                    .noMoreHeader()
                    .addParam("Password", password)
                    .addParam("email", email)
                    .noMoreParam()
                    .defaultCacheClient()
                    .setHttpClient(builder.build())
                    .build();

        return null;
    }
}
