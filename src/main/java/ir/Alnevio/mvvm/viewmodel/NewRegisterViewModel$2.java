package ir.Alnevio.mvvm.viewmodel;

import android.content.Intent;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.view.activity.NewVerifyActivity;
import ir.Alnevio.util.Snack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Same routing as NewRegisterViewModel$1, but for an email address. Verification receives it under
 * the "email" extra instead of "phone".
 */
class NewRegisterViewModel$2 implements Callback<ApiResponse> {

    final NewRegisterViewModel viewModel;
    final String      username;
    final String      password;

    NewRegisterViewModel$2(final NewRegisterViewModel viewModel, final String username, final String password) {
        this.viewModel = viewModel;
        this.username = username;
        this.password = password;
    }

    /**
     * Non-2xx responses end with no message. Statuses other than -1, -2, 1 and -3 are ignored.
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
                intent.putExtra("email", this.username);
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
     * Any failure shows the same connection error as the phone flow.
     */
    public void onFailure(final Call<ApiResponse> call, final Throwable t) {
        t.getMessage();
        Snack.show(viewModel.binding.getRoot(), "خطای اتصال به شبکه");
    }
}
