package ir.Alnevio.mvvm.viewmodel;

import com.google.gson.Gson;

import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Third link of the chain. It adds the favorites chart even when the list is empty, then requests
 * newest, so an empty favorites chart can reach the listener.
 */
class AcademyMainViewModel$2 implements Callback<ApiResponse> {
    final AcademyMainViewModel viewModel;

    AcademyMainViewModel$2(AcademyMainViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if(response.isSuccessful() &&  response.body().isSuccessful()){
            JSONArray contentListArray= response.body().getResult().optJSONArray("GetCustomerFavorites");
            ArrayList<Content> list= new Gson().fromJson(contentListArray.toString(), new AcademyMainViewModel$2$1(this).getType());
            viewModel.setAcademyTopChart(list,"علاقه مندی ها",AcademyMainViewModel.TAG_FAV);
            viewModel.getNewVideos();
        }

    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {

    }
}
