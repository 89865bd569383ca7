/*
 * Loads pages of video content for one category and passes each non-empty page to a DataListener.
 * The constructor saves the category and listener and then calls getData, so a request is already
 * in flight when construction returns. getData asks ContentListFactory for a call filtered to
 * ContentType.VIDEO and enqueues it. On success it parses the GetContentList array with Gson, and
 * an empty page calls setCanLoadMore(false) rather than onList.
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

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContentListViewModel extends ListViewModel {
    DataListener dataListener;
    Context context;
    private final int categoryID;

    public ContentListViewModel(Context context, DataListener dataListener, int categoryID) {
        this.context = context;
        this.dataListener = dataListener;
        this.categoryID = categoryID;
        getData(page);

    }

    @Override
    public void getData(int page) {
        // The request reads the inherited page field, not the page argument, so the page that is
        // fetched depends on that field's value when getData runs.
        new ContentListFactory(context, categoryID, ContentType.VIDEO, this.page)
                .makeRequest().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body().isSuccessful()) {
                    JSONObject result = response.body().getResult();
                    Gson gson = new Gson();
                    ArrayList<Content> list = gson.fromJson(result
                                    .optJSONArray("GetContentList").toString(),
                            new TypeToken<ArrayList<Content>>() {
                            }.getType());
                    // Only a non-empty list reaches onList, and the listener is given no page
                    // number with it.
                    if (list.size() > 0) {
                        dataListener.onList(list);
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
