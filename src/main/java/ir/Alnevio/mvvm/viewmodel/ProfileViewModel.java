/*
 * Exposes the signed-in User to data binding and handles avatar changes and navigation from the
 * profile screen. imageClick only asks the DataListener to pick an image, and the chosen File then
 * goes to uploadImage. uploadImage posts the file over OkHttp to the UpdateCustomerAvatar endpoint
 * with the stored token. On a Status of 1, the returned Result is saved through
 * AndroidUtils.updateUserData, user is reloaded from User.getInstance, and imageUpdated is called.
 * updateImage then draws the current user's avatar cropped to a circle.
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

import ir.Alnevio.mvvm.model.User;
import ir.Alnevio.mvvm.model.remote.UploadRequestBody;
import ir.Alnevio.mvvm.view.activity.SettingsActivity;
import ir.Alnevio.util.AndroidUtils;
import ir.ucan.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileViewModel extends BaseObservable {
    User user;
    DataListener dataListener;
    Context context;

    public ProfileViewModel(final Context context, final User user, final DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;
        this.user = user;
    }

    /**
     * Binding adapter for the image_circle attribute: a non-empty url is loaded, cropped to a
     * circle and sized to 70 by 70, while a null or empty url falls back to the ic_profile_new
     * drawable with the same circle crop.
     */
    @BindingAdapter("image_circle") public static void loadImage(ImageView imageView, String url) {
        if (url != null && !url.equals(""))
            Glide
                .with(imageView.getContext())
                .load(url)
                .asBitmap()
                .transform(new CropCircleTransformation(Glide.get(imageView.getContext()).getBitmapPool()))
                .override(70, 70).into(imageView);
        else Glide.with(imageView.getContext()).load(R.drawable.ic_profile_new).asBitmap().transform(new CropCircleTransformation(Glide.get(imageView.getContext()).getBitmapPool())).into(imageView);
    }

    @Bindable public int getCustomerID() {return user.getCustomerID();}

    @Bindable public String getLastName() {return user.getLastName();}

    @Bindable public String getFirstName() {return user.getFirstName();}

    @Bindable public String getImage() {return user.getImage();}

    @Bindable public String getPhoneNo() {return user.getPhoneNo();}

    /**
     * Prefers the phone number as the displayed user name and falls back to the email when the
     * phone number is null or empty.
     */
    @Bindable public String getUserName() { return user.getPhoneNo() != null && !user.getPhoneNo().equals("") ? user.getPhoneNo() : user.getEmail();}

    @Bindable public String getName() { return user.getName(); }

    @Bindable public String getUpdateAt() {return user.getUpdateAt();}

    @Bindable public String getToken() {return user.getToken();}


    public void imageClick(final View view) {
        dataListener.selectImage();
    }

    public void uploadImage(File file) {
        OkHttpClient client = new OkHttpClient();
        // request stays null if the file cannot be opened, and the check below then skips the
        // upload entirely; only a stack trace is left.
        Request request = null;
        try {
            request = new Request.Builder()
                .url(AndroidUtils.getUrl(context) + "UpdateCustomerAvatar")
                .post(UploadRequestBody.create(MediaType.parse("image/jpg"), new FileInputStream(file)))
                .addHeader("token", AndroidUtils.getToken(context))
                .addHeader("cache-control", "no-cache")
                .addHeader("Content-Type", "application/xml")
                .build();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (request == null) return;

        client.newCall(request).enqueue(new Callback() {
            // OkHttp delivers these callbacks on a background thread, so the DataListener methods
            // are called off the main thread.
            @Override public void onFailure(final Call call, final IOException e) {
                dataListener.showMessage(e.getMessage());
            }

            @Override public void onResponse(final Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {
                    try {
                        String jsonData = convertStreamToString(response.body().byteStream());
                        JSONObject jsonObject = new JSONObject(jsonData);
                        // A Status of 1 means success: the message is shown, the Result is stored,
                        // and user is replaced by the reloaded instance so that the getters and
                        // updateImage see the new avatar. Any other status shows the message only.
                        if (jsonObject.optInt("Status") == 1) {
                            dataListener.showMessage(jsonObject.getString("Message"));
                            AndroidUtils.updateUserData(context, jsonObject.optJSONObject("Result").toString());
                            user = User.getInstance(context);
                            dataListener.imageUpdated();
                        } else {
                            dataListener.showMessage(jsonObject.getString("Message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // For a non-2xx response the body is only closed to release the connection,
                    // and the listener is not told.
                    response.body().close();
                }
            }
        });
    }

    /**
     * Reads the stream line by line and appends '\n' after each line, so "a\r\nb" becomes
     * "a\nb\n". On a read error it returns what was read so far, and the stream is closed in every
     * case.
     */
    final String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    public void updateImage(ImageView view) {
        // Loads user.getImage() as it stands after the reload in uploadImage; the bitmap pool
        // comes from the stored context, while the request is tied to the view's context.
        Glide.with(view.getContext()).load(user.getImage()).asBitmap().transform(new CropCircleTransformation(Glide.get(context).getBitmapPool())).into(view);
    }

    public void editProfile(View view) {
        // Starts SettingsActivity from the clicked view's own context.
        view.getContext().startActivity(new Intent(view.getContext(), SettingsActivity.class));
    }


    public interface DataListener {
        void imageUpdated();

        void showMessage(String message);

        void selectImage();
    }
}
