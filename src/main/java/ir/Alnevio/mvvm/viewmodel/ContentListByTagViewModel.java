/*
 * Fetches one page of content for a tag, type and zone filter and hands each non-empty page to a
 * DataListener. The constructor stores the filter values and then calls getData with the inherited
 * page, so the first request starts during construction. getData builds a call through
 * ContentListByTagFactory and enqueues it asynchronously. On a successful reply it deserializes
 * the GetContentByTag array with Gson; an empty array calls setCanLoadMore(false) instead of
 * notifying the listener.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.base.ListViewModel;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.ContentListByTagFactory;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContentListByTagViewModel extends ListViewModel {
    private final Context context;
    private final int categories;
    private final int type;
    private final int zoneId;
    final DataListener dataListener;

    public ContentListByTagViewModel(Context context,
                                     DataListener dataListener,
                                     int categories,
                                     int type,
                                     int zoneId) {
        this.context = context;
        this.dataListener = dataListener;
        this.categories = categories;
        this.type = type;
        this.zoneId = zoneId;
        // Runs last so that context, filters and listener are already assigned when the factory
        // and the callback read them.
        getData(page);
    }

    @Override
    public void getData(int page) {

        // The request is built from the page argument, while the callback reports the page field
        // as it stands when the reply arrives.
        new ContentListByTagFactory(context, page, type, zoneId, categories)
                .makeRequest()
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // Both the HTTP status and the API's own flag must report success, and the
                        // && short-circuit keeps body() from being read on a non-2xx reply.
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            JSONObject result = response.body().getResult();
                            Gson gson = new Gson();
                            ArrayList<Content> list = gson.fromJson(result
                                            .optJSONArray("GetContentByTag").toString(),
                                    new TypeToken<ArrayList<Content>>() {
                                    }.getType());
                            // A reply of [] parses to an empty list, so a size of 0 is treated as
                            // the end of the results.
                            if (list.size() > 0) {
                                dataListener.onContent(list, ContentListByTagViewModel.this.page);
                            } else {
                                setCanLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {

                    }
                });
    }

    public interface DataListener {
        void onContent(ArrayList<Content> list, int page);
    }
}
