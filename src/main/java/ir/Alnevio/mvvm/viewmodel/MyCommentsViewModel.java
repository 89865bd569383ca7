/*
 * Loads pages of comments from MyCommentsFactory and reports either the parsed CommentItem list or
 * a message to a DataListener. Its failure paths are not silent: a failed HTTP status, a rejected
 * API reply and a network error each end in showMessage. The constructor stores the listener and
 * triggers the first getData. An empty GetCommentList array calls setCanLoadMore(false) instead of
 * onList.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.base.ListViewModel;
import ir.Alnevio.mvvm.model.CommentItem;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.MyCommentsFactory;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCommentsViewModel extends ListViewModel {
    Context context;
    DataListener listener;

    public MyCommentsViewModel(Context context, DataListener dataListener) {
        this.context = context;
        this.listener = dataListener;
        getData(page);
    }

    @Override
    public void getData(int page) {
        // The page argument, not the inherited field, goes into the request.
        new MyCommentsFactory(context, page).makeRequest().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body().isSuccessful()) {
                    JSONObject result = response.body().getResult();
                    Gson gson = new Gson();
                    ArrayList<CommentItem> list = gson.fromJson(result
                                    .optJSONArray("GetCommentList").toString(),
                            new TypeToken<ArrayList<CommentItem>>() {
                            }.getType());
                    // A reply of [] parses to an empty list, and that ends loading without any
                    // call to the listener.
                    if (list.size() > 0) {
                        listener.onList(list);
                    } else {
                        setCanLoadMore(false);
                    }
                } else {
                    // On a non-2xx reply Retrofit leaves body() null, so the HTTP status text such
                    // as Not Found is shown; a 2xx reply whose API flag is false shows the
                    // server's own message instead.
                    listener.showMessage(response.body() != null ? response.body().getMessage() : response.message());
                }
            }

            // Network errors are passed to the listener as a message.
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                listener.showMessage(t.getMessage());
            }
        });
    }


    public interface DataListener {
        void onList(ArrayList<CommentItem> list);

        void showMessage(String message);

        void onCommentEmpty();
    }
}
