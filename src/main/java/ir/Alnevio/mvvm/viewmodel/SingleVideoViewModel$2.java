package ir.Alnevio.mvvm.viewmodel;

import com.google.gson.Gson;

import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SingleVideoViewModel$2 implements Callback<ApiResponse> {
    SingleVideoViewModel$2(SingleVideoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    final SingleVideoViewModel viewModel;

    /**
     * Parses the "GetContentByTag" array and passes it to onRelated. An unsuccessful body or a
     * failed call delivers nothing.
     */
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

        if (response.body() != null && response.body().isSuccessful()) {

            JSONObject jsonObject = response.body().getResult();

            if (jsonObject == null || jsonObject.optJSONArray("GetContentByTag") == null) return;

            Gson gson = new Gson();

            ArrayList<Content> categoryArrayList = gson.fromJson(jsonObject.optJSONArray("GetContentByTag").toString(), new SingleVideoViewModel$2$1(this).getType());

            viewModel.dataListener.onRelated(categoryArrayList);
        }
    }

    public void onFailure(Call<ApiResponse> call, Throwable t) {

    }
}
