/*
 * Backs the header of a course: a price text and flags read directly from the AcademyContent, and
 * handlers for share, comments, like, favourite and purchase. Like, favourite and purchase need a
 * logged-in user; otherwise a snackbar is shown. Like and favourite send a request, write the
 * server's answer into the content and then refresh the binding; nothing changes locally before
 * the answer. Purchase adds the course to the shared ShoppingCart at most once, then calls the
 * listener.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.view.View;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.model.AcademyContent;
import ir.Alnevio.mvvm.model.Item;
import ir.Alnevio.mvvm.model.User;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.AddToFavFactory;
import ir.Alnevio.mvvm.model.remote.factories.BookLikeFactory;
import ir.Alnevio.mvvm.model.remote.factories.CustomerFavList;
import ir.Alnevio.mvvm.model.remote.factories.RemoveFromFavFactory;
import ir.Alnevio.mvvm.view.ShoppingCart;
import ir.Alnevio.mvvm.view.activity.CommentListActivity;
import ir.Alnevio.util.AndroidUtils;
import ir.Alnevio.util.Snack;
import ir.ucan.R;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Header of an academy course: price, like, favourite, share, comments and buy. Like and favourite
 * state live in the content and follow the server's answer.
 */
public class AcademyDetailViewModel extends BaseObservable {
    private final Context context;
    private final DataListener listener;
    private final AcademyContent content;

    public AcademyDetailViewModel(Context context, DataListener listener, AcademyContent content) {
        this.context = context;
        this.listener = listener;
        this.content = content;
    }

    @Bindable
    public boolean isPrice() {
        // Free courses, with a price of 0 or less, read false.
        return content.getPrice() > 0;
    }

    @Bindable
    public String getNicePrice() {
        // Formatted by AndroidUtils.readablePrice from the price as a string.
        return AndroidUtils.readablePrice(String.valueOf(content.getPrice()));
    }

    @Bindable
    public boolean isLiked() {
        return content.getLikeStatus();
    }

    @Bindable
    public boolean isFav() {
        return content.getFavoriteStatus();
    }

    @Bindable
    public boolean isAvailable() {
        return content.isAvailable();
    }

    public void onShareListener() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the title, a newline, then the link built from id and type.
        intent.putExtra(Intent.EXTRA_TEXT, content.getTitle() + "\n" + AndroidUtils.getShareUrl(content.getContentID(), content.getType()));
        // The chooser is titled with the course title.
        context.startActivity(Intent.createChooser(intent, content.getTitle()));
    }

    public void onCommentListener() {
        // The whole course goes to the comments screen under the key obj.
        context.startActivity(new Intent(context, CommentListActivity.class).putExtra("obj", content));
    }

    public void onLikeListener(final View view) {
        if (!User.getInstance(context).isLoggedIn()) {
            Snack.show(view, context.getString(R.string.login_required));
            return;
        }
        // The request carries no current status; the server's answer supplies the new status and
        // count.
        new BookLikeFactory(context, content.getContentID(), CustomerFavList.TYPE_CONTENT).makeRequest().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Both HTTP success and API success are needed to update anything; a failed HTTP
                // answer shows nothing.
                if (response.isSuccessful() && response.body().isSuccessful()) {
                    JSONObject result = response.body().getResult();
                    // optBoolean and optInt give false and 0 when a key is missing.
                    content.setLikeStatus(result.optBoolean("LikeStatus"));
                    content.setLikeCount(result.optInt("LikeCount"));
                    // the like count is read from the content variable, which only a full rebind refreshes
                    DataBindingUtil.findBinding(view).invalidateAll();
                } else if (response.isSuccessful())
                    Snack.show(view, response.body().getMessage());
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Snack.show(view, "خطا در ارتباط با سرور");
            }
        });
    }

    public void onFavoriteListener(final View view) {
        if (!User.getInstance(context).isLoggedIn()) {
            Snack.show(view, context.getString(R.string.login_required));
            return;
        }
        // Captured before the request, so the answer toggles from the status that was sent.
        final boolean fav = content.getFavoriteStatus();
        // A current favourite sends a removal; otherwise it sends an addition.
        Call<ApiResponse> call = fav
                ? new RemoveFromFavFactory(context, content.getContentID(), CustomerFavList.TYPE_CONTENT).makeRequest()
                : new AddToFavFactory(context, content.getContentID(), CustomerFavList.TYPE_CONTENT).makeRequest();
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Failed HTTP answers end silently.
                if (!response.isSuccessful()) return;
                if (response.body().isSuccessful()) {
                    // On API success the status flips and only the fav property is refreshed. The
                    // body's message is shown either way.
                    content.setFavoriteStatus(!fav);
                    notifyPropertyChanged(BR.fav);
                }
                Snack.show(view, response.body().getMessage());
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Snack.show(view, "خطا در ارتباط با سرور");
            }
        });
    }

    /**
     * Puts the course in the cart once and lets the host open the cart.
     */
    public void onPurchaseListener(View view) {
        if (!User.getInstance(context).isLoggedIn()) {
            Snack.show(view, context.getString(R.string.login_required));
            return;
        }
        ShoppingCart cart = ShoppingCart.getInstance();
        // The cart is keyed by content id, so a second tap adds nothing but still calls the
        // listener.
        if (!cart.getIds().contains(content.getContentID()))
            cart.addToCart(new Item(content.getContentID(), content.getTitle(), content.getPrice()));
        listener.onPurchaseClicked();
    }

    public interface DataListener {
        void onPurchaseClicked();
    }
}
