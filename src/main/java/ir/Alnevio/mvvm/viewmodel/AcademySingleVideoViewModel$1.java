package ir.Alnevio.mvvm.viewmodel;

import com.google.gson.Gson;

import ir.Alnevio.mvvm.model.AcademyContent;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Parses the result object into an AcademyContent, hands it to the listener, then starts the
 * related-items request.
 */
class AcademySingleVideoViewModel$1 implements Callback<ApiResponse> {
    final AcademySingleVideoViewModel viewModel;

    AcademySingleVideoViewModel$1(AcademySingleVideoViewModel model) {
        viewModel = model;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().isSuccessful()) {
            // A cancelled call delivers nothing, so neither onContent nor the related request
            // fires.
            if (!call.isCanceled()) {
                new StringBuilder("onResponse: ").append(response.body().getResult());
                JSONObject contentObject = response.body().getResult();
                String contents = contentObject.toString();
                AcademyContent item = new Gson().fromJson(contents, AcademyContent.class);

                // onContent runs before loadRelated, so the listener sees the item before any
                // related list.
                viewModel.dataListener.onContent(item);

                viewModel.loadRelated(item);
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable throwable) {
        new StringBuilder("onFailure: ").append(throwable.getMessage());
    }
}
