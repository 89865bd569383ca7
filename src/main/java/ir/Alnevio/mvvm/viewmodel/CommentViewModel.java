package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;
import android.widget.EditText;

import ir.Alnevio.mvvm.base.ListViewModel;
import ir.Alnevio.mvvm.model.CommentItem;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.CommentFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Paged comments for one request id and type. comments keeps every item loaded so far.
 */
public class CommentViewModel extends ListViewModel {
    Context context;
    CommentViewModel$DataListener dataListener;
    List<CommentItem> comments = new ArrayList<>();

    public CommentViewModel(Context context, CommentViewModel$DataListener dataListener, int requestId, int requestType) {
        this.context = context;
        this.dataListener = dataListener;
        this.requestId = requestId;
        this.requestType = requestType;
        // Both request fields are assigned before this call, so the first request carries them.
        getData(page);
    }

    private final int requestId;
    private final int requestType;

    @Override
    public void getData(int page) {

        // This request uses the page argument, not the field.
        Call<ApiResponse> call = new CommentFactory(context, requestId, requestType, page).makeRequest();
        call.enqueue(new CommentViewModel$1(this));
    }

    public void onSend(EditText nameEditText) {

    }
}
