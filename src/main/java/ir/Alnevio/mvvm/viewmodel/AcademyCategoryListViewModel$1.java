package ir.Alnevio.mvvm.viewmodel;

import com.google.gson.Gson;

import ir.Alnevio.mvvm.model.Category;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Parses "GetCategoryList" into categories. Failures and empty lists call nothing, and canLoadMore
 * is never changed.
 */
class AcademyCategoryListViewModel$1 implements Callback<ApiResponse> {
    final AcademyCategoryListViewModel viewModel;

    AcademyCategoryListViewModel$1(AcademyCategoryListViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if(response.isSuccessful() &&  response.body().isSuccessful()){
            // optJSONArray returns null for a missing key, so toString below would throw
            // NullPointerException.
            JSONArray contentListArray= response.body().getResult().optJSONArray("GetCategoryList");
            ArrayList<Category> list= new Gson().fromJson(contentListArray.toString(), new AcademyCategoryListViewModel$1$1(this).getType());
            if(list.size()>0) viewModel.dataListener.onList(list);
        }

    }
    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
    }
}
