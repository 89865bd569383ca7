/*
 * Backs a settings screen through data binding by exposing the user's cached name, phone and
 * avatar URL as bindable getters, and validates and sends name and password changes through
 * request factories. Results and prompts go to the DataListener, which the view implements. The
 * avatar flow runs in order: imageClick asks the listener to pick an image, the view passes the
 * chosen file to uploadImage, and on success imageUpdated tells the view to call updateImage.
 * updateImage reads the userInstance field that uploadImage refreshed.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valbelix.techbook.mvvm.model.User;
import com.valbelix.techbook.mvvm.model.remote.UploadRequestBody;
import com.valbelix.techbook.mvvm.model.remote.apiservices.ApiResponse;
import com.valbelix.techbook.mvvm.model.remote.factories.UpdateCustomerProfile;
import com.valbelix.techbook.mvvm.model.remote.factories.UpdatePasswordFactory;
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

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The bindable getters read userInstance, which the constructor sets through loadData before any
 * binding can call them.
 */
public class SettingsViewModel extends BaseObservable {
    Context context;
    DataListener dataListener;
    User userInstance;
    public SettingsViewModel(Context context,DataListener dataListener) {
        this.context=context;
        this.dataListener=dataListener;
        loadData();
    }

    /**
     * Binding adapter for the image_circle attribute: loads the URL, or the built-in reg drawable
     * when the URL is null or empty, and crops it to a circle.
     */
    @BindingAdapter({"image_circle"})
    public static void loadImage(ImageView imageView,String url){
        if (url!=null&&!url.equals(""))
            Glide.with(imageView.getContext()).load(url).asBitmap().transform(new CropCircleTransformation(imageView.getContext())).into(imageView);
        else
            Glide.with(imageView.getContext()).load(R.drawable.reg).asBitmap().transform(new CropCircleTransformation(imageView.getContext())).into(imageView);

    }

    private void loadData() {
        userInstance=User.getInstance(context);
    }

    @Bindable
    public String getFirstName() {
        return userInstance.getFirstName();
    }

    @Bindable
    public String getLastName() {
        return userInstance.getLastName();
    }

    @Bindable
    public String getPhone(){return userInstance.getPhoneNo();}

    @Bindable
    public String  getImageUrl(){return userInstance.getImage();}

    /**
     * Sends the name only when both fields together hold more than three characters, for example
     * "Al" plus "Bo" gives 4 and is sent, while "Al" plus "B" gives 3 and is rejected.
     */
    public  void sendName(EditText firstNameEditText,EditText lastNameEditText){
        if (firstNameEditText.getText().length()+lastNameEditText.getText().length()>3){
            Call<ApiResponse> request = new UpdateCustomerProfile(context,firstNameEditText.getText().toString(),lastNameEditText.getText().toString()).makeRequest();
            request.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    if (response.isSuccessful()){
                        // The body is read only after the HTTP status succeeds; a server-side
                        // failure still shows the server's message on the next line.
                        if (response.body().isSuccessful()){

                            AndroidUtils.updateUserData(context,response.body().getResult().toString());
                            // Stored user data is rewritten from the returned result, then the
                            // User singleton reloads from it.
                            User.getInstance(context).updateUser(context);
                        }
                        dataListener.showMessage(response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {

                }
            });
        }
        else if (firstNameEditText.getText().length()<=lastNameEditText.getText().length())
            firstNameEditText.setError(context.getString(R.string.error_charachter_count));
        else if (lastNameEditText.getText().length()>=0)
            lastNameEditText.setError(context.getString(R.string.error_charachter_count));

    }

    public void sendPassword(EditText newPasswordEditText,EditText newPasswordConfirmEditText,EditText oldPasswordEditText,TextInputLayout newPasswordLayout,TextInputLayout newPasswordConfirmLayout,TextInputLayout oldPasswordLayout){

        // Clearing all three errors first removes messages left over from the previous attempt.
        newPasswordLayout.setErrorEnabled(false);
        newPasswordConfirmLayout.setErrorEnabled(false);
        oldPasswordLayout.setErrorEnabled(false);

        // The new password needs at least 6 characters and the old one at least 5.
        if (newPasswordEditText.getText().length()>5&&oldPasswordEditText.getText().length()>4){

            if (newPasswordEditText.getText().toString().equals(newPasswordConfirmEditText.getText().toString())) {
                Call<ApiResponse> request = new UpdatePasswordFactory(context, oldPasswordEditText.getText().toString(), newPasswordEditText.getText().toString()).makeRequest();
                request.enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        if (response.isSuccessful()) {
                            // On server success nothing else changes locally; only the message
                            // below is shown.
                            if (response.body().isSuccessful()) {

                            }
                            dataListener.showMessage(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {

                    }
                });
            }
            else newPasswordConfirmLayout.setError(context.getString(R.string.error_pass_dont_match));
        }
        else if (newPasswordEditText.getText().length()<6)
            newPasswordLayout.setError(context.getString(R.string.error_charachter_count));

        // This check runs apart from the branches above, so one call can flag both the new and the
        // old password fields.
        if (oldPasswordEditText.getText().length()<5)
            oldPasswordLayout.setError(context.getString(R.string.error_charachter_count));

    }

    public void imageClick(View view){
        dataListener.selectImage();
    }

    /**
     * Posts the file's bytes with the stored token header to the UpdateCustomerAvatar endpoint,
     * built on the base URL from AndroidUtils.
     */
    public void uploadImage(File file2){
        OkHttpClient client = new OkHttpClient();
        Request request = null;
        try {
            request = new Request.Builder()
                    .url(AndroidUtils.getUrl(context)+"UpdateCustomerAvatar")
                    .post(UploadRequestBody.create(MediaType.parse("image/jpg"), new FileInputStream(file2)))
                    .addHeader("token", AndroidUtils.getToken(context))
                    .addHeader("cache-control", "no-cache")
                    .addHeader("Content-Type", "application/xml")
                    .build();
        } catch (FileNotFoundException e) {
            // A missing file ends the upload before any request is made, with no message to the
            // user.
            e.printStackTrace();
            return;
        }

        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {

            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                if (response.isSuccessful()){
                    try {
                        String json = convertStreamToString(response.body().byteStream());
                        JSONObject jsonObject = new JSONObject(json);
                        // optInt gives 0 when Status is absent, so only an explicit 1 counts as
                        // success.
                        if (jsonObject.optInt("Status")==1){
                            dataListener.showMessage(jsonObject.getString("Message"));

                            JSONObject userObject = jsonObject.optJSONObject("Result");
                            AndroidUtils.updateUserData(context, userObject.toString());
                            // Refreshing the field lets the updateImage call, triggered by
                            // imageUpdated, load the new avatar URL.
                            userInstance = User.getInstance(context);
                            dataListener.imageUpdated();
                        }
                        else dataListener.showMessage(jsonObject.getString("Message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                else response.body().close();
            }
        });
    }

    /**
     * Joins all lines with a newline after each, so "a\nb" comes back as "a\nb\n"; a read error
     * returns what was read so far, and the stream is always closed.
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

    public void updateImage(ImageView into) {
        Glide.with(into.getContext()).load(userInstance.getImage()).asBitmap().transform(new CropCircleTransformation(context)).into(into);
    }

    public interface DataListener {
        void showMessage(String message);

        void selectImage();

        void imageUpdated();
    }
}
