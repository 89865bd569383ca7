package ir.Alnevio.mvvm.viewmodel;

import android.content.Intent;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.view.activity.MainActivity;
import ir.Alnevio.util.AndroidUtils;
import ir.Alnevio.util.Snack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NewVerifyViewModel$1 implements Callback<ApiResponse> {

    final NewVerifyViewModel viewModel;

    NewVerifyViewModel$1(final NewVerifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * On success, saves the whole result as user data plus its "Token" field. It then opens
     * MainActivity and finishes, so back does not return here. Otherwise it shows the server's
     * message.
     */
    public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
        final ApiResponse apiResponse = response.body();
        if (apiResponse != null && apiResponse.isSuccessful()) {
            Snack.show(viewModel.binding.getRoot(), apiResponse.getMessage());
            AndroidUtils.updateUserData(viewModel.context, apiResponse.getResult().toString());
            AndroidUtils.updateToken(viewModel.context, apiResponse.getResult().optString("Token"));
            viewModel.context.startActivity(new Intent(viewModel.context, MainActivity.class));
            viewModel.context.finish();
        } else {
            Snack.show(viewModel.binding.getRoot(), apiResponse != null ? apiResponse.getMessage() : response.message());
        }
    }

    /**
     * Failures show no message.
     */
    public void onFailure(final Call<ApiResponse> call, final Throwable t) {
        t.getMessage();
    }
}
