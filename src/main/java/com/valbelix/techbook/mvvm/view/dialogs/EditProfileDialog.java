/*
 * Dialog for editing the user's first and last name and sending them to the server. The
 * constructor builds the dialog in init, binds the custom layout's fields and applies the app
 * typeface to them. The send button runs parseInputs. parseInputs checks the combined name length
 * and then either sends UpdateCustomerProfile asynchronously or sets an error on a field. The
 * server's message, or the network error, is shown as a snackbar on the dialog's view.
 */
package com.valbelix.techbook.mvvm.view.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;
import com.valbelix.techbook.databinding.EditNameIntputBinding;
import com.valbelix.techbook.mvvm.model.remote.apiservices.ApiResponse;
import com.valbelix.techbook.mvvm.model.remote.factories.UpdateCustomerProfile;
import com.valbelix.techbook.util.AndroidUtils;
import com.valbelix.techbook.util.Snack;

import ir.ucan.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileDialog {
  /**
   * Built by init. The binding, the button callbacks and the snackbar calls all use it afterwards.
   */
  MaterialDialog dialog;
  final Context          context;
  private final EditNameIntputBinding bind;
  private final boolean  cancelable;

  public EditProfileDialog(Context context, boolean cancelable) {
    this.context = context;
    this.cancelable = cancelable;

    // init must come first: the binding below reads the custom view from the dialog that init
    // builds.
    init();

    bind = EditNameIntputBinding.bind(dialog.getCustomView());

    bind.inputLayoutFirstName.setTypeface(AndroidUtils.getTypeFace(this.context));
    bind.inputLayoutLastName.setTypeface(AndroidUtils.getTypeFace(this.context));
    bind.firstName.setTypeface(AndroidUtils.getTypeFace(this.context));
    bind.lastName.setTypeface(AndroidUtils.getTypeFace(this.context));
  }

  private void init() {

    MaterialDialog.Builder builder = AndroidUtils.getMaterialBuilder(context).title(R.string.edit)
        .customView(R.layout.edit_name_intput, true)
        .cancelable(false)
        .autoDismiss(false)
        .positiveText(R.string.send)
        .onPositive(new SingleButtonCallback() {
          @Override
          public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            parseInputs();
          }
        });
    // The cancel button exists only when the constructor's cancelable flag is true. It closes the
    // dialog through the outer field.
    if (cancelable) {
      builder.negativeText(R.string.cancel).onNegative(new SingleButtonCallback() {
        @Override
        public void onClick(MaterialDialog dialog, DialogAction which) {
          EditProfileDialog.this.dialog.dismiss();
        }
      });
    }
    dialog = builder.build();
  }

  final void parseInputs() {
    // Only the total length of both names is checked. Names of 2 and 1 characters, 3 in all, are
    // not sent. Names of 3 and 1 characters, 4 in all, are sent.
    if (bind.firstName.getText().length() + bind.lastName.getText().length() > 3) {
      new UpdateCustomerProfile(context,
          bind.firstName.getText().toString(),
          bind.lastName.getText().toString())
          .makeRequest().enqueue(new Callback<ApiResponse>() {
        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
          // Only an HTTP success response is handled here. The stored user data is updated only
          // when the body also reports success, and the body's message is shown in both cases.
          if (response.isSuccessful()) {
            if (response.body().isSuccessful()) {
              AndroidUtils.updateUserData(context, response.body().getResult().toString());
            }
            Snack.show(dialog.getView(), response.body().getMessage(), -1);
          }
        }

        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {
          // Network or conversion failures show the exception message on the dialog.
          Snack.show(dialog.getView(), t.getMessage(), -1);
        }
      });
    } else if (bind.firstName.getText().length() >= 0) {
      // When the total is 3 or less, the error message goes on the first-name field.
      bind.firstName.setError(context.getString(R.string.error_charachter_count));
    } else if (bind.lastName.getText().length() >= 0) {
      bind.lastName.setError(context.getString(R.string.error_charachter_count));
    }
  }

  public void show() {

    dialog.show();
  }
}
