package ir.Alnevio.mvvm.viewmodel;

import com.google.gson.Gson;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Parses one page of the "GetContentList" array for AcademyViewModel.
 */
class AcademyViewModel$1 implements Callback<ApiResponse> {
    final AcademyViewModel viewModel;

    AcademyViewModel$1(AcademyViewModel model) {
        viewModel = model;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

        if (response.isSuccessful() && response.body().isSuccessful()) {

            JSONObject listObject = response.body().getResult();

            String contents = listObject.optJSONArray("GetContentList").toString();
            Type listType = new AcademyViewModel$1$1(this).getType();
            ArrayList list = new Gson().fromJson(contents, listType);
            // A non-empty page goes to the listener. An empty page only clears canLoadMore, which
            // is how paging stops, and the listener never hears of it.
            if (list.size() > 0) {
                viewModel.dataListener.onList(list);
            } else {
                viewModel.setCanLoadMore(false);
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        t.printStackTrace();
    }
}
