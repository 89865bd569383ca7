package ir.Alnevio.mvvm.viewmodel;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.util.Snack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports the recovery request sent from showForgetDialog and handles it the same way as
 * NewRegisterViewModel$5$1.
 */
class NewRegisterViewModel$7$1 implements Callback<ApiResponse> {

    final NewRegisterViewModel$7 owner;

    NewRegisterViewModel$7$1(final NewRegisterViewModel$7 owner) {
        this.owner = owner;
    }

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
     * Network failures are dropped without a message.
     */
    public void onFailure(final Call<ApiResponse> call, final Throwable t) {
    }
}
