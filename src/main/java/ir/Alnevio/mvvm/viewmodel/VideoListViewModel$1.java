package ir.Alnevio.mvvm.viewmodel;

import com.google.gson.Gson;

import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VideoListViewModel$1 implements Callback<ApiResponse> {
    VideoListViewModel$1(VideoListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    final VideoListViewModel viewModel;

    /**
     * An empty "GetContentList" page stops further loading. A non-empty page goes to onList.
     */
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

        if (response.isSuccessful() && response.body().isSuccessful()) {


            JSONObject jsonObject = response.body().getResult();

            Gson gson = new Gson();

            ArrayList<Content> contents = gson.fromJson(jsonObject.optJSONArray("GetContentList").toString(), new VideoListViewModel$1$1(this).getType());

            if (contents.size() > 0) {
                viewModel.dataListener.onList(contents);
            } else {
                viewModel.setCanLoadMore(false);
            }
        }

    }

    /**
     * Failures are only logged, so canLoadMore keeps its current value.
     */
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        t.printStackTrace();
    }
}
