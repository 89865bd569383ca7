/*
 * Handles the Retrofit reply for the customer's favorite content. It decodes the
 * GetCustomerFavorites array and passes the whole list to dataListener.onContent.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import com.google.gson.Gson;
import com.valbelix.techbook.mvvm.model.remote.apiservices.ApiResponse;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FavoriteViewModel$1 implements Callback<ApiResponse> {
    final FavoriteViewModel viewModel;

    FavoriteViewModel$1(FavoriteViewModel viewModel) {
        
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().isSuccessful()) {
            JSONObject result = response.body().getResult();
            // There is no size check here, so an empty array still reaches onContent.
            // FavoriteViewModel carries no paging state to update.
            this.viewModel.dataListener.onContent((ArrayList) new Gson().fromJson(result.optJSONArray("GetCustomerFavorites").toString(), new FavoriteViewModel$1$1(this).getType()));
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
    }
}
