package ir.Alnevio.mvvm.viewmodel;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SettingsViewModel$4 implements Callback<ApiResponse> {
    final SettingsViewModel viewModel;

    SettingsViewModel$4(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful()) {
            ApiResponse apiResponse = response.body();
            apiResponse.isSuccessful();
            viewModel.dataListener.showMessage(response.body().getMessage());
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
    }
}
