package ir.Alnevio.mvvm.viewmodel;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

/**
 * Edit button of the forgot-password dialog; it only closes it so the user can correct the input.
 */
class NewLoginViewModel$4 implements SingleButtonCallback {
    final NewLoginViewModel viewModel;

    NewLoginViewModel$4(NewLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        dialog.dismiss();
    }
}
