/*
 * Base for data loaders that also picks a progress indicator. If a progress view was set, it is
 * wrapped in a ViewProgressHandler; otherwise a new indeterminate ProgressDialog on the stored
 * context is wrapped in a DialogProgressHandler. Subclasses load pages through getData.
 */
package ir.Alnevio.mvvm.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import ir.Alnevio.mvvm.model.remote.progresshandler.DialogProgressHandler;
import ir.Alnevio.mvvm.model.remote.progresshandler.ProgressHandler;
import ir.Alnevio.mvvm.model.remote.progresshandler.ViewProgressHandler;

abstract public class Retriever {
    private final Context context;
    protected View progressView;

    public Retriever(Context context) {
        this.context = context;
    }

    public ProgressHandler getProgress() {
        // Each call builds a new handler, so setProgress must come before getProgress for the view
        // to be used.
        if (progressView != null) {
            return new ViewProgressHandler(progressView);
        } else {
            ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("در حال بارگزاری...");
            return new DialogProgressHandler(progressDialog);
        }
    }

    public void setProgress(View progress) {
        this.progressView = progress;
    }

    abstract public void getData(int page);
}
