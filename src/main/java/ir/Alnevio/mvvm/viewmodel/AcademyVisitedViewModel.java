/*
 * Reports to the server that the academy item with a given id was visited. The request is sent and
 * its result is not used: a response changes nothing, and a failure only prints its stack trace.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.AcademyVisitedFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcademyVisitedViewModel {
    Context context;
    public AcademyVisitedViewModel(Context context) {
        this.context = context;
    }

    /**
     * Every call sends its own request, so calling twice for the same id reports it twice.
     */
    public void setVisited(int id) {
        AcademyVisitedFactory factory = new AcademyVisitedFactory(context, id);
        Call<ApiResponse> call = factory.makeRequest();
        call.enqueue(new VisitedReportCallback(this));
    }

    /**
     * Holds a reference to the view model, but neither callback method reads it.
     */
    static class VisitedReportCallback implements Callback<ApiResponse> {
        final AcademyVisitedViewModel viewModel;

        VisitedReportCallback(AcademyVisitedViewModel model) {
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
}
