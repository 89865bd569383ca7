/*
 * Loads pages of video content from MonetaryContentListFactory, sorted by ContentOrder.CREATE in
 * OrderType.DESC order, and hands each non-empty page to a listener. The listener is typed as
 * VideoListViewModel.DataListener, so results arrive through that interface's onList. The
 * constructor stores the context and listener, then calls getData to start the first request. A
 * successful reply is parsed from the GetContentList array with Gson, and an empty array calls
 * setCanLoadMore(false).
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
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.MonetaryContentListFactory;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MonetaryViewModel extends ListViewModel {
    Context context;
    /**
     * Typed with VideoListViewModel's listener interface, so any listener written for that view
     * model can be passed in here.
     */
    VideoListViewModel.DataListener listener;

    public MonetaryViewModel(Context context, VideoListViewModel.DataListener dataListener) {
        this.context = context;
        this.listener = dataListener;
        getData(page);
    }

    @Override
    public void getData(int page) {
        // Built from the inherited page field; the page argument is not read.
        new MonetaryContentListFactory(context, this.page, ContentType.VIDEO,
                ContentOrder.CREATE,
                OrderType.DESC)
                .makeRequest()
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // The HTTP status is checked first, so body() is read only on a 2xx reply.
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            JSONObject result = response.body().getResult();
                            Gson gson = new Gson();
                            ArrayList<Content> list = gson.fromJson(result
                                            .optJSONArray("GetContentList").toString(),
                                    new TypeToken<ArrayList<Content>>() {
                                    }.getType());
                            // An empty GetContentList array stops further loading, while a
                            // non-empty one goes to onList unchanged.
                            if (list.size() > 0) {
                                listener.onList(list);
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
        void onList(ArrayList<Content> list);
    }
}
