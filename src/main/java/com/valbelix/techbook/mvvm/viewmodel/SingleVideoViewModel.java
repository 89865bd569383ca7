/*
 * Fetches one content item by id and type while a progress dialog is shown, turns the result into
 * a Content with Gson and hands it to the listener. It then starts a second request for content
 * sharing that item's tags and hands that list over too. The constructor starts the first request
 * at once. Failed requests are ignored, so the listener hears nothing.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valbelix.techbook.mvvm.model.Content;
import com.valbelix.techbook.mvvm.model.Tags;
import com.valbelix.techbook.mvvm.model.remote.apiservices.ApiResponse;
import com.valbelix.techbook.mvvm.model.remote.factories.ContentFactory;
import com.valbelix.techbook.mvvm.model.remote.factories.ContentListByTagFactory;
import com.valbelix.techbook.mvvm.model.remote.progresshandler.DialogProgressHandler;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SingleVideoViewModel {
    final DataListener dataListener;
    private final Context context;


    public SingleVideoViewModel(Context context, DataListener dataListener, int id, int contentType) {
        this.context = context;
        this.dataListener = dataListener;
        getData(id,contentType);
    }

    public void getData(int id, int contentType) {
        ContentFactory factory = new ContentFactory(context, id, contentType);
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setMessage("در حال بارگذاری...");
        // The handler drives the dialog while the request runs.
        factory.setProgressHandler(new DialogProgressHandler(dialog));
        factory.sendRequest(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // The short-circuit order matters: the body is read only after the HTTP status
                // succeeds, and a cancelled call is dropped even when it succeeds.
                if (response.isSuccessful() && response.body().isSuccessful() && !call.isCanceled()) {
                    JSONObject jsonObject = response.body().getResult();
                    Content content = new Gson().fromJson(jsonObject.toString(), Content.class);
                    dataListener.onContent(content);
                    // Related content is requested only after the main item arrives, since its tag
                    // ids are needed.
                    loadRelated(content);

                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Copies each tag's id into an array in list order; an item without tags sends an empty array.
     */
    final void loadRelated(Content addContent) {
        int[] tags = new int[addContent.getTegs().size()];
        for (int i = 0; i < addContent.getTegs().size(); i++) {
            tags[i] = ((Tags) addContent.getTegs().get(i)).getTagId();
        }
        Call<ApiResponse> request = new ContentListByTagFactory(context, 0, 2, tags).makeRequest();
        request.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body().isSuccessful()) {
                    JSONObject jsonObject = response.body().getResult();

                    // The related items are read from the GetContentByTag array of the result.
                    ArrayList<Content> addContentResult = new Gson().fromJson(jsonObject.optJSONArray("GetContentByTag").toString(), new TypeToken<ArrayList<Content>>() {
                    }.getType());

                    dataListener.onRelated(addContentResult);
                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {

            }
        });
    }

    public interface DataListener {
        void onContent(Content content);
        void onRelated(ArrayList<Content> addContents);

    }
}
