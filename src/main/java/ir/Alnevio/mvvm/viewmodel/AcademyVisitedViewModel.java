package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.AcademyVisitedFactory;

import retrofit2.Call;

/**
 * Reports an academy item as visited. Nothing comes back to the caller.
 */
public class AcademyVisitedViewModel {
    Context context;
    public AcademyVisitedViewModel(Context context) {
        this.context = context;
    }

    public void setVisited(int id) {
        AcademyVisitedFactory factory = new AcademyVisitedFactory(context, id);
        Call<ApiResponse> call = factory.makeRequest();
        call.enqueue(new AcademyVisitedViewModel$1(this));
    }
}
