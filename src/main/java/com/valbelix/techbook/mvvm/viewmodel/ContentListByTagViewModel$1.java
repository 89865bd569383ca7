/*
 * Handles the Retrofit reply for tag-filtered content. It decodes the GetContentByTag array into
 * Content objects. A non-empty page goes to the owning view model's dataListener together with its
 * currentPage. An empty page switches off further loading.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import com.google.gson.Gson;
import com.valbelix.techbook.mvvm.model.Content;
import com.valbelix.techbook.mvvm.model.remote.apiservices.ApiResponse;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ContentListByTagViewModel$1 implements Callback<ApiResponse> {
    final ContentListByTagViewModel viewModel;

    ContentListByTagViewModel$1(ContentListByTagViewModel viewModel) {
        
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Both the HTTP status and the body's own success flag must pass, or nothing reaches the
        // listener.
        if (response.isSuccessful() && response.body().isSuccessful()) {
            JSONObject result = response.body().getResult();
            Gson gson = new Gson();
            ArrayList<Content> result_ = gson.fromJson(result.optJSONArray("GetContentByTag").toString(), new ContentListByTagViewModel$1$1(this).getType());
            // For example, [] decodes to size 0 and stops paging, while two objects yield a
            // two-item list passed with currentPage.
            if (result_.size() > 0) {
                this.viewModel.dataListener.onContent(result_, this.viewModel.currentPage);
            } else {
                this.viewModel.setCanLoadMore(false);
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
    }
}
