/*
 * Fetches the list of content the user has purchased once, at construction, and reports either the
 * items or an empty state to the DataListener. The response's result object is read for its
 * "GetContentList" array, which Gson turns into Content objects. An empty list calls onEmpty
 * rather than setCanLoadMore, and failures are only printed.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.base.ListViewModel;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.PurchasedContentList;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurchasedListViewModel extends ListViewModel {
    final DataListener listener;
    private final Context context;

    public PurchasedListViewModel(final Context context, DataListener listener) {
        this.context = context;
        this.listener = listener;
        // The first load is requested with page 0 directly, not with the inherited page field.
        getData(0);
    }


    @Override public void getData(final int page) {
        PurchasedContentList contentListFactory = new PurchasedContentList(context);
        contentListFactory.makeRequest().enqueue(new Callback<ApiResponse>() {
            @Override public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body().isSuccessful()) {
                    JSONObject jsonObject = response.body().getResult();
                    ArrayList<Content> contents = new Gson().fromJson(jsonObject.optJSONArray("GetContentList").toString(), new TypeToken<ArrayList<Content>>() {}.getType());
                    // onData receives any non-empty list and onEmpty covers zero items; an HTTP
                    // error status or an unsuccessful body calls neither.
                    if (contents.size() > 0) listener.onData(contents);
                    else listener.onEmpty();
                }
            }

            @Override public void onFailure(final Call<ApiResponse> call, final Throwable t) {
                t.printStackTrace();
            }
        });
    }


    public interface DataListener {
        void onData(final ArrayList<Content> contents);

        void onEmpty();
    }
}
