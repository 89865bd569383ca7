/*
 * Handles the Retrofit reply for the user's comments. It decodes GetCommentList into CommentItems.
 * A non-empty page goes to dataListener.onList, and an empty one tells the base class to stop
 * loading.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import com.google.gson.Gson;
import com.valbelix.techbook.mvvm.model.CommentItems;
import com.valbelix.techbook.mvvm.model.remote.apiservices.ApiResponse;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MyCommentsViewModel$1 implements Callback<ApiResponse> {
    final MyCommentsViewModel viewModel;

    MyCommentsViewModel$1(MyCommentsViewModel viewModel) {
        
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Both the HTTP status and the body's success flag must pass before the result is read.
        if (response.isSuccessful() && response.body().isSuccessful()) {
            JSONObject result = response.body().getResult();
            Gson gson = new Gson();
            ArrayList<CommentItems> result_ = gson.fromJson(result.optJSONArray("GetCommentList").toString(), new MyCommentsViewModel$1$1(this).getType());
            // Zero items means the end of the list, so setCanLoadMore(false) runs and
            // onCommentEmpty is not called.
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
