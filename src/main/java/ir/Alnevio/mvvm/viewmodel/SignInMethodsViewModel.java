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

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.ExternalLoginFactory;

import retrofit2.Call;

/**
 * Drives Google and LinkedIn sign-in for the activity. The activity must forward its results to
 * onResult, or neither flow completes.
 */
public class SignInMethodsViewModel {


    final Activity base;

    /**
     * Stays null until onGoogle or onLinkedIn runs, which is why onResult checks it before
     * dismissing.
     */
    ProgressDialog progressDialog;

    public SignInMethodsViewModel(Activity context) {
        this.base = context;
    }



    /**
     * Asks for the email and ID token because onResult sends both to the server login.
     */
    public void onGoogle(View view) {
        GoogleSignInOptions signInOptions = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .requestProfile()
                .build();

        GoogleSignInClient client = GoogleSignIn.getClient(base, signInOptions);

        // onResult uses request code 2020 to pick the Google branch; any other code is handed to
        // LinkedIn.
        base.startActivityForResult(client.getSignInIntent(), 2020);


        // The dialog stays up until onResult or a login callback dismisses it.
        progressDialog = new ProgressDialog(base);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("در حال بارگذاری...");
        progressDialog.show();
    }

    public void onLinkedIn(View view) {
        LISessionManager.getInstance(base).init(
                base,
                Scope.build(Scope.R_BASICPROFILE, Scope.R_EMAILADDRESS),
                new SignInMethodsViewModel$1(this),
                true);


        progressDialog = new ProgressDialog(base);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("در حال بارگذاری...");
        progressDialog.show();
    }

    /**
     * A non-OK result from either provider dismisses the dialog and shows a toast, and no server
     * login is attempted.
     */
    public void onResult(int req, int res, final Intent data) {
        if (res == Activity.RESULT_OK) {
            if (req == 2020) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

                // Google Sign In was successful, authenticate
                try {

                    GoogleSignInAccount account = task.getResult(ApiException.class);



                    String email = account.getEmail();

                    String token = account.getIdToken();

                    ExternalLoginFactory externalLoginFactory = new ExternalLoginFactory(base, email, token, "google");

                    Call<ApiResponse> call = externalLoginFactory.makeRequest();

                    call.enqueue(new SignInMethodsViewModel$2(this));

                } catch (ApiException e) {
                }



            } else {

                // The session manager must handle the result before the profile request, because
                // $3 reads the access token from that session.
                LISessionManager.getInstance(base).onActivityResult(base,
                        req, res, data);


                APIHelper apiHelper = APIHelper.getInstance(base);
                String url = "https://api.linkedin.com/v1/people/~:(id,first-name,last-name,public-profile-url,picture-url,email-address,picture-urls::(original))";
                apiHelper.getRequest(base, url, new SignInMethodsViewModel$3(this));
            }
        } else {
            if (progressDialog != null)
                progressDialog.dismiss();
            Toast.makeText(base, "بعدا دوباره سعی کنید", Toast.LENGTH_SHORT).show();

        }
    }



}
