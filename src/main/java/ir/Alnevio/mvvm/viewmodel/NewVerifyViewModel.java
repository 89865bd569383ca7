/*
 * Runs a verification screen for the phone number or email address it is given. verify sends the
 * entered code and resendCode asks for a new one, both showing progress on binding.progress. On
 * success, VerifyCallback stores the result JSON as user data and its "Token" field as the token,
 * then replaces this activity with MainActivity. Either identifier may be null; both are passed to
 * the factories unchanged.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.view.View;

import ir.Alnevio.databinding.ActivityNewNewVerifyBinding;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.ResendVerificationCode;
import ir.Alnevio.mvvm.model.remote.factories.UnifiedVerifyCustomer;
import ir.Alnevio.mvvm.model.remote.progresshandler.ViewProgressHandler;
import ir.Alnevio.mvvm.view.activity.MainActivity;
import ir.Alnevio.util.AndroidUtils;
import ir.Alnevio.util.Snack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewVerifyViewModel extends BaseObservable {


    final ActivityNewNewVerifyBinding binding;
    Activity context;

    /**
     * Public fields, set once in the constructor and read by each request.
     */
    public String phone;
    public String email;

    public NewVerifyViewModel(Activity context, ActivityNewNewVerifyBinding binding, String phone, String email) {
        this.binding = binding;
        this.context = context;
        this.phone = phone;
        this.email = email;

    }


    /**
     * The code is sent as given, with no local checks. Arguments go to the factory in the order
     * email, phone, code.
     */
    public void verify(String code) {
        UnifiedVerifyCustomer factory = new UnifiedVerifyCustomer(context, email, phone, code);
        factory.setProgressHandler(new ViewProgressHandler(binding.progress));
        factory.sendRequest(new VerifyCallback(this));
    }


    public void resendCode(View view) {


        // This factory takes phone before email, the reverse of UnifiedVerifyCustomer.
        ResendVerificationCode factory = new ResendVerificationCode(context, phone, email);
        factory.setProgressHandler(new ViewProgressHandler(binding.progress));
        factory.sendRequest(new ResendCodeCallback(this));

    }

    static class VerifyCallback implements Callback<ApiResponse> {

        final NewVerifyViewModel viewModel;

        VerifyCallback(final NewVerifyViewModel viewModel) {
            this.viewModel = viewModel;
        }

        public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
            final ApiResponse apiResponse = response.body();
            // A null body, which a non-2xx response produces, and a body whose success flag is
            // false both go to the else branch.
            if (apiResponse != null && apiResponse.isSuccessful()) {
                Snack.show(viewModel.binding.getRoot(), apiResponse.getMessage());
                // The whole result object is stored as a string, and the token is stored
                // separately from its "Token" key.
                AndroidUtils.updateUserData(viewModel.context, apiResponse.getResult().toString());
                AndroidUtils.updateToken(viewModel.context, apiResponse.getResult().optString("Token"));
                viewModel.context.startActivity(new Intent(viewModel.context, MainActivity.class));
                // Finishing the activity keeps back from returning to verification.
                viewModel.context.finish();
            } else {
                // Shows the server's message when there is a body, otherwise the HTTP status
                // message.
                Snack.show(viewModel.binding.getRoot(), apiResponse != null ? apiResponse.getMessage() : response.message());
            }
        }

        /**
         * A transport failure shows no message.
         */
        public void onFailure(final Call<ApiResponse> call, final Throwable t) {
            t.getMessage();
        }
    }

    static class ResendCodeCallback implements Callback<ApiResponse> {

        final NewVerifyViewModel viewModel;

        ResendCodeCallback(final NewVerifyViewModel viewModel) {
            this.viewModel = viewModel;
        }

        public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
            // A null body shows a generic error. Otherwise the body's success flag chooses between
            // a fixed confirmation and the server's message.
            if (response.body() == null) {
                Snack.show(viewModel.binding.getRoot(), "متاسفانه خطایی رخ داده است!");
            } else if (response.body().isSuccessful()) {
                Snack.show(viewModel.binding.getRoot(), "کد جدید برای شما ارسال شد!");
            } else {
                Snack.show(viewModel.binding.getRoot(), response.body().getMessage());
            }
        }

        public void onFailure(final Call<ApiResponse> call, final Throwable t) {
            // A transport failure shows the same generic error as a null body.
            Snack.show(viewModel.binding.getRoot(), "متاسفانه خطایی رخ داده است!");
        }
    }
}
