/*
 * Loads one content item by id and type, then fetches related items that share its tags, and
 * reports both through DataListener. The constructor stores its arguments and immediately calls
 * getData. getData's ContentFactory request parses the result into a Content, passes it to the
 * listener and then starts loadRelated. loadRelated parses the GetContentByTag array into a list
 * for onRelated. Failed or unsuccessful responses reach neither listener method.
 */
package ir.Alnevio.mvvm.retriever;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.base.Retriever;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.Tags;
import ir.Alnevio.mvvm.model.Zone;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.ContentFactory;
import ir.Alnevio.mvvm.model.remote.factories.ContentListByTagFactory;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SingleVideoRetriever extends Retriever {

    private final Context context;
    private final int id , type;
    final DataListener dataListener;

    public SingleVideoRetriever(Context context, DataListener dataListener, int id , int type) {

        super(context);
        this.context = context;
        this.dataListener = dataListener;
        this.id = id;
        this.type = type;
        // Runs last so that id, type and the listener are already assigned when the request is
        // built and answered.
        getData(0);
    }

    @Override
    public void getData(int pageNumber) {

        ContentFactory factory = new ContentFactory(context, id, type);
        // The base Retriever's progress handler is attached only to this request; loadRelated
        // enqueues its call without one.
        factory.setProgressHandler(getProgress());
        factory.sendRequest(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                // Nothing is parsed or reported unless the call succeeded at HTTP level, its body
                // reports success and it was not cancelled.
                if (response.isSuccessful() && response.body().isSuccessful() && !call.isCanceled()) {

                    JSONObject result = response.body().getResult();

                    Content content = new Gson().fromJson(
                            result.toString(),
                            Content.class);

                    // The listener gets the content before the related request starts, so
                    // onContent always comes before onRelated.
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

        // Collects each tag's id in list order. For example, three tags with ids 4, 9 and 12 give
        // {4, 9, 12}, and content without tags sends an empty array.
        int[] ids = new int[content.getTegs().size()];
        for (int i = 0; i < content.getTegs().size(); i++)
            ids[i] = ((Tags) content.getTegs().get(i)).getTagId();

        ContentListByTagFactory factory = new ContentListByTagFactory(
                context,
                0,
                2, Zone.ZONE_UCAN,
                ids);

        factory.makeRequest().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                if (response.isSuccessful() && response.body().isSuccessful()) {

                    JSONObject result = response.body().getResult();
                    ArrayList<Content> contents =
                            new Gson().fromJson(result.optJSONArray("GetContentByTag").toString(),
                                    new TypeToken<ArrayList<Content>>(){}.getType());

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
        void onRelated(ArrayList<Content> contents);
    }
}
