/*
 * Loads audio content for one zone, newest first, and passes each non-empty batch of results to
 * the DataListener. The request is built by ContentListFactory from the inherited page field, with
 * AUDIO type, CREATE ordering and DESC direction, and the first call comes from the constructor.
 * The result's "GetContentList" array is parsed by Gson into Content objects. An empty batch calls
 * setCanLoadMore(false), and failures are only printed.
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PodCastListViewModel extends ListViewModel {

    Context context;
    DataListener listener;

    public PodCastListViewModel(final Context context, final DataListener listener) {
        this.context = context;
        this.listener = listener;
        getData(page);
    }

    @Override public void getData(final int page) {
        // The page sent to the server comes from the inherited field this.page, so a caller
        // changes which page is loaded through that field.
        new ContentListFactory(context, -1, this.page, ContentType.AUDIO, ContentOrder.CREATE, OrderType.DESC, Zone.ZONE_UCAN).makeRequest().enqueue(new Callback<ApiResponse>() {
            @Override public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body().isSuccessful()) {
                    Gson gson = new Gson();
                    ArrayList<Content> contents = gson.fromJson(response.body().getResult().optJSONArray("GetContentList").toString(), new TypeToken<ArrayList<Content>>() {}.getType());
                    // Zero items marks the list as having no more to load; any non-empty batch,
                    // even a short one, still goes to the listener.
                    if (contents.size() > 0) listener.onList(contents);
                    else {setCanLoadMore(false);}
                }
            }

            @Override public void onFailure(final Call<ApiResponse> call, final Throwable t) {
                t.printStackTrace();
            }
        });
    }

    public interface DataListener {
        void onList(final ArrayList<Content> contents);
    }
}
