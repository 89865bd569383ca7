package ir.Alnevio.mvvm.viewmodel;

import android.support.v7.app.AlertDialog;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.util.AndroidUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SettingsViewModel$3 implements Callback<ApiResponse> {
    final SettingsViewModel viewModel;
    final AlertDialog dialog;

    SettingsViewModel$3(SettingsViewModel viewModel, AlertDialog dialog) {
        this.viewModel = viewModel;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.body() != null && response.body().isSuccessful()) {
            ApiResponse apiResponse = response.body();
            viewModel.dataListener.showMessage(apiResponse.getMessage());
            AndroidUtils.updateUserData(viewModel.context, response.body().getResult().toString());
            viewModel.notifyPropertyChanged(27);
            viewModel.notifyPropertyChanged(12);
            dialog.cancel();
            return;
        }
        viewModel.dataListener.showMessage(response.body() != null ? response.body().getMessage() : response.message());
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        t.getMessage();
    }
}
