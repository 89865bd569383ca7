/*
 * Produces the LoginCustomer call, which sends the phone number as the username parameter together
 * with the password. Both values are stored as given and read only when makeRequest builds the
 * call.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;

import retrofit2.Call;

public class LoginFactory extends ProgressRequestFactory {

    private String number;
    private String password;


    /**
     * Arguments come number first, then password; swapping them at a call site would send the
     * password as the username.
     */
    public LoginFactory(Context context, String number, String pass) {
        super(context);
        this.password = pass;
        this.number = number;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return request.addUrlPart("LoginCustomer")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("password", password)
                .addParam("username", number)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
