package ir.Alnevio.mvvm.viewmodel;

import android.content.Intent;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.view.activity.NewVerifyActivity;
import ir.Alnevio.util.Snack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the lookup for a phone number; username here already lacks its leading "0".
 */
class NewRegisterViewModel$1 implements Callback<ApiResponse> {

    final NewRegisterViewModel viewModel;
    final String      username;
    final String      password;

    NewRegisterViewModel$1(final NewRegisterViewModel viewModel, final String username, final String password) {
        this.viewModel = viewModel;
        this.username = username;
        this.password = password;
    }

    /**
     * Non-2xx responses end with no message. Status -1 registers, -2 opens verification, and 1 or
     * -3 offer password recovery; any other status does nothing.
     */
    public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
        if (!response.isSuccessful()) {
            return;
        }
        switch (response.body().getStatus()) {
            case -1: {
                viewModel.registerUser(this.username, this.password);
                break;
            }
            case -2: {
                final Intent intent = new Intent(viewModel.context, NewVerifyActivity.class);
                intent.putExtra("phone", this.username);
                viewModel.context.startActivity(intent);
                break;
            }
            case 1: {
                viewModel.showForgetDialog(this.username);
                break;
            }
            case -3: {
                viewModel.showForgetDialog(this.username);
                break;
            }
        }
    }

    /**
     * Every failure shows the same connection error, and nothing is retried.
     */
    public void onFailure(final Call<ApiResponse> call, final Throwable t) {
        Snack.show(viewModel.binding.getRoot(), "خطای اتصال به شبکه");
    }
}
