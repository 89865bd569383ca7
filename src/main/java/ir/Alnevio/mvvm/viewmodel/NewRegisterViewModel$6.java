package ir.Alnevio.mvvm.viewmodel;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class NewRegisterViewModel$6 implements MaterialDialog.SingleButtonCallback {

    final NewRegisterViewModel viewModel;

    NewRegisterViewModel$6(final NewRegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Closes the dialog by hand, because showForgetDialog turns auto-dismiss off.
     */
    public void onClick(@NonNull final MaterialDialog dialog, @NonNull final DialogAction action) {
        dialog.dismiss();
    }
}
