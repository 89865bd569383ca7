/*
 * Checks a customer's account status by username, which is either a phone number or an email,
 * using its own HTTP client with 20-second timeouts instead of the default client.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;
import ir.Alnevio.util.AndroidUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;

public class CustomerInfoFactory extends ProgressRequestFactory {


    private String number;
    private String email;

    public CustomerInfoFactory(Context context, String number, String email) {
        super(context);
        this.number = number;
        this.email = email;
    }


    @Override
    public Call<ApiResponse> makeRequest() {
        // A new client is built on each makeRequest call and used only by the two branches below.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Reads time out after 20 seconds as well
        builder.readTimeout(20L, TimeUnit.SECONDS);
        builder.writeTimeout(20L, TimeUnit.SECONDS);
        builder.connectTimeout(20L, TimeUnit.SECONDS);
        // The number wins whenever it is not null, even if an email is also set; the email is used
        // only when the number is null and the email matches AndroidUtils.EMAIL_PATTERN.
        if (number != null) {
            return request
                    .addUrlPart("CheckCustomerStatus")
                    .noMoreUrl()
                    .noMoreHeader()
                    .addParam("Username", number)
                    .noMoreParam()
                    .defaultCacheClient()
                    .setHttpClient(builder.build())
                    .build();
        } else if (email != null && email.matches(AndroidUtils.EMAIL_PATTERN)) {
            return request
                    .addUrlPart("CheckCustomerStatus")
                    .noMoreUrl()
                    .noMoreHeader()
                    .addParam("Username", email)
                    .noMoreParam()
                    .defaultCacheClient()
                    .setHttpClient(builder.build())
                    .build();
        }
        // With no number and no matching email, for example a null number and email "abc", null is
        // returned instead of a call.
        return null;
    }
}
