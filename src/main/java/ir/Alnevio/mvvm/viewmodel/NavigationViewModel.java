/*
 * Backs a navigation drawer through Android data binding: it exposes the current user's display
 * name and avatar URL as bindable properties and sends menu contents to a DataListener.
 * refreshMenu builds the main menu from a resource chosen by login state, fetches categories and
 * the user's packages with asynchronous Retrofit calls, and builds the profile settings list. The
 * packages list is shared state: the packages request in getMenu fills it, and buyPackage and
 * cancelPackage read it. Those two act only on its first entry, so they find nothing until a
 * refresh has completed. Results and messages reach the view only through the listener callbacks.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.model.Category;
import ir.Alnevio.mvvm.model.Package;
import ir.Alnevio.mvvm.model.User;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.AddToBasketFactory;
import ir.Alnevio.mvvm.model.remote.factories.CategoryFactory;
import ir.Alnevio.mvvm.model.remote.factories.GetPackagesFactory;
import ir.Alnevio.mvvm.model.remote.factories.PayOrderFactory;
import ir.Alnevio.mvvm.model.remote.factories.UnsubscribePackageFactory;
import ir.Alnevio.mvvm.view.activity.NewLoginActivity;
import ir.Alnevio.mvvm.view.activity.SettingsActivity;
import ir.Alnevio.util.AndroidUtils;
import ir.ucan.R;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NavigationViewModel extends BaseObservable {

    Context context;
    private User user;
    DataListener listener;
    /**
     * Filled only from the GetPackagesFactory response and replaced whole (clear, then addAll), so
     * repeated refreshes do not duplicate entries; buyPackage and cancelPackage use index 0 only.
     */
    ArrayList<Package> packages = new ArrayList<>();

    public NavigationViewModel(Context context,DataListener listener) {
        this.context = context;
        this.listener = listener;
        // The bindable getters read this snapshot until refreshUser replaces it; getMenu asks
        // User.getInstance again instead of using it.
        user = User.getInstance(context);
    }

    /**
     * Binding adapter for the image_circle attribute: Glide loads the url as a bitmap, crops it to
     * a circle using Glide's shared bitmap pool, and shows the reg drawable if loading fails.
     */
    @BindingAdapter({"image_circle"})
    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).asBitmap()
        .error(R.drawable.reg)
                .transform(new CropCircleTransformation(Glide.get(view.getContext()).getBitmapPool()))
                .into(view);
    }


    /**
     * getMenu's item list and getProfileSetting reach the listener before this returns, while
     * categories and packages arrive later on callbacks, so onCategoryList can come after the
     * refresh call has finished.
     */
    public void refreshMenu() {
        getMenu();
        getData();
        getProfileSetting();
    }

    private void getMenu() {
        // A PopupMenu with no anchor view serves only to inflate menu XML into a Menu object; it
        // is never shown.
        PopupMenu popupMenu = new PopupMenu(context,null);

        if (User.getInstance(context).isLoggedIn())
            popupMenu.getMenuInflater().inflate(R.menu.navigation_menu_logged,popupMenu.getMenu());
        else
            popupMenu.getMenuInflater().inflate(R.menu.navigation_menu,popupMenu.getMenu());

        Menu menu = popupMenu.getMenu();
        ArrayList<ir.Alnevio.mvvm.model.Menu> menues = new ArrayList<>();
        // Each MenuItem is wrapped in the app's own Menu model, so the listener gets a plain list
        // in resource order.
        for (int index =0 ;index < menu.size() ;index++){
            menues.add(new ir.Alnevio.mvvm.model.Menu(menu.getItem(index)));
        }
        listener.onMenuListener(menues);

        // Packages are fetched only for a logged-in user; otherwise packages keeps what it held
        // before, which is empty on a fresh instance.
        if (User.getInstance(context).isLoggedIn())
            new GetPackagesFactory(context).makeRequest().enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    // Both the HTTP status and the body's own success flag must hold; otherwise,
                    // and on network failure, packages is left unchanged.
                    if (response.isSuccessful() && response.body().isSuccessful()) {
                        // The GetPackageList JSON array is turned back into a string so Gson can
                        // map it to Package objects, with a TypeToken supplying the generic list
                        // type.
                        ArrayList<Package> myPackages = new Gson().fromJson(response.body().getResult().optJSONArray("GetPackageList").toString(),
                                new TypeToken<ArrayList<Package>>() {
                                }.getType());
                        packages.clear();
                        packages.addAll(myPackages);
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {

                }
            });
    }

    private void getData() {
        // The category response is turned into MenuItems instead of being passed on as Category
        // objects.
        new CategoryFactory(context, 0, null).makeRequest().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {


                if (response.isSuccessful() && response.body().isSuccessful()) {
                    JSONArray result = response.body().getResult().optJSONArray("GetCategoryList");


                    ArrayList<Category> categoryList = new Gson().fromJson(result.toString(),
                            new TypeToken<ArrayList<Category>>() {
                            }.getType());


                    // Again an anchorless PopupMenu that is never shown; it serves as a factory
                    // for MenuItem instances.
                    PopupMenu popupMenu = new PopupMenu(context ,null );
                    ArrayList<MenuItem> list = new ArrayList<>();


                    // Each category becomes an item in group 1 with its category ID as item ID and
                    // its title as text, all at order 0, so the list keeps response order; the
                    // category whose ID is 101 is left out.
                    for (Category category: categoryList){
                        if (category.getCategoryID() != 101)
                        list.add(popupMenu.getMenu().add(1, category.getCategoryID(),
                                0, category.getTitle()));
                    }
                    listener.onCategoryList(list);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Failure is only logged; the listener is not told, so the view keeps its previous
                // category list.
                t.printStackTrace();
            }
        });
    }

    /**
     * Runs synchronously: the profile_settings menu resource is inflated and its items are handed
     * to the listener in declared order.
     */
    private void getProfileSetting() {
        ArrayList<MenuItem> list = new ArrayList<>();
        PopupMenu popupMenu = new PopupMenu(context, null);
        popupMenu.inflate(R.menu.profile_settings);
        Menu menu = popupMenu.getMenu();
        for (int index = 0; index < menu.size(); index++)
            list.add(menu.getItem(index));
        listener.onProfileSettings(list);

    }

    @Bindable
    public String getUserName() {
        if (user.isLoggedIn()) {
            if (user.getName() != null && !TextUtils.isEmpty(user.getName()))
                return user.getName();
            else
                return user.getPhoneNo();


        } else
            return context.getString(R.string.login_to);
    }



    @Bindable
    public String getImageUrl() {
        return user.getImage();
    }

    /**
     * Opens the settings screen for a logged-in user and the login screen otherwise.
     */
    public void userClicked() {
        if (user.isLoggedIn())
            context.startActivity(new Intent(context, SettingsActivity.class));
        else
            context.startActivity(new Intent(context, NewLoginActivity.class));
    }

    /**
     * Re-reads the User instance and notifies every bindable property, so the name and avatar
     * re-render after login or profile changes.
     */
    public void refreshUser() {
        user = User.getInstance(context);
        notifyChange();
    }


    /**
     * Callbacks through which this model hands lists and messages to the view that implements
     * them.
     */
    public interface DataListener {
        public void onCategoryList(ArrayList<MenuItem> categories);

        public void onProfileSettings(ArrayList<MenuItem> menus);

        public void onMenuListener(ArrayList<ir.Alnevio.mvvm.model.Menu> menus);

        public void showSnake(String message);

        public void onPurchaseFetched(ir.Alnevio.mvvm.model.Menu menu);

        public void logout();
    }

    /**
     * Purchase flow for the first package: add it to the basket, and on success show a
     * confirmation dialog whose positive button pays the returned OrderId. With no packages loaded
     * the call does nothing.
     */
    public void buyPackage() {
        if (packages.size() > 0) {
            new AddToBasketFactory(context, packages.get(0).getId(), null)
                    .makeRequest().enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    // Each failure ends in showSnake: an HTTP error passes the HTTP message, an
                    // API-level failure the body's message, and a network failure the exception's
                    // message.
                    if (response.isSuccessful()) {

                        if (response.body().isSuccessful()) {
                            AndroidUtils.getMaterialBuilder(context)
                                    .positiveText(R.string.buy)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            // OrderId is read from the basket response held by the
                                            // enclosing callback, not from the pay response.
                                            new PayOrderFactory(context, response.body().getResult().optInt("OrderId"))
                                                    .makeRequest().enqueue(new Callback<ApiResponse>() {
                                                @Override
                                                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                                                    if (response.isSuccessful()) {
                                                        // A successful pay response marks the first package
                                                        // available locally, and that flag is what
                                                        // cancelPackage checks.
                                                        packages.get(0).setAvailable(true);
                                                        listener.showSnake(response.body().getMessage());
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<ApiResponse> call, Throwable t) {
                                                    listener.showSnake(t.getMessage());
                                                }
                                            });

                                        }
                                    })
                                    .content(R.string.buy_message)
                            .negativeText(R.string.cancel)
                                    .build().show();

                        } else {
                            listener.showSnake(response.body().getMessage());
                        }
                    } else {
                        listener.showSnake(response.message());
                    }

                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    listener.showSnake(t.getMessage());
                }
            });

        }
    }

    public void cancelPackage() {
        // Cancelling needs a loaded first package marked available; otherwise the nothig_available
        // message is shown. The positive button of the confirmation dialog sends the unsubscribe
        // request.
        if (packages.size() > 0 && packages.get(0).available) {

            if (packages.size() > 0) {
                AndroidUtils.getMaterialBuilder(context)
                        .content("آیا میخواهید اشتراک نمونه خود را لغو کنید؟")
                        .positiveText("بله")
                        .negativeText("خیر")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                new UnsubscribePackageFactory(context, packages.get(0).getId())
                                        .makeRequest().enqueue(new Callback<ApiResponse>() {
                                    @Override
                                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                                        // Any response, whatever its status, marks the package
                                        // unavailable. It then reports the body's message, or the
                                        // HTTP message when there is no body, and asks the
                                        // listener to log out.
                                        packages.get(0).setAvailable(false);
                                        listener.showSnake(response.body() != null ? response.body().getMessage() : response.message());
                                        listener.logout();
                                    }

                                    @Override
                                    public void onFailure(Call<ApiResponse> call, Throwable t) {

                                    }
                                });

                            }
                        })
                        .show();
            }
        } else {
            listener.showSnake(context.getString(R.string.nothig_available));
        }
    }


}
