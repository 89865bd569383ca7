package ir.Alnevio.mvvm.viewmodel;

import com.linkedin.platform.LISessionManager;
import com.linkedin.platform.errors.LIApiError;
import com.linkedin.platform.listeners.ApiListener;
import com.linkedin.platform.listeners.ApiResponse;

import ir.Alnevio.mvvm.model.remote.factories.ExternalLoginFactory;

/**
 * Gets the LinkedIn profile once onResult has set up the session.
 */
class SignInMethodsViewModel$3 implements ApiListener {
    SignInMethodsViewModel$3(SignInMethodsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    final SignInMethodsViewModel viewModel;

    @Override
    public void onApiSuccess(ApiResponse result) {

        String email = result.getResponseDataAsJson().optString("emailAddress");

        // For LinkedIn the server receives the session's access token, paired with the provider
        // name "linkedin", rather than an ID token.
        String token = LISessionManager.getInstance(viewModel.base).getSession().getAccessToken().getValue();

        ExternalLoginFactory externalLoginFactory = new ExternalLoginFactory(viewModel.base, email, token, "linkedin");

        externalLoginFactory.makeRequest().enqueue(new SignInMethodsViewModel$3$1(this));


    }

    @Override
    public void onApiError(LIApiError LIApiError) {
        // Error making GET request!
        LIApiError.printStackTrace();

        viewModel.progressDialog.dismiss();
    }
}
