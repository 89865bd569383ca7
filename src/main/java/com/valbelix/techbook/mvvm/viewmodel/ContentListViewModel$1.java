/*
 * Handles the Retrofit reply for a category's content list. It decodes GetContentList into Content
 * objects. A non-empty page goes to dataListener.onList, and an empty one tells the base class to
 * stop loading more.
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

class ContentListViewModel$1 implements Callback<ApiResponse> {
    final ContentListViewModel viewModel;

    ContentListViewModel$1(ContentListViewModel viewModel) {
        
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // The reply is used only when the HTTP call and the body's success flag both succeed.
        if (response.isSuccessful() && response.body().isSuccessful()) {
            JSONObject result = response.body().getResult();
            Gson gson = new Gson();
            ArrayList<Content> result_ = gson.fromJson(result.optJSONArray("GetContentList").toString(), new ContentListViewModel$1$1(this).getType());
            // A reply of [] gives size 0, so setCanLoadMore(false) runs and onList is not called.
            if (result_.size() > 0) {
                this.viewModel.dataListener.onList(result_);
            } else {
                this.viewModel.setCanLoadMore(false);
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
    }
}
