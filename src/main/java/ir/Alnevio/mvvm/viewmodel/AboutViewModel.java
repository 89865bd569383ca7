package ir.Alnevio.mvvm.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;

import ir.Alnevio.mvvm.model.remote.factories.GetPageFactory;
import ir.Alnevio.mvvm.model.remote.progresshandler.DialogProgressHandler;
import ir.ucan.R;

/**
 * Loads the about-us page once, at construction, and passes the rendered HTML and the thumbnail
 * URL to the listener.
 */
public class AboutViewModel {

    final Context context;
    final AboutViewModel$DataListener  dataListener;
    public final String title;

    public AboutViewModel(Context context, AboutViewModel$DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;
        this.title=context.getString(R.string.about);
        getData();
    }
    public void getData(){
        GetPageFactory getPageFactory=new GetPageFactory(context,GetPageFactory.ABOUT_US);
        ProgressDialog progressDialog=new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("در حال بارگذاری...");
        getPageFactory.setProgressHandler(new DialogProgressHandler(progressDialog));
        // The progress handler receives an indeterminate dialog, and the response is handled in
        // AboutViewModel$1.
        getPageFactory.sendRequest(new AboutViewModel$1(this));
    }

}
