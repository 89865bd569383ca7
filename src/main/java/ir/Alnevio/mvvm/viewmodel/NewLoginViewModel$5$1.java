package ir.Alnevio.mvvm.viewmodel;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.util.Snack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports the result of the forgot-password request. Network failures show nothing.
 */
class NewLoginViewModel$5$1 implements Callback<ApiResponse> {
    final NewLoginViewModel$5 owner;

    NewLoginViewModel$5$1(NewLoginViewModel$5 owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful()) {
            if (response.body().isSuccessful()) {
                Snack.show(this.owner.viewModel.binding.getRoot(), "کلمه عبور برای شماره شما ارسال شد!");
            } else {
                // The server's own message is shown when it reports a failure.
                Snack.show(this.owner.viewModel.binding.getRoot(), response.body().getMessage());
            }
        } else {
            Snack.show(this.owner.viewModel.binding.getRoot(), response.message());
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
    }
}
