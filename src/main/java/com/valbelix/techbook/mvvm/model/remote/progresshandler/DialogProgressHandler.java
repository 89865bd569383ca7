/*
 * Shows and hides a progress indicator by showing and dismissing a Dialog supplied by the caller.
 */
package com.valbelix.techbook.mvvm.model.remote.progresshandler;

import android.app.Dialog;

public class DialogProgressHandler implements ProgressHandler{


    private final Dialog dialog;

    public DialogProgressHandler(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void showProgress() {
        dialog.show();
    }

    @Override
    public void dismissProgress() {
        dialog.dismiss();
    }
}
