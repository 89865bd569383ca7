/*
 * Implements ProgressHandler by showing the wrapped Dialog in showProgress and dismissing it in
 * dismissProgress.
 */
package ir.Alnevio.mvvm.model.remote.progresshandler;

import android.app.Dialog;

public class DialogProgressHandler implements ProgressHandler {

    /**
     * The same Dialog instance serves every show and dismiss pair.
     */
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
