/*
 * Runs external sign-in with Google or LinkedIn from an Activity, then trades the provider's email
 * and token for a login on the app's server. onGoogle and onLinkedIn start the provider flow and
 * show a progress dialog kept in the shared progressDialog field, and the host activity must pass
 * its activity results to onResult. For Google, onResult reads the account from the result intent
 * and posts the email and ID token through ExternalLoginFactory. For LinkedIn, it hands the result
 * to LISessionManager and fetches the profile, and LinkedInProfileListener then posts the email
 * and session access token the same way. Both server callbacks store the returned user data and
 * token, open MainActivity and finish this activity on success, or dismiss the dialog on failure.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.linkedin.platform.APIHelper;
import com.linkedin.platform.LISessionManager;
import com.linkedin.platform.utils.Scope;
import com.google.android.gms.common.api.ApiException;
import com.linkedin.platform.errors.LIApiError;
import com.linkedin.platform.errors.LIAuthError;
import com.linkedin.platform.listeners.ApiListener;
import com.linkedin.platform.listeners.AuthListener;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.ExternalLoginFactory;
import ir.Alnevio.mvvm.view.activity.MainActivity;
import ir.Alnevio.util.AndroidUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignInMethodsViewModel {


    /**
     * Activity that launches the provider intents, supplies context to every request and toast,
     * and is finished once the server login succeeds.
     */
    final Activity base;

    /**
     * Replaced on each onGoogle or onLinkedIn call. Every callback dismisses whichever dialog is
     * current at that moment.
     */
    ProgressDialog progressDialog;

    public SignInMethodsViewModel(Activity context) {
        this.base = context;
    }



    /**
     * Asks Google for email, profile and an ID token for the server client, then shows the
     * progress dialog while the sign-in screen is open.
     */
    public void onGoogle(View view) {
        GoogleSignInOptions signInOptions = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .requestProfile()
                .build();

        GoogleSignInClient client = GoogleSignIn.getClient(base, signInOptions);

        // Request code 2020 is the value onResult matches to choose the Google branch.
        base.startActivityForResult(client.getSignInIntent(), 2020);


        progressDialog = new ProgressDialog(base);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("در حال بارگذاری...");
        progressDialog.show();
    }

    /**
     * The scopes cover the basic profile and the email address, which LinkedInProfileListener
     * later reads as emailAddress.
     */
    public void onLinkedIn(View view) {
        LISessionManager.getInstance(base).init(
                base,
                Scope.build(Scope.R_BASICPROFILE, Scope.R_EMAILADDRESS),
                new LinkedInAuthListener(this),
                true);


        progressDialog = new ProgressDialog(base);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("در حال بارگذاری...");
        progressDialog.show();
    }

    /**
     * Branches first on the result code and then on the request code. Every result other than
     * RESULT_OK, from either provider, ends in the same dismiss and toast.
     */
    public void onResult(int req, int res, final Intent data) {
        if (res == Activity.RESULT_OK) {
            // Any RESULT_OK with a request code other than 2020 is treated as a LinkedIn result.
            if (req == 2020) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

                // Google Sign In was successful, authenticate
                try {

                    // getResult throws ApiException when Google sign-in did not succeed, which
                    // skips the server request.
                    GoogleSignInAccount account = task.getResult(ApiException.class);



                    String email = account.getEmail();

                    String token = account.getIdToken();

                    // The last argument tells the server which provider issued the token.
                    ExternalLoginFactory externalLoginFactory = new ExternalLoginFactory(base, email, token, "google");

                    Call<ApiResponse> call = externalLoginFactory.makeRequest();

                    call.enqueue(new GoogleLoginCallback(this));

                } catch (ApiException e) {
                }



            } else {

                // The session manager must handle the result before the profile request, because
                // LinkedInProfileListener reads the access token from that session.
                LISessionManager.getInstance(base).onActivityResult(base,
                        req, res, data);


                APIHelper apiHelper = APIHelper.getInstance(base);
                String url = "https://api.linkedin.com/v1/people/~:(id,first-name,last-name,public-profile-url,picture-url,email-address,picture-urls::(original))";
                // The profile response continues the flow in LinkedInProfileListener.onApiSuccess.
                apiHelper.getRequest(base, url, new LinkedInProfileListener(this));
            }
        } else {
            // The null check covers onResult running before either sign-in button has created a
            // dialog.
            if (progressDialog != null)
                progressDialog.dismiss();
            Toast.makeText(base, "بعدا دوباره سعی کنید", Toast.LENGTH_SHORT).show();

        }
    }



    static class LinkedInAuthListener implements AuthListener {
        LinkedInAuthListener(SignInMethodsViewModel viewModel) {
            this.viewModel = viewModel;
        }

        final SignInMethodsViewModel viewModel;


        @Override
        public void onAuthSuccess() {

        }

        @Override
        public void onAuthError(LIAuthError error) {

        }

    }

    /**
     * Static nested class that reaches the activity and dialog through its own viewModel reference
     * instead of an implicit outer instance.
     */
    static class GoogleLoginCallback implements Callback<ApiResponse> {
        GoogleLoginCallback(SignInMethodsViewModel viewModel) {
            this.viewModel = viewModel;
        }

        final SignInMethodsViewModel viewModel;


        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            // Login counts as successful only when the body is present and its own success flag is
            // set. A non-null body that reports failure shows its message, and a null body only
            // closes the dialog.
            if (response.body() != null && response.body().isSuccessful()) {

                // Stores the whole result JSON as user data and its Token field separately.
                // optString yields an empty string when Token is absent.
                AndroidUtils.updateUserData(viewModel.base, response.body().getResult().toString());
                AndroidUtils.updateToken(viewModel.base, response.body().getResult().optString("Token"));

                viewModel.base.startActivity(new Intent(viewModel.base, MainActivity.class));
                // Finishing this activity after starting MainActivity takes the sign-in screen off
                // the back stack.
                viewModel.base.finish();

                viewModel.progressDialog.dismiss();
            } else {
                viewModel.progressDialog.dismiss();
                if (response.body() != null) {
                    Toast.makeText(viewModel.base, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {
            // Reached on network or conversion errors, where there is no server message to show.
            viewModel.progressDialog.dismiss();
            Toast.makeText(viewModel.base, "بعدا دوباره سعی کنید", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receives the LinkedIn profile after onResult has updated the session, and sends the server
     * login.
     */
    static class LinkedInProfileListener implements ApiListener {
        LinkedInProfileListener(SignInMethodsViewModel viewModel) {
            this.viewModel = viewModel;
        }

        final SignInMethodsViewModel viewModel;

        @Override
        public void onApiSuccess(com.linkedin.platform.listeners.ApiResponse result) {

            // optString gives an empty string if the profile carries no emailAddress.
            String email = result.getResponseDataAsJson().optString("emailAddress");

            // The token comes from the session that onResult just updated, not from the profile
            // response.
            String token = LISessionManager.getInstance(viewModel.base).getSession().getAccessToken().getValue();

            ExternalLoginFactory externalLoginFactory = new ExternalLoginFactory(viewModel.base, email, token, "linkedin");

            // Passes itself, so LinkedInLoginCallback reaches the view model through this
            // listener's viewModel field.
            externalLoginFactory.makeRequest().enqueue(new LinkedInLoginCallback(this));


        }

        @Override
        public void onApiError(LIApiError LIApiError) {
            // Error making GET request!
            LIApiError.printStackTrace();

            viewModel.progressDialog.dismiss();
        }
    }

    /**
     * Handles the server login after LinkedIn. It reaches the activity and dialog through the
     * LinkedInProfileListener's own viewModel reference.
     */
    static class LinkedInLoginCallback implements Callback<ApiResponse> {
        LinkedInLoginCallback(LinkedInProfileListener listener) {
            this.viewModel = listener;
        }

        /**
         * Holds the listener, not the view model, so the activity and dialog are reached as
         * viewModel.viewModel.
         */
        final LinkedInProfileListener viewModel;


        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            // Applies the same success rule and steps as GoogleLoginCallback.onResponse.
            if (response.body() != null && response.body().isSuccessful()) {

                AndroidUtils.updateUserData(this.viewModel.viewModel.base, response.body().getResult().toString());
                AndroidUtils.updateToken(this.viewModel.viewModel.base, response.body().getResult().optString("Token"));
                this.viewModel.viewModel.base.startActivity(new Intent(this.viewModel.viewModel.base, MainActivity.class));
                this.viewModel.viewModel.base.finish();

                this.viewModel.viewModel.progressDialog.dismiss();
            } else {
                viewModel.viewModel.progressDialog.dismiss();
                if (response.body() != null) {
                    Toast.makeText(viewModel.viewModel.base, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {
            viewModel.viewModel.progressDialog.dismiss();
            Toast.makeText(viewModel.viewModel.base, "بعدا دوباره سعی کنید", Toast.LENGTH_SHORT).show();
        }
    }
}
