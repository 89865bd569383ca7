package ir.Alnevio.mvvm.viewmodel;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class NewRegisterViewModel$4 implements MaterialDialog.SingleButtonCallback {

    final NewRegisterViewModel viewModel;

    NewRegisterViewModel$4(final NewRegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Closes the dialog by hand, because autoDismiss(false) stops the button from closing it.
     */
    public void onClick(@NonNull final MaterialDialog dialog, @NonNull final DialogAction action) {
        dialog.dismiss();
    }
}
