/*
 * Fetches the first-page data in one request and splits it into a slider list of Content and a
 * top-chart list of TopChart for a DataListener. The constructor saves the listener and calls
 * getData at once. getData ignores its page argument, because FirstPageRequestFactory is given
 * only a context. A reply is used only when both the HTTP status and the ApiResponse flag report
 * success. No empty-list check is made, so the listener is called even when both arrays are empty.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.base.ListViewModel;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.TopChart;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.FirstPageRequestFactory;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeViewModel extends ListViewModel {
    Context context;
    DataListener listener;

    public HomeViewModel(Context context, DataListener dataListener) {
        this.context = context;
        this.listener = dataListener;
        getData(page);
    }

    @Override
    public void getData(int page) {
        new FirstPageRequestFactory(context)
                .makeRequest()
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        if (response.isSuccessful()) {
                            ApiResponse apiResponse = response.body();
                            if (apiResponse.isSuccessful()) {
                                JSONObject result = apiResponse.getResult();
                                Gson gson = new Gson();
                                // Both arrays come from the same result object and share one Gson
                                // instance; each gets its own TypeToken, because the element type
                                // of a generic list is erased at runtime.
                                ArrayList<Content> sliders = gson.fromJson(result
                                                .optJSONArray("Slider").toString(),
                                        new TypeToken<ArrayList<Content>>() {
                                        }.getType());

                                ArrayList<TopChart> topCharts = gson.fromJson(result
                                                .optJSONArray("Top").toString(),
                                        new TypeToken<ArrayList<TopChart>>() {
                                        }.getType());

                                // Sliders are delivered before top charts, and the two calls
                                // always come as a pair from a single reply.
                                listener.onSlider(sliders);
                                listener.onTopCharts(topCharts);

                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {

                    }
                });

    }


    public interface DataListener {
        void onSlider(ArrayList<Content> sliders);
        void onTopCharts(ArrayList<TopChart> topCharts);
    }
}
