/*
 * Backs a settings screen: it exposes the cached User to data binding, checks and sends profile
 * and password edits, runs a code-verification dialog for a changed email or phone, and uploads an
 * avatar. The profile flow goes sendName, then UpdateCustomerProfile, then UpdateProfileCallback.
 * That callback saves the returned user data and opens showVerifyDialog for each contact the
 * server marks as updated. The dialog button calls verify, and VerifyCallback refreshes the
 * phoneValid and emailValid bindings. The avatar flow goes imageClick, then the listener's
 * selectImage; uploadImage posts the chosen file, and UploadAvatarCallback replaces userInstance
 * and calls imageUpdated. The constructor loads userInstance, and every bindable getter depends on
 * it.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.model.User;
import ir.Alnevio.mvvm.model.remote.UploadRequestBody;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.UnifiedVerifyCustomer;
import ir.Alnevio.mvvm.model.remote.factories.UpdateCustomerProfile;
import ir.Alnevio.mvvm.model.remote.factories.UpdatePasswordFactory;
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
import java.math.BigDecimal;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsViewModel extends BaseObservable {
    DataListener dataListener;
    Context context;
    User userInstance;

    public SettingsViewModel(Context context, DataListener listener) {
        this.context = context;
        dataListener = listener;
        loadData();
    }

    /**
     * Binding adapter for "image_circle": draws the URL as a circle-cropped bitmap, and falls back
     * to the bundled profile drawable when the URL is null or empty.
     */
    @BindingAdapter("image_circle")
    public static void loadImage(final ImageView view, String url) {
        if (url != null && !url.equals("")) {
            Glide.with(view.getContext()).load(url).asBitmap().transform(new CropCircleTransformation(Glide.get(view.getContext()).getBitmapPool())).into(view);
        } else {
            Glide.with(view.getContext()).load(R.drawable.ic_profile_new).asBitmap().transform(new CropCircleTransformation(Glide.get(view.getContext()).getBitmapPool())).into(view);
        }
    }


    private void loadData() {
        userInstance = User.getInstance(context);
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
    public String getPhone() {
        return userInstance.getPhoneNo();
    }

    /**
     * Counts any non-empty stored number as valid; VerifyCallback refreshes this binding through
     * BR.phoneValid.
     */
    @Bindable
    public boolean isPhoneValid() {
        return !userInstance.getPhoneNo().equals("");
    }

    @Bindable
    public boolean isEmailValid() {
        return !userInstance.getEmail().equals("");
    }

    @Bindable
    public String getEmail() {
        return userInstance.getEmail();
    }

    @Bindable
    public String getImageUrl() {
        return userInstance.getImage();
    }


    /**
     * Phone and email are optional, and an empty field leaves its value null. A phone must be
     * exactly 11 characters. If it starts with "09" in ASCII or Persian digits, the leading zero
     * is dropped and BigDecimal normalises the digits, e.g. "09123456789" becomes "9123456789". An
     * 11-character number with another prefix passes but leaves phone null.
     */
    public void sendName(final EditText firstName, final EditText lastName, final EditText emailInput, final EditText phoneInput) {
        String phone = null;
        if (!phoneInput.getText().toString().equals("")) {
            if (phoneInput.getText().toString().length() != 11) {
                Toast.makeText(context, "تلفن درست نیست", Toast.LENGTH_SHORT).show();
                return;
            } else {
                if (phoneInput.getText().toString().startsWith("09") || phoneInput.getText().toString().startsWith("۰۹")) {
                    try {
                        phone = new BigDecimal(phoneInput.getText().toString().substring(1)).toString();
                    } catch (NumberFormatException e) {
                        Toast.makeText(context, "تلفن درست نیست", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        }

        String email = null;
        if (!emailInput.getText().toString().equals("")) {
            if (!emailInput.getText().toString().matches(AndroidUtils.EMAIL_PATTERN)) {
                Toast.makeText(context, "ایمیل درست نیست", Toast.LENGTH_SHORT).show();
                return;
            } else {
                email = emailInput.getText().toString();
            }
        }
        // The two names together must exceed 3 characters, e.g. 2+2=4 sends but 2+1=3 does not.
        // Otherwise the error goes on firstName if it is empty, and on lastName if not.
        if ((firstName.getText().length() + lastName.getText().length()) > 3) {

            // The callback keeps the email field and the normalised phone so it can open the
            // matching verification dialog.
            new UpdateCustomerProfile(context, firstName.getText().toString(), lastName.getText().toString(), phone, email).makeRequest().enqueue(new UpdateProfileCallback(this, emailInput, phone));
        } else {
            if (firstName.getText().length() == 0)
                firstName.setError(context.getString(R.string.error_charachter_count));
            else if (lastName.getText().length() >= 0)
                lastName.setError(context.getString(R.string.error_charachter_count));
        }
    }

    /**
     * Casts context to SettingsActivity to inflate the layout, so this view model must be created
     * with that activity. The dialog is only closed by VerifyCallback on success.
     */
    final void showVerifyDialog(final String target, final boolean isEmail) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        View dialogView = ((SettingsActivity) context).getLayoutInflater().inflate(R.layout.dialog_verify, null);

        dialogBuilder.setView(dialogView);

        final EditText codeInput = (EditText) dialogView.findViewById(R.id.code);
        TextView loginBtn = (TextView) dialogView.findViewById(R.id.loginBtn);

        if (isEmail)
            codeInput.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        else
            codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        final AlertDialog dialog = dialogBuilder.create();
        loginBtn.setOnClickListener(new VerifyCodeClickListener(this, codeInput, isEmail, target, dialog));

        dialog.show();
    }

    /**
     * VerifyCodeClickListener fills exactly one of email or phone, leaving the other null.
     */
    public void verify(String code, String email, String phone, final AlertDialog dialog) {
        new UnifiedVerifyCustomer(context, email, phone, code).sendRequest(new VerifyCallback(this, dialog));
    }

    public void sendPassword(EditText newPassword, EditText rPassword, final EditText password, TextInputLayout newLayout, TextInputLayout rNewLayout, TextInputLayout oldLayout) {
        // Clears errors from any earlier attempt first, so only the current problems are shown.
        newLayout.setErrorEnabled(false);
        rNewLayout.setErrorEnabled(false);
        oldLayout.setErrorEnabled(false);
        // The new password needs at least 6 characters and the old one at least 5; only then is
        // the repeat compared. When both lengths fail, both layouts get an error in the same pass.
        if ((newPassword.getText().length() > 5) && (password.getText().length() > 4)) {
            if (newPassword.getText().toString().equals(rPassword.getText().toString())) {
                new UpdatePasswordFactory(context, password.getText().toString(), newPassword.getText().toString()).makeRequest().enqueue(new UpdatePasswordCallback(this));
            } else {
                rNewLayout.setError(context.getString(R.string.error_pass_dont_match));
            }
        } else {
            if (newPassword.getText().length() < 6)
                newLayout.setError(context.getString(R.string.error_charachter_count));
            if (password.getText().length() < 5)
                oldLayout.setError(context.getString(R.string.error_charachter_count));
        }
    }

    /**
     * Takes a View so data binding can wire it as a click handler; choosing the file is left to
     * the listener.
     */
    public void imageClick(View view) {
        dataListener.selectImage();
    }

    /**
     * Builds a POST to the base URL plus "UpdateCustomerAvatar", with the file streamed as the
     * body and the user token in a header. If the file is missing, the method prints the stack
     * trace and returns without sending. OkHttp runs enqueue callbacks on a background thread, so
     * the listener methods reached from UploadAvatarCallback are called off the main thread.
     */
    public void uploadImage(File file) {
        OkHttpClient client = new OkHttpClient();
        Request request = null;
        try {
            request = new Request.Builder()
                    .url(AndroidUtils.getUrl(context) + "UpdateCustomerAvatar")
                    .post(UploadRequestBody.create(MediaType.parse("image/jpg"), new FileInputStream(file)
                    )).addHeader("token", AndroidUtils.getToken(context))
                    .addHeader("cache-control", "no-cache")
                    .addHeader("Content-Type", "application/xml")
                    .build();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        client.newCall(request).enqueue(new UploadAvatarCallback(this));
    }



    /**
     * Reads the stream line by line and adds '\n' after every line, the last one too. An
     * IOException keeps whatever was read so far, and the finally block closes the stream in both
     * cases.
     */
    String convertStreamToString(InputStream is) {

        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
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
     * Reads userInstance, which UploadAvatarCallback replaces after a successful upload, so
     * calling this after imageUpdated shows the new avatar.
     */
    public void updateImage(ImageView view) {
        Glide.with(view.getContext()).load(userInstance.getImage()).asBitmap().transform(new CropCircleTransformation(Glide.get(context).getBitmapPool())).into(view);
    }

    /**
     * On success it parses the result into a temporary User only to read the update flags. It
     * saves the raw JSON through updateUserData and refreshes the singleton. Both flags can be set
     * at once, which opens two dialogs. A non-2xx response shows nothing.
     */
    static class UpdateProfileCallback implements Callback<ApiResponse> {
        final SettingsViewModel viewModel;
        final EditText emailInput;
        final String phone;

        UpdateProfileCallback(SettingsViewModel viewModel, EditText emailInput, String phone) {
            this.viewModel = viewModel;
            this.emailInput = emailInput;
            this.phone = phone;
        }

        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            if (response.isSuccessful()) {
                if (response.body().isSuccessful()) {
                    User user = new Gson().fromJson(response.body().getResult().toString(), User.class);
                    AndroidUtils.updateUserData(viewModel.context, response.body().getResult().toString());
                    User.getInstance(viewModel.context).updateUser(viewModel.context);
                    if (user.isEmailIsUpdated()) {
                        viewModel.showVerifyDialog(emailInput.getText().toString(), true);
                    }
                    if (user.isPhoneNoIsUpdated()) {
                        viewModel.showVerifyDialog(phone, false);
                    }
                    viewModel.dataListener.showMessage(response.body().getMessage());
                    return;
                }
                viewModel.dataListener.showMessage(response.body().getMessage());
            }
        }

        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {
            viewModel.dataListener.showMessage(t.getMessage() != null ? t.getMessage() : t.toString());
        }
    }

    /**
     * An empty code is ignored, and the target goes into the email or phone slot depending on
     * isEmail.
     */
    static class VerifyCodeClickListener implements View.OnClickListener {
        final SettingsViewModel viewModel;
        final EditText codeInput;
        final boolean isEmail;
        final String target;
        final AlertDialog dialog;

        VerifyCodeClickListener(SettingsViewModel viewModel, EditText codeInput, boolean isEmail, String target, AlertDialog dialog) {
            this.viewModel = viewModel;
            this.codeInput = codeInput;
            this.isEmail = isEmail;
            this.target = target;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            if (!codeInput.getText().toString().equals("")) {
                if (isEmail) {
                    viewModel.verify(codeInput.getText().toString(), target, null, dialog);
                } else {
                    viewModel.verify(codeInput.getText().toString(), null, target, dialog);
                }
            }
        }
    }

    /**
     * On success it saves the returned user data, refreshes both validity bindings and cancels the
     * dialog. On any other response the dialog stays open for another try, and the message comes
     * from the body or from the HTTP status.
     */
    static class VerifyCallback implements Callback<ApiResponse> {
        final SettingsViewModel viewModel;
        final AlertDialog dialog;

        VerifyCallback(SettingsViewModel viewModel, AlertDialog dialog) {
            this.viewModel = viewModel;
            this.dialog = dialog;
        }

        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            if (response.body() != null && response.body().isSuccessful()) {
                ApiResponse apiResponse = response.body();
                viewModel.dataListener.showMessage(apiResponse.getMessage());
                AndroidUtils.updateUserData(viewModel.context, response.body().getResult().toString());
                viewModel.notifyPropertyChanged(BR.phoneValid);
                viewModel.notifyPropertyChanged(BR.emailValid);
                dialog.cancel();
                return;
            }
            viewModel.dataListener.showMessage(response.body() != null ? response.body().getMessage() : response.message());
        }

        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {
            t.getMessage();
        }
    }

    /**
     * Shows the server message for any HTTP-success response, whatever the body's own success flag
     * says.
     */
    static class UpdatePasswordCallback implements Callback<ApiResponse> {
        final SettingsViewModel viewModel;

        UpdatePasswordCallback(SettingsViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            if (response.isSuccessful()) {
                ApiResponse apiResponse = response.body();
                apiResponse.isSuccessful();
                viewModel.dataListener.showMessage(response.body().getMessage());
            }
        }

        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {
        }
    }

    /**
     * A Status of 1 in the JSON body counts as success. Success saves "Result", reloads
     * userInstance and calls imageUpdated. Any other status only shows "Message", and an
     * unsuccessful HTTP response is just closed.
     */
    static class UploadAvatarCallback implements okhttp3.Callback {
        final SettingsViewModel viewModel;

        UploadAvatarCallback(SettingsViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onFailure(okhttp3.Call call, IOException e) {
            viewModel.dataListener.showMessage(e.getMessage());
        }

        @Override
        public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
            if (response.isSuccessful()) {
                try {
                    InputStream inputStream = response.body().byteStream();
                    JSONObject jsonObject = new JSONObject(viewModel.convertStreamToString(inputStream));
                    if (jsonObject.optInt("Status") == 1) {
                        viewModel.dataListener.showMessage(jsonObject.getString("Message"));
                        AndroidUtils.updateUserData(viewModel.context, jsonObject.optJSONObject("Result").toString());
                        // Fetches the user again so getImageUrl and updateImage see the new
                        // avatar.
                        viewModel.userInstance = User.getInstance(viewModel.context);
                        viewModel.dataListener.imageUpdated();
                        return;
                    }
                    viewModel.dataListener.showMessage(jsonObject.getString("Message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                response.close();
            }
        }
    }

    /**
     * The view implements these; imageUpdated and showMessage can arrive from OkHttp's background
     * thread as well as the main thread.
     */
    public interface DataListener {
        void imageUpdated();

        void selectImage();

        void showMessage(String message);
    }
}
