/*
 * Builds the password change request, which sends the new password and the current one to the
 * UpdateCustomerPassword endpoint.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class UpdatePasswordFactory extends RequestFactory {

    private String oldPassword, password;

    /**
     * The first string is the current password and is sent as OldPassword. The second is the new
     * password and is sent as Password.
     */
    public UpdatePasswordFactory(Context context, String oldPassword, String password) {

        super(context);

        this.oldPassword = oldPassword;
        this.password = password;
    }

    @Override
    public Call<ApiResponse> makeRequest() {

        return request.addUrlPart("UpdateCustomerPassword")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("Password", password)
                .addParam("OldPassword", oldPassword)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
