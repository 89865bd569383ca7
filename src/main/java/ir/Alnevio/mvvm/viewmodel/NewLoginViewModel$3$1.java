package ir.Alnevio.mvvm.viewmodel;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

/**
 * Edit button of the failed-login dialog; it only closes it, because the dialog does not close by
 * itself.
 */
class NewLoginViewModel$3$1 implements SingleButtonCallback {
    final NewLoginViewModel$3 owner;

    NewLoginViewModel$3$1(NewLoginViewModel$3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        dialog.dismiss();
    }
}
