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
 * Second link of the chain. An empty most-viewed list stops the chain before favorites, so nothing
 * is delivered.
 */
class AcademyMainViewModel$4 implements Callback<ApiResponse> {
    final AcademyMainViewModel viewModel;

    AcademyMainViewModel$4(AcademyMainViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if(response.isSuccessful() &&  response.body().isSuccessful()){
            JSONArray contentListArray= response.body().getResult().optJSONArray("GetContentList");
            ArrayList<Content> list= new Gson().fromJson(contentListArray.toString(), new AcademyMainViewModel$4$1(this).getType());
            if(list.size()>0)  {
                viewModel.setAcademyTopChart(list,"پربازدیدترین دوره ها",AcademyMainViewModel.TAG_MOST_VISITED);
                viewModel.getFav();
            }
        }

    }
    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        t.printStackTrace();
    }
}
