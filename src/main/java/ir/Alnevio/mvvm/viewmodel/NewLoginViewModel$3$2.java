package ir.Alnevio.mvvm.viewmodel;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

import ir.Alnevio.mvvm.model.remote.factories.UnifiedForgetPasswordFactory;
import ir.Alnevio.mvvm.model.remote.progresshandler.ViewProgressHandler;
import ir.Alnevio.util.Snack;

/**
 * Send button of the failed-login dialog; it asks for the password to be sent to the account used.
 */
class NewLoginViewModel$3$2 implements SingleButtonCallback {
    final NewLoginViewModel$3 owner;

    NewLoginViewModel$3$2(NewLoginViewModel$3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        String account = null;
        // Phone is preferred over email; only one of them is set per login.
        if (this.owner.phone != null) {
            account = this.owner.phone;
        } else {
            account = this.owner.email;
        }
        if (account != null) {
            UnifiedForgetPasswordFactory factory = new UnifiedForgetPasswordFactory(this.owner.viewModel.context, account);
            factory.setProgressHandler(new ViewProgressHandler(this.owner.viewModel.binding.progress));
            factory.sendRequest(new NewLoginViewModel$3$2$1(this));
            dialog.dismiss();
            return;
        }
        // Reached only when neither phone nor email was set; the dialog still closes.
        dialog.dismiss();
        Snack.show(this.owner.viewModel.binding.getRoot(), "لطفا شماره یا ایمیل خود را وارد کنید");
    }
}
