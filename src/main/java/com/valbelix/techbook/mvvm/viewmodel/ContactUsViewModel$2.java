package com.valbelix.techbook.mvvm.viewmodel;

import android.widget.EditText;

import com.valbelix.techbook.mvvm.model.remote.apiservices.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for sending a contact message. On an HTTP and API success it passes the server message
 * to onSuccess and clears the three inputs. A network failure calls onError. Any other response
 * reports nothing.
 */
class ContactUsViewModel$2 implements Callback<ApiResponse> {
    final EditText nameInput;
    final EditText emailInput;
    final EditText messageInput;
    final ContactUsViewModel viewModel;

    ContactUsViewModel$2(ContactUsViewModel contactUsViewModel, EditText nameInput, EditText emailInput, EditText messageInput) {
        this.viewModel = contactUsViewModel;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.messageInput = messageInput;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().isSuccessful()) {
            // onSuccess runs before the fields are cleared.
            this.viewModel.dataListener.onSuccess(response.body().getMessage());
            this.nameInput.setText(null);
            this.emailInput.setText(null);
            this.messageInput.setText(null);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        this.viewModel.dataListener.onError();
    }
}
