/*
 * Loads one content item by id and type, hands it to a listener, and then loads related items that
 * share its tags. The constructor starts the first request at once, so the listener gets onContent
 * and later onRelated through asynchronous Retrofit callbacks. The related request is sent only
 * after the main item arrives, because it needs that item's tag ids.
 */
package com.valbelix.techbook.mvvm.retriever;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valbelix.techbook.mvvm.base.Retriever;
import com.valbelix.techbook.mvvm.model.Content;
import com.valbelix.techbook.mvvm.model.remote.apiservices.ApiResponse;
import com.valbelix.techbook.mvvm.model.remote.factories.ContentFactory;
import com.valbelix.techbook.mvvm.model.remote.factories.ContentListByTagFactory;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SingleVideoRetriever extends Retriever {
    private final Context context;
    final DataListener dataListener;
    private final int id, type;

    public SingleVideoRetriever(Context context, DataListener dataListener, int id, int type) {
        super(context);
        this.context = context;
        this.dataListener = dataListener;
        this.id = id;
        this.type = type;
        // Runs after every field is assigned, because getData reads context, id and type.
        getData(0);

    }

    @Override
    public void getData(int page) {
        // The page argument is not used; each call builds a new request for the same id and type
        // and wires it to the progress handler from the base class.
        ContentFactory contentFactory = new ContentFactory(context, id, type);
        contentFactory.setProgressHandler(getProgress());
        contentFactory.sendRequest(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // The body is read only after the HTTP status is successful, and a cancelled call
                // delivers nothing to the listener.
                if (response.isSuccessful() && response.body().isSuccessful() && !call.isCanceled()) {
                    JSONObject result = response.body().getResult();
                    Content content = new Gson().fromJson(result.toString(), Content.class);

                    dataListener.onContent(content);
                    loadRelated(content);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {

            }
        });
    }

    final void loadRelated(Content content) {
        // Collects each tag's id in list order; for example, tags with ids 5 and 9 give {5, 9}.
        int tagArr[] = new int[content.getTegs().size()];
        for (int i = 0; i < content.getTegs().size(); i++) {
            tagArr[i] = content.getTegs().get(i).getTagId();
        }

        new ContentListByTagFactory(context, 0, 2, tagArr).makeRequest().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body().isSuccessful()) {
                    JSONObject object = response.body().getResult();
                    Gson gson = new Gson();
                    // The related items are read from the GetContentByTag array inside the result
                    // object.
                    ArrayList<Content> contents = gson.fromJson(object.optJSONArray("GetContentByTag").toString(), new TypeToken<ArrayList<Content>>(){}.getType());
                    dataListener.onRelated(contents);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {

            }
        });
    }

    public interface DataListener {
        void onContent(Content content);

        void onRelated(ArrayList<Content> related);
    }
}
