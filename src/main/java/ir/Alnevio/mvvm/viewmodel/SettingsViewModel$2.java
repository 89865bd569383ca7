package ir.Alnevio.mvvm.viewmodel;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class SettingsViewModel$2 implements View.OnClickListener {
    final SettingsViewModel viewModel;
    final EditText codeInput;
    final boolean isEmail;
    final String target;
    final AlertDialog dialog;

    SettingsViewModel$2(SettingsViewModel viewModel, EditText codeInput, boolean isEmail, String target, AlertDialog dialog) {
        this.viewModel = viewModel;
        this.codeInput = codeInput;
        this.isEmail = isEmail;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!codeInput.getText().toString().equals("")) {
            if (isEmail) {
                viewModel.verify(codeInput.getText().toString(), target, null, dialog);
            } else {
                viewModel.verify(codeInput.getText().toString(), null, target, dialog);
            }
        }
    }
}
