package ir.Alnevio.mvvm.viewmodel;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The response is ignored whether or not it succeeds. Failures are only printed and never retried.
 */
class AcademyVisitedViewModel$1 implements Callback<ApiResponse> {
    final AcademyVisitedViewModel viewModel;

    AcademyVisitedViewModel$1(AcademyVisitedViewModel model) {
        viewModel = model;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful()) {
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        t.printStackTrace();
    }
}
