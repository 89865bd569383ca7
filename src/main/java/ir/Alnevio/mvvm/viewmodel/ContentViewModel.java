/*
 * Wraps one Content for a data-bound card. The @Bindable getters hand the layout display strings
 * read straight from the content. The static binding adapters load images and show or hide the
 * selected card's views. The click handlers either start another screen carrying the content's
 * identifiers or send a like request. When a like answer arrives, the content is updated in place
 * and only the like-count binding is told to refresh. Selection is kept here, not in Content, and
 * any change to it rebinds the whole card.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.ContentType;
import ir.Alnevio.mvvm.model.Zone;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.BookLikeFactory;
import ir.Alnevio.mvvm.view.activity.AcademySingleVideoActivity;
import ir.Alnevio.mvvm.view.activity.CommentListActivity;
import ir.Alnevio.mvvm.view.activity.SingleNewsActivity;
import ir.Alnevio.mvvm.view.activity.SingleVideoActivity;
import ir.Alnevio.mvvm.view.activity.VideoPreviewActivity;
import ir.Alnevio.util.AndroidUtils;
import ir.Alnevio.util.ImageLoaders;
import ir.Alnevio.util.Snack;
import ir.ucan.R;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One content card: its texts, and the click and like handlers of the card's views.
 */
public class ContentViewModel extends BaseObservable {
    /**
     * Changed in place by the like callback, so the getters always read its current values.
     */
    private final Content content;
    private final Context context;
    private boolean selected;

    /**
     * Both arguments are kept as given; context is used only to build the like request, while the
     * click handlers start screens from the clicked view's own context.
     */
    public ContentViewModel(Content content, Context context) {
        this.content = content;
        this.context = context;
    }

    @Bindable
    public String getTitle() {
        return content.getTitle();
    }

    @Bindable
    public String getSummary() {
        return content.getSummary();
    }

    @Bindable
    public String getImageUrl() {
        return content.getThumbImage();
    }

    /**
     * Returned as text so the layout can show it directly; a count of 12 binds as "12".
     */
    @Bindable
    public String getLikeCount() {
        return String.valueOf(content.getLikeCount());
    }

    @Bindable
    public String getCommentCount() {
        return String.valueOf(content.getCommentCount());
    }

    @Bindable
    public String getCategoryName() {
        return content.getCategoryName();
    }

    @Bindable
    public String getAuthorName() {
        return content.getAuthor();
    }

    @Bindable
    public int getPrice() {
        return content.getPrice();
    }

    /**
     * The purchased price goes through AndroidUtils.readablePrice as a string, so the layout gets
     * the formatted form rather than the raw int.
     */
    @Bindable
    public String getPurchasedPriceString() {
        return AndroidUtils.readablePrice(String.valueOf(content.getPurchasedPrice()));
    }

    public int getType() {
        return content.getType();
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * notifyChange rebinds the whole card, which is how the bindings read the selection.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyChange();
    }

    /**
     * Bound through the layout's image attribute; the placeholder drawable shows until Glide has
     * loaded the url.
     */
    @BindingAdapter("image")
    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).placeholder(R.drawable.placeholder).into(view);
    }

    @BindingAdapter("imageUser")
    public static void loadImageUser(ImageView view, String url) {
        ImageLoaders.loadImageCircle60(view, url);
    }

    /**
     * The selected card shows its frame and summary; the others hide them.
     */
    @BindingAdapter({"selected", "summary"})
    public static void show(View frame, boolean selected, View summary) {
        frame.setVisibility(selected ? View.VISIBLE : View.GONE);
        summary.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    /**
     * Academy contents open the academy screen, news the news screen and the rest the video
     * screen.
     */
    public void onContentClicked(View view) {
        // The zone test comes first, so an academy item goes to the academy screen even when its
        // type is news.
        if (content.getZoneID() == Zone.ZONE_ACADEMY) {
            onAcademyPreview(view);
        } else if (content.getType() == ContentType.NEWS.getValue()) {
            // The news screen gets the whole Content as an extra, so Content must fit in an
            // Intent; the other screens get only id and type through open.
            Intent intent = new Intent(view.getContext(), SingleNewsActivity.class);
            intent.putExtra("news", content);
            view.getContext().startActivity(intent);
        } else {
            open(view, SingleVideoActivity.class);
        }
    }

    public void onAcademyPreview(View view) {
        open(view, AcademySingleVideoActivity.class);
    }

    public void onContentPreview(View view) {
        open(view, VideoPreviewActivity.class);
    }

    public void onCommentClicked(View view) {
        Intent intent = new Intent(view.getContext(), CommentListActivity.class);
        intent.putExtra("obj", content);
        view.getContext().startActivity(intent);
    }

    /**
     * The server toggles the like and answers the new count and state; any other answer shows its
     * message.
     */
    public void onContentLiked(final View view) {
        // The request names the content by id and type, and the answer arrives on Retrofit's
        // callback.
        new BookLikeFactory(context, content.getContentID(), content.getType()).makeRequest().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // An HTTP error status is dropped without a message; only a 2xx body is read.
                if (!response.isSuccessful()) return;
                if (response.body().isSuccessful()) {
                    JSONObject result = response.body().getResult();
                    // optInt and optBoolean fall back to the current values, so an answer without
                    // these keys leaves the card unchanged.
                    content.setLikeCount(result.optInt("LikeCount", content.getLikeCount()));
                    content.setLikeStatus(result.optBoolean("LikeStatus", content.getLikeStatus()));
                    // Only likeCount is announced, so bindings to other properties are not re-read
                    // by this answer.
                    notifyPropertyChanged(BR.likeCount);
                } else {
                    Snack.show(view, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Some throwables carry no localized message, so toString is shown instead and the
                // snackbar still gets a text.
                Snack.show(view, t.getLocalizedMessage() != null ? t.getLocalizedMessage() : t.toString());
            }
        });
    }

    /**
     * Shared by the video, academy and preview handlers: the target screen receives the content id
     * under "id" and its type under "type".
     */
    private void open(View view, Class<?> screen) {
        Intent intent = new Intent(view.getContext(), screen);
        intent.putExtra("id", content.getContentID());
        intent.putExtra("type", content.getType());
        view.getContext().startActivity(intent);
    }
}
