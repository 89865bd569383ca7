/*
 * Fetches one page of search results for a fixed query through SearchFactory and hands the parsed
 * Content list to a DataListener. The constructor starts the first load, and getData shows a
 * progress dialog only for the first page before enqueuing the request. The callback dismisses
 * that dialog on every outcome. It reads the "GetContentList" array from the result and turns it
 * into Content objects with Gson. A non-empty list goes to the listener, and an empty one turns
 * off further paging through setCanLoadMore(false).
 */
package ir.Alnevio.mvvm.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.base.ListViewModel;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.SearchFactory;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchViewModel extends ListViewModel {

    private static final String TAG = "SearchViewModel";
    DataListener dataListener;
    private Context context;
    private final String query;

    public SearchViewModel(Context context, DataListener dataListener, String query) {
        this.context = context;
        this.dataListener = dataListener;
        this.query = query;
        // Uses the page counter inherited from ListViewModel, so the first request is for whatever
        // page that field starts at.
        getData(page);
    }

    @Override
    public void getData(int page) {
        // The request below reads the field this.page, not the page parameter, so callers must
        // update the inherited counter before calling.
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setMessage("در حال بارگذاری...");
        // Only the first page blocks the screen with a dialog; later pages load quietly, but the
        // callback still calls dismiss on the unshown dialog.
        if (this.page == 0)
            dialog.show();

        new SearchFactory(context, query, this.page).makeRequest().enqueue(new SearchResultCallback(this, dialog));
    }

    static class SearchResultCallback implements Callback<ApiResponse> {
        final SearchViewModel viewModel;
        final ProgressDialog dialog;

        SearchResultCallback(SearchViewModel viewModel, ProgressDialog dialog) {
            this.viewModel = viewModel;
            this.dialog = dialog;
        }

        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            ApiResponse apiResponse = response.body();
            if (response.isSuccessful()) {
                if (apiResponse.isSuccessful()) {
                    dialog.dismiss();
                    JSONArray jsonArray = apiResponse.getResult().optJSONArray("GetContentList");
                    ArrayList<Content> result = new Gson().fromJson(jsonArray.toString(), new SearchResultType(this).getType());
                    // An empty page is taken as the end of the results: the listener is not called
                    // and further loading is switched off.
                    if (result.size() > 0) {
                        viewModel.dataListener.onList(result);
                    } else {
                        viewModel.setCanLoadMore(false);
                    }
                } else {
                    dialog.dismiss();
                }
            } else {
                dialog.dismiss();
                new StringBuilder("onResponse: ").append(response.message());
            }
        }

        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {
            dialog.dismiss();
        }
    }

    /**
     * Subclassing TypeToken keeps the generic ArrayList<Content> type at runtime, so Gson can
     * build Content elements instead of raw maps.
     */
    static class SearchResultType extends TypeToken<ArrayList<Content>> {
        final SearchResultCallback callback;

        SearchResultType(SearchResultCallback callback) {
            this.callback = callback;
        }
    }

    public interface DataListener {
        void onList(ArrayList<Content> contentArrayList);
    }
}
