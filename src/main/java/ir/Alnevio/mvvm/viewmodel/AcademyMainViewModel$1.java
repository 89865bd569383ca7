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
 * First link of the chain. It adds the continue chart only when non-empty, then always requests
 * most viewed. An error or failure ends the chain without notifying the listener.
 */
class AcademyMainViewModel$1 implements Callback<ApiResponse> {
    final AcademyMainViewModel viewModel;

    AcademyMainViewModel$1(AcademyMainViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if(response.isSuccessful() &&  response.body().isSuccessful()){
            JSONArray contentListArray= response.body().getResult().optJSONArray("contentList");
            ArrayList<Content> list= new Gson().fromJson(contentListArray.toString(), new AcademyMainViewModel$1$1(this).getType());
            if(list.size()!=0)  viewModel.setAcademyTopChart(list,"ادامه ی دوره",AcademyMainViewModel.TAG_HALF);

            viewModel.getMostViews();
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {

    }
}
