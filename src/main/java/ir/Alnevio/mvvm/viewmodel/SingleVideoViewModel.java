/*
 * Loads one content item by id and type, reports it to a DataListener, then loads related items
 * that share its tags. The constructor calls getData at once, so the listener must be ready to
 * receive calls before construction. ContentLoadCallback decodes the result with Gson, calls
 * onContent and then starts loadRelated. RelatedLoadCallback decodes the GetContentByTag array and
 * passes it to onRelated.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.Zone;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.ContentFactory;
import ir.Alnevio.mvvm.model.remote.factories.ContentListByTagFactory;
import ir.Alnevio.mvvm.model.remote.progresshandler.DialogProgressHandler;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SingleVideoViewModel {

    private static final String TAG = "SingleVideoViewModel";


    private final Context context;
    final DataListener dataListener;


    public SingleVideoViewModel(Context context, DataListener dataListener, int contentId, int contentType) {
        this.context = context;
        this.dataListener = dataListener;


        getData(contentId, contentType);
    }

    /**
     * The progress dialog is created here but handed to the factory through DialogProgressHandler,
     * not shown directly.
     */
    public void getData(int contentId, int contentType) {


        ContentFactory contentFactory = new ContentFactory(context, contentId, contentType);

        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("در حال بارگذاری...");

        contentFactory.setProgressHandler(new DialogProgressHandler(progressDialog));


        contentFactory.sendRequest(new ContentLoadCallback(this));


    }

    /**
     * Copies each tag id into an array in list order. For example, tags with ids 4 and 9 give {4,
     * 9}, and a content with no tags sends an empty array.
     */
    final void loadRelated(Content content) {

        int[] tags = new int[content.getTegs().size()];

        for (int i = 0; i < content.getTegs().size(); i++)
            tags[i] = content.getTegs().get(i).getTagId();


        ContentListByTagFactory contentListByTagFactory = new ContentListByTagFactory(context, 0, 2, Zone.ZONE_UCAN, tags);

        Call<ApiResponse> call = contentListByTagFactory.makeRequest();

        call.enqueue(new RelatedLoadCallback(this));

    }

    static class ContentLoadCallback implements Callback<ApiResponse> {
        ContentLoadCallback(SingleVideoViewModel viewModel) {
            this.viewModel = viewModel;
        }

        final SingleVideoViewModel viewModel;

        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            // Requires HTTP success, the body's own success flag, and a call that was not
            // canceled.
            if (response.isSuccessful() && response.body().isSuccessful() && !call.isCanceled()) {

                new StringBuilder("onResponse: ").append(response.body().getResult());

                JSONObject jsonObject = response.body().getResult();

                if (jsonObject != null) {

                    Gson gson = new Gson();

                    // Converts the org.json object back to a string, so Gson can map it onto
                    // Content.
                    Content content = gson.fromJson(jsonObject.toString(), Content.class);


                    viewModel.dataListener.onContent(content);

                    // Related items are requested only after onContent, so the listener always
                    // receives the main item first.
                    viewModel.loadRelated(content);


                }
            }
        }

        public void onFailure(Call<ApiResponse> call, Throwable t) {

        }
    }

    static class RelatedLoadCallback implements Callback<ApiResponse> {
        RelatedLoadCallback(SingleVideoViewModel viewModel) {
            this.viewModel = viewModel;
        }

        final SingleVideoViewModel viewModel;

        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

            if (response.body() != null && response.body().isSuccessful()) {

                JSONObject jsonObject = response.body().getResult();

                // Returns without calling the listener when the result or its GetContentByTag
                // array is missing.
                if (jsonObject == null || jsonObject.optJSONArray("GetContentByTag") == null) return;

                Gson gson = new Gson();

                ArrayList<Content> categoryArrayList = gson.fromJson(jsonObject.optJSONArray("GetContentByTag").toString(), new RelatedListType(this).getType());

                viewModel.dataListener.onRelated(categoryArrayList);
            }
        }

        public void onFailure(Call<ApiResponse> call, Throwable t) {

        }
    }

    /**
     * TypeToken subclass that keeps the element type Content, so Gson builds Content objects, not
     * generic maps.
     */
    static class RelatedListType extends TypeToken<ArrayList<Content>> {
        RelatedListType(RelatedLoadCallback callback) {
            this.viewModel = callback;
        }

        final RelatedLoadCallback viewModel;
    }

    /**
     * Receives the loaded item, then its related list, on the thread that runs the Retrofit
     * callbacks.
     */
    public interface DataListener {
        void onContent(Content content);

        void onRelated(ArrayList<Content> contents);
    }
}
