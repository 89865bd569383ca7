package ir.Alnevio.mvvm.viewmodel;

import android.content.Intent;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.view.activity.NewVerifyActivity;
import ir.Alnevio.util.Snack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the account lookup for a phone number and decides whether to log in, verify or refuse.
 */
class NewLoginViewModel$1 implements Callback<ApiResponse> {
    final String phone;
    final String password;
    final NewLoginViewModel viewModel;

    NewLoginViewModel$1(NewLoginViewModel viewModel, String phone, String password) {
        this.viewModel = viewModel;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Unsuccessful HTTP responses are ignored and show nothing.
        if (response.isSuccessful()) {
            // Statuses 1 and -3 both go on to login, -2 needs verification, -1 means not
            // registered; any other status does nothing.
            switch (response.body().getStatus()) {
                case -3:
                case 1:
                    this.viewModel.loginUser(this.phone, null, this.password);
                    return;
                case -2:
                    Intent intent = new Intent(this.viewModel.context, NewVerifyActivity.class);
                    // The number is passed without its leading zero.
                    intent.putExtra("phone", this.phone);
                    this.viewModel.context.startActivity(intent);
                    return;
                case -1:
                    Snack.show(this.viewModel.binding.getRoot(), "شما اول باید عضو شوید");
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        Snack.show(this.viewModel.binding.getRoot(), "خطای اتصال به شبکه");
    }
}
