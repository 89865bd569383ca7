package ir.Alnevio.mvvm.viewmodel;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

import ir.Alnevio.mvvm.model.remote.factories.UnifiedForgetPasswordFactory;
import ir.Alnevio.mvvm.model.remote.progresshandler.ViewProgressHandler;

/**
 * Send button of the forgot-password dialog; the account is already normalised by
 * validateUserName.
 */
class NewLoginViewModel$5 implements SingleButtonCallback {
    final String account;
    final NewLoginViewModel viewModel;

    NewLoginViewModel$5(NewLoginViewModel viewModel, String account) {
        this.viewModel = viewModel;
        this.account = account;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // With no account the dialog stays open, since it does not close by itself.
        if (this.account != null) {
            UnifiedForgetPasswordFactory factory = new UnifiedForgetPasswordFactory(this.viewModel.context, this.account);
            factory.setProgressHandler(new ViewProgressHandler(this.viewModel.binding.progress));
            factory.sendRequest(new NewLoginViewModel$5$1(this));
            dialog.dismiss();
        }
    }
}
