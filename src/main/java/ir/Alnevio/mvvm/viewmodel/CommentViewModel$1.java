package ir.Alnevio.mvvm.viewmodel;

import com.google.gson.Gson;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CommentViewModel$1 implements Callback<ApiResponse> {
    final CommentViewModel viewModel;

    CommentViewModel$1(CommentViewModel model) {
        viewModel = model;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().isSuccessful()) {

            JSONObject listObject = response.body().getResult();
            String contents = listObject.optJSONArray("GetCommentList").toString();
            Type listType = new CommentViewModel$1$1(this).getType();
            ArrayList list = new Gson().fromJson(contents, listType);

            // New items are added before the empty check, so emptiness covers all pages so far. An
            // empty later page after earlier comments still reports false.
            viewModel.comments.addAll(list);
            if (viewModel.comments.size() == 0) {
                viewModel.dataListener.onCommentEmpty(true);
            } else {
                viewModel.dataListener.onCommentEmpty(false);
            }

            // An empty page stops further paging and is not passed to onList.
            if (list.size() > 0) {
                viewModel.dataListener.onList(list);
            } else {
                viewModel.setCanLoadMore(false);
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable throwable) {

    }
}
