/*
 * Drives a contact screen. On construction it loads a page through GetPageFactory with a progress
 * dialog. It wraps the page body in a styled HTML template from resources and delivers that, then
 * the thumbnail URL, to the listener. onSend checks the name and email fields first, posts the
 * message through AddMessageFactory, and clears all three fields after a successful reply.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Patterns;
import android.widget.EditText;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.AddMessageFactory;
import ir.Alnevio.mvvm.model.remote.factories.GetPageFactory;
import ir.Alnevio.mvvm.model.remote.progresshandler.DialogProgressHandler;
import ir.ucan.R;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsViewModel {
    private static final String TAG = "ContactUsViewModel";

    final Context context;
    final DataListener dataListener;

    /**
     * Construction starts the page load right away, so dataListener is assigned before getData.
     */
    public ContactUsViewModel(Context context, DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;
        getData();
    }

    private void getData() {
        GetPageFactory factory = new GetPageFactory(context, GetPageFactory.CONTACT_US);
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setMessage("در حال بارگذاری...");
        factory.setProgressHandler(new DialogProgressHandler(dialog));
        factory.sendRequest(new ContactPageCallback(this));
    }

    public void onSend(EditText nameEditText, EditText messageEditText, EditText emailEditText) {

        // A name shorter than two characters or an email that fails Patterns.EMAIL_ADDRESS blocks
        // sending. At most one error is shown, and the name error wins: name "A" with a bad email
        // marks only the name field. The message text itself is not checked.
        if (nameEditText.getText().length() < 2 || !Patterns.EMAIL_ADDRESS.matcher(emailEditText.getText().toString()).matches()) {

            if (nameEditText.getText().length() <= 1) {
                nameEditText.setError(context.getString(R.string.error_charachter_count));
            } else if (!Patterns.EMAIL_ADDRESS.matcher(emailEditText.getText().toString()).matches()) {
                emailEditText.setError(context.getString(R.string.validate_email_address));
            }

            return;
        }
        // The raw, untrimmed text of each field is sent.
        final Call<ApiResponse> call = new AddMessageFactory(context, nameEditText.getText().toString(), emailEditText.getText().toString(), messageEditText.getText().toString()).makeRequest();
        // The EditTexts go to the callback so it can clear them after a successful send.
        call.enqueue(new SendMessageCallback(this, nameEditText, emailEditText, messageEditText));
    }

    static class ContactPageCallback implements Callback<ApiResponse> {
        final ContactUsViewModel viewModel;

        ContactPageCallback(ContactUsViewModel model) {
            viewModel = model;
        }

        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            if (response.isSuccessful() && response.body().isSuccessful()) {
                try {
                    // The html_body resource is formatted with the CSS as its first argument and
                    // the body as its second. Every src=" in the body gets the AssetDomain value
                    // inserted in front of its path. AssetDomain is read with optString, so its
                    // absence does not throw. A missing Body throws JSONException instead.
                    String template = viewModel.context.getString(R.string.html_body, "@font-face {" +
                            "font-family: \"MyFont\";" +
                            "src: url('file:///android_asset/byekan.ttf');" +
                            "} body {background:#FFFFFF;} " +
                            "div,h1,h2,p,h3 {" +
                            " font-family:\"MyFont\";" +
                            "line-height:30px; " +
                            "text-align: justify;" +
                            " direction: rtl" +
                            "}", response.body().getResult().getString("Body")
                            .replace("src=\"", "src=\"" + response.body().getResult()
                                    .optString("AssetDomain")));
                    // The HTML is delivered before the thumbnail is read. A missing
                    // ThumbnailImageUrl therefore leaves onHtml called but onImage not.
                    viewModel.dataListener.onHtml(template);
                    String thumb = response.body().getResult().getString("ThumbnailImageUrl");
                    viewModel.dataListener.onImage(thumb);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {

        }
    }

    static class SendMessageCallback implements Callback<ApiResponse> {
        final EditText nameEditText;
        final EditText emailEditText;
        final EditText messageEditText;
        final ContactUsViewModel viewModel;

        /**
         * The three EditTexts arrive in the order name, email, message, matching the call in
         * onSend.
         */
        SendMessageCallback(ContactUsViewModel model, EditText editText, EditText editText1, EditText editText2)
        {
            viewModel = model;
            nameEditText = editText;
            emailEditText = editText1;
            messageEditText = editText2;
        }

        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            if (response.isSuccessful() && response.body().isSuccessful()) {
                // The server's message reaches onSuccess before the fields are cleared. An
                // unsuccessful reply leaves the fields as they are and calls neither listener
                // method.
                viewModel.dataListener.onSuccess(response.body().getMessage());
                nameEditText.setText(null);
                emailEditText.setText(null);
                messageEditText.setText(null);
            }
        }

        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {
            // onError fires only when the call itself fails, such as a network error; a server
            // reply that reports failure does not reach here.
            viewModel.dataListener.onError();
        }
    }

    public interface DataListener {
        void onSuccess(String message);

        void onError();

        void onHtml(String html);

        void onImage(String url);

    }
}
