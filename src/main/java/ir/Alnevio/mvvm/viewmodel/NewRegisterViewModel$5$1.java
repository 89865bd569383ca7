package ir.Alnevio.mvvm.viewmodel;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.util.Snack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports the result of the password-recovery request sent from the forgetPassword dialog.
 */
class NewRegisterViewModel$5$1 implements Callback<ApiResponse> {

    final NewRegisterViewModel$5 owner;

    NewRegisterViewModel$5$1(final NewRegisterViewModel$5 owner) {
        this.owner = owner;
    }

    /**
     * A successful body shows a fixed confirmation; a failed body shows the server's own message.
     */
    public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
        if (response.isSuccessful()) {
            if (response.body().isSuccessful()) {
                Snack.show(this.owner.viewModel.binding.getRoot(), "کلمه عبور برای شما ارسال شد!");
            } else {
                Snack.show(this.owner.viewModel.binding.getRoot(), response.body().getMessage());
            }
        } else {
            // an unsuccessful HTTP response carries no body
            Snack.show(this.owner.viewModel.binding.getRoot(), response.message());
        }
    }

    /**
     * Network failures show no message.
     */
    public void onFailure(final Call<ApiResponse> call, final Throwable t) {
    }
}
