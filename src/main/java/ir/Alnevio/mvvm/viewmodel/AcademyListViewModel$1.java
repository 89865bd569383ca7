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
 * An empty "GetContentList" page stops further loading. A failure only logs the stack trace.
 */
class AcademyListViewModel$1 implements Callback<ApiResponse> {
    final AcademyListViewModel viewModel;

    AcademyListViewModel$1(AcademyListViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if(response.isSuccessful() &&  response.body().isSuccessful()){
            // A missing key yields null, and toString below then throws NullPointerException.
            JSONArray contentListArray= response.body().getResult().optJSONArray("GetContentList");
            ArrayList<Content> list= new Gson().fromJson(contentListArray.toString(), new AcademyListViewModel$1$1(this).getType());
            if(list.size()>0) viewModel.dataListener.onList(list);
            else viewModel.setCanLoadMore(false);
        }
    }
    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        t.printStackTrace();
    }
}
