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
 * Reads the "GetContentByTag" array from the result and passes it to the listener as related
 * items.
 */
class AcademySingleVideoViewModel$2 implements Callback<ApiResponse> {
    final AcademySingleVideoViewModel viewModel;

    AcademySingleVideoViewModel$2(AcademySingleVideoViewModel model) {
        viewModel = model;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().isSuccessful()) {
            JSONObject listObject = response.body().getResult();
            // A result without a "GetContentByTag" array has no related list to deliver.
            if (listObject == null || listObject.optJSONArray("GetContentByTag") == null) return;
            String contents = listObject.optJSONArray("GetContentByTag").toString();
            Type listType = new AcademySingleVideoViewModel$2$1(this).getType();
            ArrayList list = new Gson().fromJson(contents, listType);
            // An empty list is still delivered, and no load-more state is touched here.
            viewModel.dataListener.onRelated(list);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable throwable) {

    }
}
