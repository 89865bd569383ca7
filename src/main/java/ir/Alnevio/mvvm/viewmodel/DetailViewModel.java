/*
 * Drives the action buttons of a content's detail screen. Like and favourite each build a request
 * factory and pass it to send. send updates the shared content from the server's answer, rebinds
 * everything with notifyChange and then calls onChanged. By default onChanged reports the content
 * to the DataListener, and a subclass may override that hook. Comment and share open other screens
 * from the same content.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;
import ir.Alnevio.mvvm.model.remote.factories.AddToFavFactory;
import ir.Alnevio.mvvm.model.remote.factories.BookLikeFactory;
import ir.Alnevio.mvvm.model.remote.factories.CustomerFavList;
import ir.Alnevio.mvvm.model.remote.factories.RemoveFromFavFactory;
import ir.Alnevio.mvvm.view.activity.CommentListActivity;
import ir.Alnevio.util.AndroidUtils;
import ir.Alnevio.util.Snack;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Like, favourite, comment and share actions of a content's detail. Like and favourite take their
 * new state and count from the server's answer.
 */
public class DetailViewModel extends BaseObservable {
    /**
     * Package-private so a subclass can reuse the context and replace content; send and the
     * handlers always read the current content field.
     */
    final Context context;
    Content content;
    private final DataListener dataListener;

    public DetailViewModel(Context context, DataListener dataListener, Content content) {
        this.context = context;
        this.dataListener = dataListener;
        this.content = content;
    }

    /**
     * isLiked and isFav have no notifyPropertyChanged of their own; they are re-read when send
     * calls notifyChange.
     */
    @Bindable
    public boolean isLiked() {
        return content.getLikeStatus();
    }

    @Bindable
    public boolean isFav() {
        return content.isFavoriteStatus();
    }

    public void onLikeListener(View view) {
        send(view, new BookLikeFactory(context, content.getContentID(), content.getType()));
    }

    /**
     * A favourite is removed, any other content is added.
     */
    public void onFavoriteListener(View view) {
        // After an answer that carries FavoriteStatus, the next tap sends the opposite request.
        send(view, content.isFavoriteStatus()
                ? new RemoveFromFavFactory(context, content.getContentID(), CustomerFavList.TYPE_CONTENT)
                : new AddToFavFactory(context, content.getContentID(), CustomerFavList.TYPE_CONTENT));
    }

    public void onCommentListener() {
        Intent intent = new Intent(context, CommentListActivity.class);
        intent.putExtra("obj", content);
        context.startActivity(intent);
    }

    public void onShareListener() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the title, a newline, then the share url built from the content id
        // and type.
        intent.putExtra(Intent.EXTRA_TEXT, content.getTitle() + "\n" + AndroidUtils.getShareUrl(content.getContentID(), content.getType()));
        // A chooser lets the user pick the target app each time rather than a default sender.
        context.startActivity(Intent.createChooser(intent, "اشتراک گذاری با ..."));
    }

    /**
     * Copies LikeCount, LikeStatus and FavoriteStatus from a successful answer into the content;
     * keys the answer lacks keep their value. A failed answer shows its message on view, if any.
     */
    final void send(final View view, RequestFactory factory) {
        factory.makeRequest().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // An HTTP error status is dropped silently; only a 2xx body is checked for the
                // API's own success flag.
                if (!response.isSuccessful()) return;
                if (response.body().isSuccessful()) {
                    JSONObject result = response.body().getResult();
                    content.setLikeCount(result.optInt("LikeCount", content.getLikeCount()));
                    content.setLikeStatus(result.optBoolean("LikeStatus", content.getLikeStatus()));
                    content.setFavoriteStatus(result.optBoolean("FavoriteStatus", content.isFavoriteStatus()));
                    // notifyChange comes before onChanged, so the bound buttons show the new state
                    // before the listener reacts.
                    notifyChange();
                    onChanged();
                } else if (view != null) {
                    Snack.show(view, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                if (view != null) {
                    Snack.show(view, "خطا در ارتباط با سرور");
                }
            }
        });
    }

    /**
     * Runs after each successful like or favourite answer; an override replaces the call to
     * dataListener.
     */
    void onChanged() {
        dataListener.onContentChanged(content);
    }

    public interface DataListener {
        void onContentChanged(Content content);
    }
}
