package ir.Alnevio.mvvm.viewmodel;

import android.widget.EditText;

import com.google.gson.Gson;

import ir.Alnevio.mvvm.model.User;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.util.AndroidUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SettingsViewModel$1 implements Callback<ApiResponse> {
    final SettingsViewModel viewModel;
    final EditText emailInput;
    final String phone;

    SettingsViewModel$1(SettingsViewModel viewModel, EditText emailInput, String phone) {
        this.viewModel = viewModel;
        this.emailInput = emailInput;
        this.phone = phone;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful()) {
            if (response.body().isSuccessful()) {
                User user = new Gson().fromJson(response.body().getResult().toString(), User.class);
                AndroidUtils.updateUserData(viewModel.context, response.body().getResult().toString());
                User.getInstance(viewModel.context).updateUser(viewModel.context);
                if (user.isEmailIsUpdated()) {
                    viewModel.showVerifyDialog(emailInput.getText().toString(), true);
                }
                if (user.isPhoneNoIsUpdated()) {
                    viewModel.showVerifyDialog(phone, false);
                }
                viewModel.dataListener.showMessage(response.body().getMessage());
                return;
            }
            viewModel.dataListener.showMessage(response.body().getMessage());
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        viewModel.dataListener.showMessage(t.getMessage() != null ? t.getMessage() : t.toString());
    }
}
