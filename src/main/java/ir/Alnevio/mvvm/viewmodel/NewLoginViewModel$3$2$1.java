package ir.Alnevio.mvvm.viewmodel;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.util.Snack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports the result of a password resend requested from the failed-login dialog. Network failures
 * show nothing.
 */
class NewLoginViewModel$3$2$1 implements Callback<ApiResponse> {
    final NewLoginViewModel$3$2 owner;

    NewLoginViewModel$3$2$1(NewLoginViewModel$3$2 owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful()) {
            if (response.body().isSuccessful()) {
                Snack.show(this.owner.owner.viewModel.binding.getRoot(), "کلمه عبور برای شما ارسال شد!");
            } else {
                // The server's own message is shown when it reports a failure.
                Snack.show(this.owner.owner.viewModel.binding.getRoot(), response.body().getMessage());
            }
        } else {
            Snack.show(this.owner.owner.viewModel.binding.getRoot(), response.message());
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
    }
}
