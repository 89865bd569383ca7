/*
 * Fetches video content page by page for one zone, ordered by ContentOrder.CREATE descending, and
 * passes each page to a DataListener. The constructor requests the page held in ListViewModel's
 * page field at once. VideoPageCallback decodes the GetContentList array with Gson. A non-empty
 * page goes to the listener, and an empty page calls setCanLoadMore(false).
 */
package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.base.ListViewModel;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.ContentOrder;
import ir.Alnevio.mvvm.model.ContentType;
import ir.Alnevio.mvvm.model.OrderType;
import ir.Alnevio.mvvm.model.Zone;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.ContentListFactory;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoListViewModel extends ListViewModel {

    DataListener dataListener;
    Context context;


    public VideoListViewModel(Context context, DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;

        // Uses the inherited page field, so the first request is whatever page ListViewModel
        // starts at.
        getData(page);
    }

    @Override
    public void getData(int page) {
        // Requests the page held in the list state rather than the argument.
        ContentListFactory videoListFactory = new ContentListFactory(context, -1, this.page, ContentType.VIDEO, ContentOrder.CREATE, OrderType.DESC, Integer.valueOf(Zone.ZONE_UCAN));

        Call<ApiResponse> call = videoListFactory.makeRequest();
        call.enqueue(new VideoPageCallback(this));
    }

    static class VideoPageCallback implements Callback<ApiResponse> {
        VideoPageCallback(VideoListViewModel viewModel) {
            this.viewModel = viewModel;
        }

        final VideoListViewModel viewModel;

        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

            // Success needs both the HTTP status and the body's own success flag.
            if (response.isSuccessful() && response.body().isSuccessful()) {


                JSONObject jsonObject = response.body().getResult();

                Gson gson = new Gson();

                // Reads the GetContentList array from the result and decodes it into Content
                // objects.
                ArrayList<Content> contents = gson.fromJson(jsonObject.optJSONArray("GetContentList").toString(), new VideoPageType(this).getType());

                // An empty page is the end-of-list signal, so it is never passed to the listener.
                if (contents.size() > 0) {
                    viewModel.dataListener.onList(contents);
                } else {
                    viewModel.setCanLoadMore(false);
                }
            }

        }

        public void onFailure(Call<ApiResponse> call, Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * TypeToken subclass that keeps ArrayList<Content> as the target type for Gson.
     */
    static class VideoPageType extends TypeToken<ArrayList<Content>> {
        VideoPageType(VideoPageCallback callback) {
            this.viewModel = callback;
        }

        final VideoPageCallback viewModel;
    }

    public interface DataListener {
        void onList(ArrayList<Content> arrayList);
    }
}
