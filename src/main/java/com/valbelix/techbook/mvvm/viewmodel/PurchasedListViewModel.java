/*
 * Loads the user's purchased content and passes non-empty results to a listener. The constructor
 * stores the context and listener, then calls getData. The request is built with the inherited
 * currentPage. On a successful response, Gson turns the "GetContentList" array into Content
 * objects, which either go to DataListener.onData or, when the array is empty, lead to
 * setCanLoadMore(false). Failures are only logged.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valbelix.techbook.mvvm.base.ListViewModel;
import com.valbelix.techbook.mvvm.model.Content;
import com.valbelix.techbook.mvvm.model.remote.apiservices.ApiResponse;
import com.valbelix.techbook.mvvm.model.remote.factories.PurchasedContentList;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurchasedListViewModel extends ListViewModel {

    private final Context context;
    final DataListener listener;

    @Override
    public void getData(int page) {
        // The request is built from the inherited currentPage.
        new PurchasedContentList(context, currentPage).makeRequest().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // The reply must pass both the HTTP status check and the API's own success flag;
                // otherwise it is dropped silently.
                if (response.isSuccessful() && response.body().isSuccessful()) {
                    JSONObject result = response.body().getResult();
                    Gson gson = new Gson();
                    ArrayList<Content> list = gson.fromJson(result.optJSONArray("GetContentList").toString(), new TypeToken<ArrayList<Content>>() {
                    }.getType());

                    // An empty page stops further loading instead of calling onData.
                    if (list.size() > 0)
                        listener.onData(list);
                    else
                        setCanLoadMore(false);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // A failure only prints a stack trace; the listener is not told.
                t.printStackTrace();
            }
        });
    }

    public PurchasedListViewModel(Context context, DataListener listener) {
        this.context = context;
        this.listener = listener;
        // Both final fields are assigned before this call because the callback uses them.
        getData(0);
    }

    public interface DataListener {
        void onData(ArrayList<Content> data);
    }
}
