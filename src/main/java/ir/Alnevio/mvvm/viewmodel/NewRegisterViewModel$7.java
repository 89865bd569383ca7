package ir.Alnevio.mvvm.viewmodel;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import ir.Alnevio.mvvm.model.remote.factories.UnifiedForgetPasswordFactory;
import ir.Alnevio.mvvm.model.remote.progresshandler.ViewProgressHandler;

/**
 * Send button of showForgetDialog. The username is exactly what the lookup used, so phone numbers
 * lack their leading "0".
 */
class NewRegisterViewModel$7 implements MaterialDialog.SingleButtonCallback {

    final NewRegisterViewModel viewModel;
    final String      username;

    NewRegisterViewModel$7(final NewRegisterViewModel viewModel, final String username) {
        this.viewModel = viewModel;
        this.username = username;
    }

    /**
     * A null username does nothing and the dialog stays open. Otherwise the dialog closes right
     * after the request is queued.
     */
    public void onClick(@NonNull final MaterialDialog dialog, @NonNull final DialogAction action) {
        if (this.username != null) {
            final UnifiedForgetPasswordFactory factory = new UnifiedForgetPasswordFactory(viewModel.context, this.username);
            factory.setProgressHandler(new ViewProgressHandler(viewModel.binding.progress));
            factory.sendRequest(new NewRegisterViewModel$7$1(this));
            dialog.dismiss();
        }
    }
}
