package ir.Alnevio.mvvm.viewmodel;

import android.content.Intent;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.view.activity.NewVerifyActivity;
import ir.Alnevio.util.Snack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the registration result for either a phone number or an email, both held in finalPhone.
 */
class NewRegisterViewModel$3 implements Callback<ApiResponse> {

    final NewRegisterViewModel viewModel;
    final String      finalPhone;

    NewRegisterViewModel$3(final NewRegisterViewModel viewModel, final String finalPhone) {
        this.viewModel = viewModel;
        this.finalPhone = finalPhone;
    }

    public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
        final ApiResponse apiResponse = response.body();
        if (apiResponse == null) {
            return;
        }
        // Status 1 opens verification; any other status shows the server's message.
        switch (apiResponse.getStatus()) {
            case 1: {
                final Intent intent = new Intent(viewModel.context, NewVerifyActivity.class);
                if (this.finalPhone.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+") && this.finalPhone.length() > 0) {
                    intent.putExtra("email", this.finalPhone);
                } else {
                    intent.putExtra("phone", this.finalPhone);
                }
                viewModel.context.startActivity(intent);
                break;
            }
            default: {
                Snack.show(viewModel.binding.getRoot(), apiResponse.getMessage());
            }
        }
    }

    /**
     * Failures only reach the log; the user sees no message.
     */
    public void onFailure(final Call<ApiResponse> call, final Throwable t) {
        t.printStackTrace();
    }
}
