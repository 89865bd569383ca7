package ir.Alnevio.mvvm.viewmodel;

import com.google.gson.Gson;

import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SingleVideoViewModel$1 implements Callback<ApiResponse> {
    SingleVideoViewModel$1(SingleVideoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    final SingleVideoViewModel viewModel;

    /**
     * Cancelled calls are skipped, as are replies that fail at either the HTTP or body level.
     * Failures end the load with nothing delivered.
     */
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().isSuccessful() && !call.isCanceled()) {

            new StringBuilder("onResponse: ").append(response.body().getResult());

            JSONObject jsonObject = response.body().getResult();

            if (jsonObject != null) {

                Gson gson = new Gson();

                Content content = gson.fromJson(jsonObject.toString(), Content.class);


                viewModel.dataListener.onContent(content);

                // Related items are requested only after onContent, so the item always reaches the
                // listener first.
                viewModel.loadRelated(content);


            }
        }
    }

    public void onFailure(Call<ApiResponse> call, Throwable t) {

    }
}
