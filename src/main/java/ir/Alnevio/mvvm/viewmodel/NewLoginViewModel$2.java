package ir.Alnevio.mvvm.viewmodel;

import android.content.Intent;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.view.activity.NewVerifyActivity;
import ir.Alnevio.util.Snack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the account lookup for an email address; the status handling matches the phone flow.
 */
class NewLoginViewModel$2 implements Callback<ApiResponse> {
    final String email;
    final String password;
    final NewLoginViewModel viewModel;

    NewLoginViewModel$2(NewLoginViewModel viewModel, String email, String password) {
        this.viewModel = viewModel;
        this.email = email;
        this.password = password;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Unsuccessful HTTP responses are ignored and show nothing.
        if (response.isSuccessful()) {
            // Statuses 1 and -3 log in, -2 opens verification, -1 means not registered; any other
            // status does nothing.
            switch (response.body().getStatus()) {
                case -3:
                case 1:
                    this.viewModel.loginUser(null, this.email, this.password);
                    return;
                case -2:
                    Intent intent = new Intent(this.viewModel.context, NewVerifyActivity.class);
                    // Uses the "email" extra, where the phone flow uses "phone".
                    intent.putExtra("email", this.email);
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
        t.getMessage();
        Snack.show(this.viewModel.binding.getRoot(), "خطای اتصال به شبکه");
    }
}
