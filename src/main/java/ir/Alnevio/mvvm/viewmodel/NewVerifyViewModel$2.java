package ir.Alnevio.mvvm.viewmodel;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.util.Snack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NewVerifyViewModel$2 implements Callback<ApiResponse> {

    final NewVerifyViewModel viewModel;

    NewVerifyViewModel$2(final NewVerifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A successful body shows a fixed confirmation; a failed body shows the server's message.
     */
    public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
        if (response.body() == null) {
            Snack.show(viewModel.binding.getRoot(), "متاسفانه خطایی رخ داده است!");
        } else if (response.body().isSuccessful()) {
            Snack.show(viewModel.binding.getRoot(), "کد جدید برای شما ارسال شد!");
        } else {
            Snack.show(viewModel.binding.getRoot(), response.body().getMessage());
        }
    }

    /**
     * Network failures show a generic error.
     */
    public void onFailure(final Call<ApiResponse> call, final Throwable t) {
        Snack.show(viewModel.binding.getRoot(), "متاسفانه خطایی رخ داده است!");
    }
}
