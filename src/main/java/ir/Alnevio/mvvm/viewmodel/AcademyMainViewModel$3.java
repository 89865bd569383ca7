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
 * Last link of the chain. Only a non-empty newest list adds its chart and delivers every chart
 * collected so far. Otherwise the listener is never called.
 */
class AcademyMainViewModel$3 implements Callback<ApiResponse> {
    final AcademyMainViewModel viewModel;

    AcademyMainViewModel$3(AcademyMainViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if(response.isSuccessful() &&  response.body().isSuccessful()){
            JSONArray contentListArray= response.body().getResult().optJSONArray("GetContentList");
            ArrayList<Content> list= new Gson().fromJson(contentListArray.toString(), new AcademyMainViewModel$3$1(this).getType());
            if(list.size()>0) {
                viewModel.setAcademyTopChart(list, "جدیدترین دوره ها", AcademyMainViewModel.TAG_NEW_VIDEOS);
                viewModel.dataListener.onTopCharts(viewModel.academyTopCharts);
            }
        }
    }
    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        t.printStackTrace();
    }
}
