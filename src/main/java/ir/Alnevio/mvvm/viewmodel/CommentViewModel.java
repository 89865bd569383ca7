/*
 * Pages through the comments of one item, identified by requestId and requestType, through
 * CommentFactory. Each response is appended to a running comments list, and the listener is told
 * whether that list is empty overall. A non-empty page is also forwarded through onList. An empty
 * page calls setCanLoadMore(false), which ends paging through ListViewModel.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.base.ListViewModel;
import ir.Alnevio.mvvm.model.CommentItem;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.CommentFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentViewModel extends ListViewModel {
    Context context;
    DataListener dataListener;
    /**
     * Accumulates the comments of every page received so far; only its size is read, to decide
     * emptiness.
     */
    List<CommentItem> comments = new ArrayList<>();

    /**
     * The final request fields are assigned before getData runs, since the request is built from
     * them. Their declaration below the constructor does not change that order.
     */
    public CommentViewModel(Context context, DataListener dataListener, int requestId, int requestType) {
        this.context = context;
        this.dataListener = dataListener;
        this.requestId = requestId;
        this.requestType = requestType;
        getData(page);
    }

    private final int requestId;
    private final int requestType;

    @Override
    public void getData(int page) {

        // The request uses the page argument it is given.
        Call<ApiResponse> call = new CommentFactory(context, requestId, requestType, page).makeRequest();
        call.enqueue(new CommentListCallback(this));
    }

    public void onSend(EditText nameEditText) {

    }

    static class CommentListCallback implements Callback<ApiResponse> {
        final CommentViewModel viewModel;

        CommentListCallback(CommentViewModel model) {
            viewModel = model;
        }

        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            if (response.isSuccessful() && response.body().isSuccessful()) {

                JSONObject listObject = response.body().getResult();
                String contents = listObject.optJSONArray("GetCommentList").toString();
                Type listType = new CommentListType(this).getType();
                ArrayList list = new Gson().fromJson(contents, listType);

                // The page is appended before the size check, so emptiness reflects every page so
                // far. A first page of 5 followed by an empty page gives onCommentEmpty(false) and
                // then setCanLoadMore(false). An empty first page gives onCommentEmpty(true) and
                // no onList call.
                viewModel.comments.addAll(list);
                if (viewModel.comments.size() == 0) {
                    viewModel.dataListener.onCommentEmpty(true);
                } else {
                    viewModel.dataListener.onCommentEmpty(false);
                }

                if (list.size() > 0) {
                    viewModel.dataListener.onList(list);
                } else {
                    viewModel.setCanLoadMore(false);
                }
            }
        }

        @Override
        public void onFailure(Call<ApiResponse> call, Throwable throwable) {

        }
    }

    /**
     * Captures ArrayList<CommentItem> as a runtime Type for Gson.
     */
    static class CommentListType extends TypeToken<ArrayList<CommentItem>> {
        final CommentListCallback outer;

        CommentListType(CommentListCallback callback) {
            super();
            outer = callback;
        }
    }

    public interface DataListener {

        void onList(ArrayList<CommentItem> Contents);

        void onCommentEmpty(boolean isEmpty);

        void showMessage(String message);

    }
}
