/*
 * Exposes a User's profile to data binding and handles choosing, uploading and showing the avatar.
 * The bindable getters read straight from the User. The static image_circle adapter loads a
 * circular avatar, or a drawable when no image is set. imageClick asks the listener to pick an
 * image. uploadImage posts a file with OkHttp and parses the JSON reply. When Status is 1, it
 * saves the returned user data and calls imageUpdated; in every parsed case the server's Message
 * goes to showMessage. convertStreamToString reads the response body into text.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valbelix.techbook.mvvm.model.User;
import com.valbelix.techbook.mvvm.model.remote.UploadRequestBody;
import com.valbelix.techbook.mvvm.view.activity.SettingsActivity;
import com.valbelix.techbook.util.AndroidUtils;

import ir.ucan.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileViewModel extends BaseObservable {
    /**define fields**/
    User user;
    Context context;

    /**
     * Receives image-picking requests and upload results; the upload callbacks call it from
     * OkHttp's background thread.
     */
    DataListener dataListener;

    public interface DataListener {
        void selectImage();

        void imageUpdated();

        void showMessage(String message);
    }

    public ProfileViewModel(Context context, User user, DataListener listener) {
        this.context = context;
        this.dataListener = listener;
        this.user = user;
    }

    /**
     * Bound to the image_circle attribute. A null or empty value loads the R.drawable.reg
     * drawable; otherwise the URL is loaded, cropped to a circle and sized to 70 by 70.
     */
    @BindingAdapter("image_circle")
    public static void loadImage(android.widget.ImageView imageView, String image) {
        if (image == null || image.equals(""))
            Glide.with(imageView.getContext()).load(R.drawable.reg)
                    .asBitmap()
                    .transform(new CropCircleTransformation(imageView.getContext()))
                    .into(imageView);
        else
            Glide.with(imageView.getContext()).load(image).asBitmap()
                    .transform(new CropCircleTransformation(imageView.getContext()))
                    .override(70, 70)
                    .into(imageView);

    }

    @Bindable
    public int getCustomerID() {
        return user.getCustomerID();
    }

    @Bindable
    public String getLastName() {
        return user.getLastName();
    }

    @Bindable
    public String getFirstName() {
        return user.getFirstName();
    }

    @Bindable
    public String getImage() {
        return user.getImage();
    }

    @Bindable
    public String getPhoneNo() {
        return user.getPhoneNo();
    }

    @Bindable
    public String getUserName() {
        // A non-empty phone number is preferred; a null or empty one falls back to the email, e.g.
        // phone "" with email "a@b" returns "a@b".
        if (user.getPhoneNo() != null && !user.getPhoneNo().equals(""))
            return user.getPhoneNo();
        else
            return user.getEmail();
    }

    @Bindable
    public String getName() {
        return user.getName();
    }

    @Bindable
    public String getUpdateAt() {
        return user.getUpdateAt();
    }

    @Bindable
    public String getToken() {
        return user.getToken();
    }

    /**
     * Only forwards the click; picking the image is left to the listener.
     */
    public void imageClick(View v) {
        dataListener.selectImage();
    }


    public void uploadImage(File file) {
        // Each upload builds its own OkHttpClient.
        OkHttpClient client = new OkHttpClient();

        Request request = null;
        try {
            // The file is opened here and streamed through UploadRequestBody; the token header
            // comes from AndroidUtils.getToken.
            request = new Request.Builder()
                    .url(AndroidUtils.getUrl(context) + "UpdateCustomerAvatar")
                    .post(UploadRequestBody.create(MediaType.parse("image/jpg"), new FileInputStream(file)))
                    .addHeader("token", AndroidUtils.getToken(context))
                    .addHeader("cache-control", "no-cache")
                    .addHeader("Content-Type", "application/xml")
                    .build();
        } catch (FileNotFoundException e) {
            // request stays null here, so the check below ends the method without a network call.
            e.printStackTrace();
        }
        // the file could not be opened, so there is nothing to upload
        if (request == null)
            return;
        // OkHttp runs these callbacks on its worker thread, not the main thread, so listener
        // methods are called from there.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // The exception's message is passed on as-is and may be null.
                dataListener.showMessage(e.getMessage());
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                if (response.isSuccessful())
                    try {

                        // Reads the whole body as text; convertStreamToString closes the stream
                        // when it is done.
                        String jsonContent = convertStreamToString(response.body().byteStream());
                        JSONObject result = new JSONObject(jsonContent);
                        // A Status of 1 means success; a missing Status reads as 0 and takes the
                        // else branch.
                        if (result.optInt("Status") == 1) {
                            dataListener.showMessage(result.getString("Message"));
                            // The new user data is saved before imageUpdated is called, so the
                            // listener is notified after the update is stored.
                            AndroidUtils.updateUserData(context, result.optJSONObject("Result").toString());
                            dataListener.imageUpdated();
                        } else
                            dataListener.showMessage(result.getString("Message"));
                    } catch (JSONException e) {
                        // Malformed JSON or a missing Message is only logged; the listener hears
                        // nothing.
                        e.printStackTrace();
                    }
                else
                    response.close();
            }
        });
    }

    /**
     * Reads line by line and appends '\n' after each line, so "a\r\nb" becomes "a\nb\n". On a read
     * error it returns whatever was read so far. The input stream is closed in every case.
     */
    final String convertStreamToString(java.io.InputStream is) {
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

    /**
     * Loads user.getImage() as a circle, but without the empty-image fallback or the 70 by 70 size
     * used by the binding adapter.
     */
    public void updateImage(ImageView imageView) {
        Glide.with(imageView.getContext()).load(user.getImage())
                .asBitmap()
                .transform(new CropCircleTransformation(context))
                .into(imageView);
    }

    /**
     * Opens SettingsActivity from the clicked view's context.
     */
    public void editProfile(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), SettingsActivity.class));
    }
}
