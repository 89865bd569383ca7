/*
 * Logs in through an external provider by sending the provider name, the user's email and the
 * provider's token, tagged with android as the source platform.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;

import retrofit2.Call;

public class ExternalLoginFactory extends ProgressRequestFactory {


    private final String provider;
    private String email;
    private final String token;

    public ExternalLoginFactory(Context context, String email, String token,String provider) {
        super(context);
        this.email = email;
        this.token = token;
        this.provider = provider;
    }


    @Override
    public Call<ApiResponse> makeRequest() {
        // All values are sent as given with no null checks, so a missing email or token still
        // appears under its key.
        return request
                .addUrlPart("LoginByExternalProvider")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("Provider", provider)
                .addParam("Email", email)
                .addParam("ProviderToken", token)
                .addParam("SourcePlatform", "android")
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
