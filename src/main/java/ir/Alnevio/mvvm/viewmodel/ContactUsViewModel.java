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

import retrofit2.Call;

/**
 * Loads the contact page content and sends user messages to the server.
 */
public class ContactUsViewModel {
    private static final String TAG = "ContactUsViewModel";

    final Context context;
    final ContactUsViewModel$DataListener dataListener;

    public ContactUsViewModel(Context context, ContactUsViewModel$DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;
        getData();
    }

    /**
     * The dialog is only set up here. Showing and dismissing it is left to DialogProgressHandler.
     */
    private void getData() {
        GetPageFactory factory = new GetPageFactory(context, GetPageFactory.CONTACT_US);
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setMessage("در حال بارگذاری...");
        factory.setProgressHandler(new DialogProgressHandler(dialog));
        factory.sendRequest(new ContactUsViewModel$1(this));
    }

    public void onSend(EditText nameEditText, EditText messageEditText, EditText emailEditText) {

        // The name needs at least two characters and the email must match Patterns.EMAIL_ADDRESS.
        // The message text is not checked and may be empty.
        if (nameEditText.getText().length() < 2 || !Patterns.EMAIL_ADDRESS.matcher(emailEditText.getText().toString()).matches()) {

            // Only one error shows at a time: a short name hides any email error until it is
            // fixed.
            if (nameEditText.getText().length() <= 1) {
                nameEditText.setError(context.getString(R.string.error_charachter_count));
            } else if (!Patterns.EMAIL_ADDRESS.matcher(emailEditText.getText().toString()).matches()) {
                emailEditText.setError(context.getString(R.string.validate_email_address));
            }

            return;
        }
        final Call<ApiResponse> call = new AddMessageFactory(context, nameEditText.getText().toString(), emailEditText.getText().toString(), messageEditText.getText().toString()).makeRequest();
        // The fields are passed along so they can be cleared once the server accepts the message.
        call.enqueue(new ContactUsViewModel$2(this, nameEditText, emailEditText, messageEditText));
    }
}
