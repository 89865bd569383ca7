/*
 * Loads one academy content item and then a related list built from that item's tags. Both results
 * go to a DataListener. getData sends the content request through AcademyContentFactory with a
 * progress dialog attached. ContentLoadCallback parses the result, delivers it through onContent,
 * and only then calls loadRelated. loadRelated sends a tag-based request whose callback delivers
 * onRelated. Because loadRelated runs only from the content callback, onRelated can only follow an
 * onContent call. The callbacks are static nested classes that reach the view model through an
 * explicit reference.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.model.AcademyContent;
import ir.Alnevio.mvvm.model.Zone;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.AcademyContentFactory;
import ir.Alnevio.mvvm.model.remote.factories.ContentListByTagFactory;
import ir.Alnevio.mvvm.model.remote.progresshandler.DialogProgressHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcademySingleVideoViewModel {
    private static final String TAG = "SingleVideoViewModel";
    final DataListener dataListener;
    private final Context context;

    /**
     * The request starts inside the constructor, so dataListener is assigned first; the callbacks
     * read it when they complete.
     */
    public AcademySingleVideoViewModel(Context context, DataListener dataListener, int contentId, int contentType) {
        this.context = context;
        this.dataListener = dataListener;

        getData(contentId, contentType);
    }

    /**
     * Each call builds a fresh factory and an indeterminate dialog. The dialog is handed to the
     * factory only through DialogProgressHandler. Unlike loadRelated, this path gives the callback
     * to sendRequest instead of enqueuing a Call itself.
     */
    public void getData(int contentId, int contentType) {

        AcademyContentFactory factory = new AcademyContentFactory(context, contentId, contentType);
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setMessage("در حال دریافت اطلاعات...");
        factory.setProgressHandler(new DialogProgressHandler(dialog));
        factory.sendRequest(new ContentLoadCallback(this));
    }

    /**
     * Copies each tag's id into an int array in list order; tags with ids 4 and 9 give {4, 9}. An
     * empty tag list sends an empty array, and getTegs must not return null.
     */
    void loadRelated(AcademyContent content) {
        int[] tags = new int[content.getTegs().size()];
        for (int i = 0; i < content.getTegs().size(); i++) {
            tags[i] = content.getTegs().get(i).getTagId();
        }
        Call<ApiResponse> call = new ContentListByTagFactory(context, 0, 2, Zone.ZONE_ACADEMY, tags).makeRequest();
        call.enqueue(new RelatedLoadCallback(this));
    }

    static class ContentLoadCallback implements Callback<ApiResponse> {
        final AcademySingleVideoViewModel viewModel;

        ContentLoadCallback(AcademySingleVideoViewModel model) {
            viewModel = model;
        }

        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            // Both the HTTP status and the body's own success flag must pass; otherwise no
            // listener method is called.
            if (response.isSuccessful() && response.body().isSuccessful()) {
                // A cancelled call delivers nothing and does not start the related request.
                if (!call.isCanceled()) {
                    new StringBuilder("onResponse: ").append(response.body().getResult());
                    JSONObject contentObject = response.body().getResult();
                    String contents = contentObject.toString();
                    // The result JSONObject is turned back into text so Gson can map it onto
                    // AcademyContent.
                    AcademyContent item = new Gson().fromJson(contents, AcademyContent.class);

                    viewModel.dataListener.onContent(item);

                    // The related request needs the tag ids of the content just parsed, which is
                    // why it is issued here and not in getData.
                    viewModel.loadRelated(item);
                }
            }
        }

        @Override
        public void onFailure(Call<ApiResponse> call, Throwable throwable) {
            new StringBuilder("onFailure: ").append(throwable.getMessage());
        }
    }

    static class RelatedLoadCallback implements Callback<ApiResponse> {
        final AcademySingleVideoViewModel viewModel;

        RelatedLoadCallback(AcademySingleVideoViewModel model) {
            viewModel = model;
        }

        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            if (response.isSuccessful() && response.body().isSuccessful()) {
                JSONObject listObject = response.body().getResult();
                // A result without a "GetContentByTag" array has no related list to deliver.
                if (listObject == null || listObject.optJSONArray("GetContentByTag") == null) return;
                String contents = listObject.optJSONArray("GetContentByTag").toString();
                // The TypeToken subclass carries the generic type ArrayList<AcademyContent>, so
                // Gson builds a list of AcademyContent instead of untyped maps.
                Type listType = new RelatedListType(this).getType();
                ArrayList list = new Gson().fromJson(contents, listType);
                viewModel.dataListener.onRelated(list);
            }
        }

        @Override
        public void onFailure(Call<ApiResponse> call, Throwable throwable) {

        }
    }

    /**
     * Fixes the generic list type for Gson at class-definition time; getType does not use the
     * stored callback.
     */
    static class RelatedListType extends TypeToken<ArrayList<AcademyContent>> {
        final RelatedLoadCallback outer;

        RelatedListType(RelatedLoadCallback callback) {
            super();
            outer = callback;
        }
    }

    public interface DataListener {
        void onContent(AcademyContent item);

        void onRelated(ArrayList<AcademyContent> list);

    }
}
