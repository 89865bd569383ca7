/*
 * Loads a news item as soon as it is built and feeds it to its own DataListener in steps: the
 * parsed content, an HTML page wrapping the body, its tags, and then a list of related news
 * fetched by those tags. Like and favourite reuse DetailViewModel.send after a login check. Its
 * onChanged override turns every successful answer into onLikeClicked on this listener. The parent
 * is given a null listener, which is never reached because that override replaces the only call to
 * it.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.ContentType;
import ir.Alnevio.mvvm.model.Tags;
import ir.Alnevio.mvvm.model.User;
import ir.Alnevio.mvvm.model.Zone;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.BookLikeFactory;
import ir.Alnevio.mvvm.model.remote.factories.ContentFactory;
import ir.Alnevio.mvvm.model.remote.factories.ContentListByTagFactory;
import ir.Alnevio.mvvm.model.remote.progresshandler.DialogProgressHandler;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads one news item, then its tags and the news sharing them. Like and favourite need a login.
 */
public class SingleNewsViewModel extends DetailViewModel {
    /**
     * A different DataListener type from the parent's; the parent's own field holds null.
     */
    private final DataListener dataListener;

    public SingleNewsViewModel(Context context, DataListener dataListener, Content content) {
        super(context, null, content);
        this.dataListener = dataListener;
        // getData runs last, once dataListener is set, so the load starts with every field ready.
        getData();
    }

    public void getData() {
        ContentFactory contentFactory = new ContentFactory(context, content.getContentID(), ContentType.NEWS.getValue());
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("در حال بارگذاری...");
        contentFactory.setProgressHandler(new DialogProgressHandler(progressDialog));
        contentFactory.sendRequest(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body().isSuccessful()) {
                    // The parsed object replaces content, so like, favourite, share and
                    // loadRelated afterwards use the server's copy with its tags and like state.
                    content = new Gson().fromJson(response.body().getResult().toString(), Content.class);
                    notifyChange();
                    dataListener.onContent(content);
                    // The screen adds its font to the <style> tag.
                    dataListener.onHtml("<html><head><style>div,h1,h2,p,h3 { font-family:\"MyFont\";line-height:30px;text-align: justify;direction: rtl;}</style></head><body>" + content.getBody() + "</body></html>");
                    // The tag list is copied, so the listener's list is separate from the one
                    // inside content.
                    dataListener.onTags(new ArrayList<>(content.getTegs()));
                    // Related news is requested only now, once content holds the loaded tags.
                    loadRelated();
                }
            }

            // A failed load leaves the screen as it is, and no message is shown.
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
            }
        });
    }

    /**
     * News sharing any tag of this one, without this one.
     */
    final void loadRelated() {
        // One id per tag, in list order; with no tags the array is empty and the request is still
        // sent.
        int[] tags = new int[content.getTegs().size()];
        for (int i = 0; i < tags.length; i++)
            tags[i] = content.getTegs().get(i).getTagId();
        new ContentListByTagFactory(context, 0, ContentType.NEWS.getValue(), Zone.ZONE_UCAN, tags).makeRequest().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body().isSuccessful()) {
                    JSONObject result = response.body().getResult();
                    // A result without a GetContentByTag array ends here, and onRelated is not
                    // called.
                    if (result == null || result.optJSONArray("GetContentByTag") == null) return;
                    ArrayList<Content> related = new Gson().fromJson(result.optJSONArray("GetContentByTag").toString(), new TypeToken<ArrayList<Content>>() {
                    }.getType());
                    // remove(Object) uses Content.equals and drops only the first match, taking
                    // this news out of its own related list.
                    related.remove(content);
                    dataListener.onRelated(related);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
            }
        });
    }

    public void onLikeClicked() {
        // Likes are sent with a null view, so a refused like shows no snackbar; the favourite
        // passes its view and shows one.
        if (User.getInstance(context).isLoggedIn())
            send(null, new BookLikeFactory(context, content.getContentID(), content.getType()));
        else
            dataListener.onLoginNeeded();
    }

    public void onFavClicked(View view) {
        if (User.getInstance(context).isLoggedIn())
            onFavoriteListener(view);
        else
            dataListener.onLoginNeeded();
    }

    public void onCommentClicked() {
        dataListener.onCommentClicked();
    }

    public void onShare() {
        onShareListener();
    }

    @Override
    void onChanged() {
        // Called after both like and favourite answers, since send uses this hook for both.
        dataListener.onLikeClicked();
    }

    public interface DataListener {
        void onContent(Content content);

        void onHtml(String html);

        void onLikeClicked();

        void onLoginNeeded();

        void onCommentClicked();

        void onRelated(ArrayList<Content> related);

        void onTags(ArrayList<Tags> tags);
    }
}
