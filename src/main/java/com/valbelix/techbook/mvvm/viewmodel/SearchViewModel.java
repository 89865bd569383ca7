/*
 * Runs a content search for one fixed query and passes each non-empty page of results to a
 * listener. The constructor stores the context, listener and query, then requests the inherited
 * currentPage. Each getData creates a progress dialog, shows it only for the first page, and
 * enqueues a SearchFactory request with the query and currentPage. Every callback path dismisses
 * the dialog. A successful reply is turned from "GetContentList" into Content objects, which go to
 * onList; an empty result calls setCanLoadMore(false).
 */
package com.valbelix.techbook.mvvm.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valbelix.techbook.mvvm.base.ListViewModel;
import com.valbelix.techbook.mvvm.model.Content;
import com.valbelix.techbook.mvvm.model.remote.apiservices.ApiResponse;
import com.valbelix.techbook.mvvm.model.remote.factories.SearchFactory;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchViewModel extends ListViewModel {

    DataListener dataListener;

    private static final String TAG = "SearchViewModel";
    /**
     * The query is fixed for the object's lifetime, so a different search needs a new instance.
     */
    private final String query;

    public interface DataListener {
        void onList(ArrayList<Content> items);
    }

    private Context context;

    public SearchViewModel(Context context, DataListener dataListener, String query) {
        this.context = context;
        this.dataListener = dataListener;
        this.query = query;
        getData(currentPage);
    }


    @Override
    public void getData(int page) {
        // A new dialog is created on every call, but it is shown only when currentPage is 0.
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setMessage("در حال بارگذاری...");

        // Later pages load without the dialog; dismissing a dialog that was never shown is
        // harmless.
        if (currentPage == 0)
            dialog.show();

        new SearchFactory(context, query, currentPage)
                .makeRequest()
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // The body is read before the HTTP status is checked.
                        ApiResponse apiResponse = response.body();

                        if (response.isSuccessful()) {
                            if (apiResponse.isSuccessful()) {
                                // The dialog is closed before decoding, so it goes away even if
                                // the list turns out empty.
                                dialog.dismiss();
                                JSONArray resultJsonArray = apiResponse.getResult().optJSONArray("GetContentList");
                                Gson gson = new Gson();
                                ArrayList<Content> list = gson.fromJson(resultJsonArray.toString(), new TypeToken<ArrayList<Content>>() {
                                }.getType());
                                // An empty list stops paging rather than sending empty results to
                                // the listener.
                                if (list.size() > 0)
                                    dataListener.onList(list);
                                else
                                    setCanLoadMore(false);
                            } else {
                                // The API reported failure: the dialog closes and the listener
                                // gets nothing.
                                dialog.dismiss();
                            }
                        } else {
                            dialog.dismiss();
                            new StringBuilder("onResponse: ").append(response.message());
                        }

                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        // On a transport failure the dialog closes and no message is shown.
                        dialog.dismiss();
                    }
                });
    }
}
