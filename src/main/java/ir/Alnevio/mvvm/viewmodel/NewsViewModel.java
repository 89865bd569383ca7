/*
 * Loads news contents for one category, one page at a time. The constructor immediately requests
 * the inherited page. The callback parses the "GetContentList" array from the result into Content
 * objects with Gson. A non-empty page goes to the listener, while an empty page turns off further
 * loading through setCanLoadMore(false).
 */
package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.base.ListViewModel;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.ContentType;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.ContentListFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsViewModel extends ListViewModel {

    Context                    context;
    DataListener listener;

    private final int categoryId;

    /**
     * The request is sent from the constructor, so the listener must already be ready to receive
     * onList.
     */
    public NewsViewModel(Context context, DataListener listener, int categoryId) {
        this.context = context;
        this.listener = listener;
        this.categoryId = categoryId;
        getData(this.page);

    }

    @Override
    public void getData(int page) {
        // The request is built from the inherited page field, not from the method's page argument.
        ContentListFactory factory = new ContentListFactory(this.context, categoryId, ContentType.NEWS, this.page);
        // The request is enqueued directly, with no progress handler, unlike the registration and
        // verification screens.
        factory.makeRequest().enqueue(new NewsPageCallback(this));
    }

    static class NewsPageCallback implements Callback<ApiResponse> {

        final NewsViewModel viewModel;

        NewsPageCallback(final NewsViewModel viewModel) {
            this.viewModel = viewModel;
        }

        public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
            // A non-2xx response or a false success flag is ignored, and the load-more state is
            // left unchanged.
            if (response.isSuccessful()) {
                final ApiResponse apiResponse = response.body();
                if (apiResponse.isSuccessful()) {
                    final Gson gson = new Gson();
                    // The anonymous-style TypeToken subclass keeps the ArrayList<Content> type at
                    // runtime, so Gson builds Content objects rather than maps.
                    final List<Content> list = (List<Content>) gson.fromJson(response.body().getResult().optJSONArray("GetContentList").toString(), new NewsPageType(this).getType());
                    // An empty page, such as one past the last item, stops further loading instead
                    // of calling the listener.
                    if (list.size() > 0) {
                        this.viewModel.listener.onList((ArrayList<Content>) list);
                    } else {
                        this.viewModel.setCanLoadMore(false);
                    }
                }
            }
        }

        /**
         * A transport failure is ignored and the load-more state stays as it was.
         */
        public void onFailure(final Call<ApiResponse> call, final Throwable t) {
        }
    }

    /**
     * Subclassing TypeToken is what keeps the generic type argument available to Gson.
     */
    static class NewsPageType extends TypeToken<ArrayList<Content>> {

        final NewsPageCallback owner;

        NewsPageType(final NewsPageCallback owner) {
            super();
            this.owner = owner;
        }
    }

    /**
     * Receives each non-empty page of contents, in the order the requests complete.
     */
    public interface DataListener {

        void onList(ArrayList<Content> items);
    }
}
