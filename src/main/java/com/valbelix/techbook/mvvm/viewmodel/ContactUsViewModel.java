/*
 * Drives the contact-us screen. Construction loads the page through GetPageFactory with a progress
 * dialog, handled by ContactUsViewModel$1. onSend validates the form before posting it through
 * AddMessageFactory, handled by ContactUsViewModel$2.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Patterns;
import android.widget.EditText;

import com.valbelix.techbook.mvvm.model.remote.factories.AddMessageFactory;
import com.valbelix.techbook.mvvm.model.remote.factories.GetPageFactory;
import com.valbelix.techbook.mvvm.model.remote.progresshandler.DialogProgressHandler;

import ir.ucan.R;

public class ContactUsViewModel {
    private static final String TAG = "ContactUsViewModel";
    /**
     * Package-private so that both callbacks can reach the context and the listener.
     */
    final Context context;
    final ContactUsViewModel$DataListener dataListener;

    public ContactUsViewModel(Context context, ContactUsViewModel$DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;
        getData();
    }

    private void getData() {
        GetPageFactory factory = new GetPageFactory(context, GetPageFactory.CONTACT_US);
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("در حال بارگذاری...");
        factory.setProgressHandler(new DialogProgressHandler(progressDialog));
        factory.sendRequest(new ContactUsViewModel$1(this));
    }

    /**
     * The parameter order here is name, message, email. ContactUsViewModel$2 takes name, email,
     * message, so callers must pass the message second.
     */
    public void onSend(EditText nameInput,EditText messageInput,EditText  emailInput){
        // Sends only when the name has at least two characters and the email matches
        // Patterns.EMAIL_ADDRESS. The message itself is never checked, so it may be empty. The
        // length counts spaces, so a name of two spaces passes.
        if(nameInput.getText().length() >= 2 && Patterns.EMAIL_ADDRESS.matcher(emailInput.getText().toString()).matches())
            new AddMessageFactory(context,nameInput.getText().toString(),emailInput.getText().toString(),messageInput.getText().toString()).makeRequest().enqueue(new ContactUsViewModel$2(this, nameInput, emailInput, messageInput));
        else if (nameInput.getText().length() <= 1)
            nameInput.setError(context.getString(R.string.error_charachter_count));
        else if (!Patterns.EMAIL_ADDRESS.matcher(emailInput.getText().toString()).matches())
            emailInput.setError(context.getString(R.string.validate_email_address));

    }


}
