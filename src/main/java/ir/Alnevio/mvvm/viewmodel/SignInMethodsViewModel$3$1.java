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
 * Handles the server login after LinkedIn. It reaches the activity and dialog through the $3
 * listener's own viewModel reference.
 */
class SignInMethodsViewModel$3$1 implements Callback<ApiResponse> {
    SignInMethodsViewModel$3$1(SignInMethodsViewModel$3 listener) {
        this.viewModel = listener;
    }

    final SignInMethodsViewModel$3 viewModel;


    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // On success the user data and token are stored before MainActivity opens and this
        // activity finishes. The dialog is dismissed on every path.
        if (response.body() != null && response.body().isSuccessful()) {

            AndroidUtils.updateUserData(this.viewModel.viewModel.base, response.body().getResult().toString());
            AndroidUtils.updateToken(this.viewModel.viewModel.base, response.body().getResult().optString("Token"));
            this.viewModel.viewModel.base.startActivity(new Intent(this.viewModel.viewModel.base, MainActivity.class));
            this.viewModel.viewModel.base.finish();

            this.viewModel.viewModel.progressDialog.dismiss();
        } else {
            viewModel.viewModel.progressDialog.dismiss();
            // A null body closes the dialog without a toast.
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
