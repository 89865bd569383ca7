package ir.Alnevio.mvvm.viewmodel;

import android.content.Intent;
import android.widget.Toast;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.view.activity.MainActivity;
import ir.Alnevio.util.AndroidUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the server's reply to the Google login.
 */
class SignInMethodsViewModel$2 implements Callback<ApiResponse> {
    SignInMethodsViewModel$2(SignInMethodsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    final SignInMethodsViewModel viewModel;


    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // On success the user data and token are saved before MainActivity starts and this
        // activity finishes. Every branch dismisses the dialog.
        if (response.body() != null && response.body().isSuccessful()) {

            AndroidUtils.updateUserData(viewModel.base, response.body().getResult().toString());
            AndroidUtils.updateToken(viewModel.base, response.body().getResult().optString("Token"));

            viewModel.base.startActivity(new Intent(viewModel.base, MainActivity.class));
            viewModel.base.finish();

            viewModel.progressDialog.dismiss();
        } else {
            viewModel.progressDialog.dismiss();
            // A null body, as Retrofit gives for a non-2xx reply, dismisses the dialog without any
            // message.
            if (response.body() != null) {
                Toast.makeText(viewModel.base, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        viewModel.progressDialog.dismiss();
        Toast.makeText(viewModel.base, "بعدا دوباره سعی کنید", Toast.LENGTH_SHORT).show();
    }
}
