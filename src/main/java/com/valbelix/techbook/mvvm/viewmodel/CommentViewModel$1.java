/*
 * Retrofit callback for one page of comments. On an HTTP and API success it parses the result's
 * "GetCommentList" array with Gson. A non-empty list goes to the listener, while an empty page
 * calls setCanLoadMore(false). HTTP and network failures change nothing.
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

class CommentViewModel$1 implements Callback<ApiResponse> {
    final CommentViewModel viewModel;

    CommentViewModel$1(CommentViewModel commentViewModel) {
        this.viewModel = commentViewModel;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().isSuccessful()) {
            JSONObject object = response.body().getResult();
            // The TypeToken supplies the element type. With a raw class, Gson would fill the list
            // with generic maps instead of CommentItems.
            ArrayList<CommentItems> list = (ArrayList) new Gson().fromJson(object.optJSONArray("GetCommentList").toString(), new CommentViewModel$1$1(this).getType());
            // An empty page is never passed to onList. It only marks that no more pages can be
            // loaded.
            if (list.size() > 0) {
                this.viewModel.listener.onList(list);
            } else {
                this.viewModel.setCanLoadMore(false);
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
    }
}
