/*
 * Produces the UnifiedForgetPasswordCustomer call, sending either a Phone or an email parameter
 * taken from one user string. The constructor sorts the input: text that is non-empty and matches
 * AndroidUtils.EMAIL_PATTERN becomes the email, and anything else becomes the phone. Exactly one
 * of the two fields is set.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;
import ir.Alnevio.util.AndroidUtils;

import retrofit2.Call;

public class UnifiedForgetPasswordFactory extends ProgressRequestFactory {

    private String email;
    private String phone;

    public UnifiedForgetPasswordFactory(Context context, String user) {
        super(context);
            if (user.matches(AndroidUtils.EMAIL_PATTERN) && user.length() > 0)
            this.email = user;
        else  this.phone = user;
    }

    @Override
    public Call<ApiResponse> makeRequest() {

        // An empty string lands in phone and fails this check; email is then still null, so the
        // method returns null and callers must handle that.
        if (phone != null && !phone.isEmpty())
            return request.addUrlPart("UnifiedForgetPasswordCustomer")
                    .noMoreUrl()
                    .noMoreHeader()
                    .addParam("Phone", phone)
                    .noMoreParam()
                    .defaultCacheClient()
                    .defaultHttpClient()
                    .build();

        else if (email != null)
            return request.addUrlPart("UnifiedForgetPasswordCustomer")
                    .noMoreUrl()
                    .noMoreHeader()
                    .addParam("email", email)
                    .noMoreParam()
                    .defaultCacheClient()
                    .defaultHttpClient()
                    .build();

        return null;
    }
}
