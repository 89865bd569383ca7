/*
 * Produces the UnifiedRegisterCustomer call with the password plus either a phone or an email,
 * choosing between them in makeRequest rather than in the constructor. It returns null when
 * neither identifier qualifies, so callers must check the result before using it.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;
import ir.Alnevio.util.AndroidUtils;

import retrofit2.Call;

public class UnifiedRegisterCustomer extends RequestFactory {

    private final String email;
    private final String phone;
    private final String password;

    public UnifiedRegisterCustomer(Context context, String phone, String email, String password) {
        super(context);
        this.phone = phone;
        this.email = email;
        this.password = password;
    }

    @Override
    public Call<ApiResponse> makeRequest() {

        // Only a phone starting with 0 is used, and that 0 is dropped, so 0912345 is sent as
        // 912345; a phone without the leading 0 falls through to the email branch.
        if (phone != null && phone.startsWith("0"))
            return request.addUrlPart("UnifiedRegisterCustomer")
                    .noMoreUrl()
                    .noMoreHeader()
                    .addParam("Password", password)
                    .addParam("Phone", phone.substring(1))
                    .noMoreParam()
                    .defaultCacheClient()
                    .defaultHttpClient()
                    .build();

        else if (email != null)
            if (email.matches(AndroidUtils.EMAIL_PATTERN))

                return request.addUrlPart("UnifiedRegisterCustomer")
                        .noMoreUrl()
                        .noMoreHeader()
                        .addParam("Password", password)
                        .addParam("email", email)
                        .noMoreParam()
                        .defaultCacheClient()
                        .defaultHttpClient()
                        .build();

        // Reached when the phone is null or lacks a leading 0, and the email is null or fails
        // AndroidUtils.EMAIL_PATTERN.
        return null;
    }
}
