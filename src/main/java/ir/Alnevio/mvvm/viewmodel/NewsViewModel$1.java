package ir.Alnevio.mvvm.viewmodel;

import com.google.gson.Gson;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NewsViewModel$1 implements Callback<ApiResponse> {

    final NewsViewModel viewModel;

    NewsViewModel$1(final NewsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Unsuccessful HTTP or body responses are dropped with no message, and load-more stays as it
     * was.
     */
    public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
        if (response.isSuccessful()) {
            final ApiResponse apiResponse = response.body();
            if (apiResponse.isSuccessful()) {
                final Gson gson = new Gson();
                final List<Content> list = (List<Content>) gson.fromJson(response.body().getResult().optJSONArray("GetContentList").toString(), new NewsViewModel$1$1(this).getType());
                // An empty page ends paging: load-more is switched off and the listener gets no
                // call.
                if (list.size() > 0) {
                    this.viewModel.listener.onList((ArrayList<Content>) list);
                } else {
                    this.viewModel.setCanLoadMore(false);
                }
            }
        }
    }

    /**
     * Network failures are ignored.
     */
    public void onFailure(final Call<ApiResponse> call, final Throwable t) {
    }
}
