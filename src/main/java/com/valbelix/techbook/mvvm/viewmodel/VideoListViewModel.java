/*
 * Pages through video content ordered by creation, newest first. The constructor fetches the page
 * in the inherited page counter. Each non-empty page is passed to the listener, and an empty page
 * turns off further loading through setCanLoadMore(false). Failures only print their stack trace.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valbelix.techbook.mvvm.base.ListViewModel;
import com.valbelix.techbook.mvvm.model.Content;
import com.valbelix.techbook.mvvm.model.ContentOrder;
import com.valbelix.techbook.mvvm.model.ContentType;
import com.valbelix.techbook.mvvm.model.OrderType;
import com.valbelix.techbook.mvvm.model.remote.apiservices.ApiResponse;
import com.valbelix.techbook.mvvm.model.remote.factories.ContentListFactory;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoListViewModel extends ListViewModel {
    Context context;
    DataListener dataListener;

    public VideoListViewModel(Context context, DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;
        getData(page);
    }

    @Override
    public void getData(int pageNumber) {
        // the request uses the inherited page counter, not the argument
        ContentListFactory contentListFactory = new ContentListFactory(context, page, ContentType.VIDEO, ContentOrder.CREATE, OrderType.DESC);
        Call<ApiResponse> call = contentListFactory.makeRequest();
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {


                if (response.isSuccessful()) {


                    // The body is read only after the HTTP status succeeds; a failure reported by
                    // the server leaves the load-more state unchanged.
                    if (response.body().isSuccessful()) {

                        JSONObject jsonObject = response.body().getResult();
                        Gson gson = new Gson();
                        // Items are read from the GetContentList array of the result and typed
                        // through a TypeToken so Gson builds Content objects, not generic maps.
                        ArrayList<Content> contents = gson.fromJson(jsonObject.optJSONArray("GetContentList").toString(), new TypeToken<ArrayList<Content>>() {
                        }.getType());

                        if (contents.size() > 0) {
                            dataListener.onList(contents);

                        } else {
                            // An empty page means the list has run out, so later page requests are
                            // stopped.
                            setCanLoadMore(false);

                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                t.printStackTrace();

            }
        });

    }

    public interface DataListener {
        void onList(ArrayList<Content> list);

    }
}
