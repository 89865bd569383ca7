/*
 * Loads the about-us page as soon as it is constructed. The constructor reads the title string and
 * calls getData. getData sends a GetPageFactory request with a progress dialog, and
 * AboutViewModel$1 delivers the results to the DataListener.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;

import com.valbelix.techbook.mvvm.model.remote.factories.GetPageFactory;
import com.valbelix.techbook.mvvm.model.remote.progresshandler.DialogProgressHandler;

import ir.ucan.R;

public class AboutViewModel {


    /**
     * Package-private so that AboutViewModel$1 can read the context and the listener.
     */
    final Context context;
    final AboutViewModel$DataListener dataListener;
    public final String title;
    public AboutViewModel(Context context,AboutViewModel$DataListener dataListener){
        this.context = context;
        this.dataListener =dataListener;
        this.title = context.getString(R.string.about);
        // Must run after both fields are assigned, because the callback relies on them.
        getData();
    }

    public void getData() {
        GetPageFactory factory = new GetPageFactory(context, GetPageFactory.ABOUT_US);
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("در حال بارگذاری...");
        // The indeterminate dialog, with its fixed Persian message, is handed to the factory
        // through DialogProgressHandler.
        factory.setProgressHandler(new DialogProgressHandler(progressDialog));
        factory.sendRequest(new AboutViewModel$1(this));
    }


}
