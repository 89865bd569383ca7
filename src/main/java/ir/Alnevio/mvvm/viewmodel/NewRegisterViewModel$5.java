package ir.Alnevio.mvvm.viewmodel;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import ir.Alnevio.mvvm.model.remote.factories.UnifiedForgetPasswordFactory;
import ir.Alnevio.mvvm.model.remote.progresshandler.ViewProgressHandler;

/**
 * Send button of the forgetPassword dialog. It holds the username with any leading "0" already
 * removed.
 */
class NewRegisterViewModel$5 implements MaterialDialog.SingleButtonCallback {

    final NewRegisterViewModel viewModel;
    final String      username;

    NewRegisterViewModel$5(final NewRegisterViewModel viewModel, final String username) {
        this.viewModel = viewModel;
        this.username = username;
    }

    /**
     * A null username does nothing and the dialog stays open. Otherwise the dialog closes as soon
     * as the request is queued, before any reply.
     */
    public void onClick(@NonNull final MaterialDialog dialog, @NonNull final DialogAction action) {
        if (this.username != null) {
            final UnifiedForgetPasswordFactory factory = new UnifiedForgetPasswordFactory(viewModel.context, this.username);
            factory.setProgressHandler(new ViewProgressHandler(viewModel.binding.progress));
            factory.sendRequest(new NewRegisterViewModel$5$1(this));
            dialog.dismiss();
        }
    }
}
