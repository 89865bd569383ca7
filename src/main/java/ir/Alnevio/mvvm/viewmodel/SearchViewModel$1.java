package ir.Alnevio.mvvm.viewmodel;

import android.app.ProgressDialog;

import com.google.gson.Gson;

import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SearchViewModel$1 implements Callback<ApiResponse> {
    final SearchViewModel viewModel;
    final ProgressDialog dialog;

    SearchViewModel$1(SearchViewModel viewModel, ProgressDialog dialog) {
        this.viewModel = viewModel;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        ApiResponse apiResponse = response.body();
        if (response.isSuccessful()) {
            if (apiResponse.isSuccessful()) {
                dialog.dismiss();
                JSONArray jsonArray = apiResponse.getResult().optJSONArray("GetContentList");
                ArrayList<Content> result = new Gson().fromJson(jsonArray.toString(), new SearchViewModel$1$1(this).getType());
                if (result.size() > 0) {
                    viewModel.dataListener.onList(result);
                } else {
                    viewModel.setCanLoadMore(false);
                }
            }
        } else {
            dialog.dismiss();
            new StringBuilder("onResponse: ").append(response.message());
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        dialog.dismiss();
    }
}
