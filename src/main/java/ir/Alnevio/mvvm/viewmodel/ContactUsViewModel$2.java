package ir.Alnevio.mvvm.viewmodel;

import android.widget.EditText;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ContactUsViewModel$2 implements Callback<ApiResponse> {
    final EditText nameEditText;
    final EditText emailEditText;
    final EditText messageEditText;
    final ContactUsViewModel viewModel;

    ContactUsViewModel$2(ContactUsViewModel model, EditText editText, EditText editText1, EditText editText2)
    {
        viewModel = model;
        nameEditText = editText;
        emailEditText = editText1;
        messageEditText = editText2;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Fields are cleared only when the server reports success, so a rejected message keeps the
        // user's input.
        if (response.isSuccessful() && response.body().isSuccessful()) {
            viewModel.dataListener.onSuccess(response.body().getMessage());
            nameEditText.setText(null);
            emailEditText.setText(null);
            messageEditText.setText(null);
        }
    }

    /**
     * Only transport failures reach onError. An unsuccessful response produces no callback.
     */
    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        viewModel.dataListener.onError();
    }
}
