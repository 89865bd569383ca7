/*
 * Builds the registration request for a customer who signs up with a password plus either a phone
 * number or an email address. The constructor decides once which of the two the single identifier
 * is. makeRequest then sends that identifier under the matching key, together with the password,
 * to the UnifiedRegisterCustomer endpoint.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;
import ir.Alnevio.util.AndroidUtils;

import retrofit2.Call;

public class UnifiedRegisterCustomerFactory extends ProgressRequestFactory {

    private final String password;
    /**
     * After the constructor returns, just one of these holds the identifier and the other stays
     * null; makeRequest checks phone first.
     */
    private String phone, email;


    public UnifiedRegisterCustomerFactory(Context context, String password, String phone_OR_email) {

        super(context);

        this.password = password;

        // Text that matches AndroidUtils.EMAIL_PATTERN and has at least one character is kept as
        // email. Anything else, including an empty string, is kept as phone.
        if (phone_OR_email.matches(AndroidUtils.EMAIL_PATTERN) && phone_OR_email.length() > 0)
            email = phone_OR_email;
        else phone = phone_OR_email;
    }

    @Override
    public Call<ApiResponse> makeRequest() {

        return phone != null ?
                request.addUrlPart("UnifiedRegisterCustomer")
                        .noMoreUrl()
                        .noMoreHeader()
                        .addParam("Phone", phone)
                        .addParam("Password", password)
                        .noMoreParam()
                        .defaultCacheClient()
                        .defaultHttpClient()
                        .build() : email != null ?

                request.addUrlPart("UnifiedRegisterCustomer")
                        .noMoreUrl()
                        .noMoreHeader()
                        .addParam("Email", email)
                        .addParam("Password", password)
                        .noMoreParam()
                        .defaultCacheClient()
                        .defaultHttpClient()
                        .build() : null;
    }
}
