package com.valbelix.techbook.mvvm.viewmodel;

import android.widget.EditText;

import com.valbelix.techbook.mvvm.model.remote.apiservices.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for posting a comment. The input is cleared only when the API reports success. Any
 * HTTP-successful response, accepted or rejected, shows the server's message.
 */
class CommentViewModel$2 implements Callback<ApiResponse> {
    final EditText input;
    final CommentViewModel viewModel;

    CommentViewModel$2(CommentViewModel commentViewModel, EditText editText) {
        this.viewModel = commentViewModel;
        this.input = editText;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful()) {
            if (response.body().isSuccessful()) {
                this.input.setText(null);
            }
            // This runs for both API outcomes, so rejection messages are shown as well.
            this.viewModel.listener.showMessage(response.body().getMessage());
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
    }
}
