/*
 * Shows a dialog for editing the customer's first and last name and sends the result to the
 * server. init builds the dialog, attaches a data binding to its custom view and sets fonts on the
 * inputs. The Send button calls parseInputs, which either marks a field with an error or enqueues
 * an asynchronous profile update. The reply is reported in a Snack on the dialog. The dialog stays
 * open after sending, so the user sees the outcome before leaving.
 */
package ir.Alnevio.mvvm.view.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ir.Alnevio.databinding.EditNameIntputBinding;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.UpdateCustomerProfile;
import ir.Alnevio.util.AndroidUtils;
import ir.Alnevio.util.Snack;
import ir.ucan.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileDialog {

    final Context context;
    MaterialDialog dialog;
    private EditNameIntputBinding bind;
    /**
     * Decides only whether a Cancel button is added; the dialog itself is always built
     * non-cancelable, so back and outside taps never close it.
     */
    private final boolean cancelable;

    public EditProfileDialog(Context context , boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
        init();
    }

    private void init() {
        MaterialDialog.Builder builder = AndroidUtils.getMaterialBuilder(context)
                .title(R.string.edit)
                .customView(R.layout.edit_name_intput, true)
                .cancelable(false)
                .autoDismiss(false)
                .positiveText(R.string.send)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        parseInputs();
                    }

                });
        if (cancelable)
            builder
                    .negativeText(R.string.cancel)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // The outer field is named explicitly because the callback's own
                            // dialog parameter shadows it.
                            EditProfileDialog.this.dialog.dismiss();
                        }
                    });
        dialog = builder.build();

        // The binding can only attach after build(), since the custom view is inflated there.
        bind = EditNameIntputBinding.bind(dialog.getCustomView());
        bind.inputLayoutFirstName.setTypeface(AndroidUtils.getTypeFace(context));
        bind.inputLayoutLastName.setTypeface(AndroidUtils.getTypeFace(context));
        bind.firstName.setTypeface(AndroidUtils.getTypeFace(context));
        bind.lastName.setTypeface(AndroidUtils.getTypeFace(context));


    }

    final void parseInputs() {
        // Validates the combined length, so "Al" plus "Bob" (5) passes while "Al" plus "B" (3)
        // does not.
        if (bind.firstName.getText().length() + bind.lastName.getText().length() > 3) {
            UpdateCustomerProfile updateCustomerProfile = new UpdateCustomerProfile(
                    context, bind.firstName.getText().toString(), bind.lastName.getText().toString(),
                    "", ""
            );
            updateCustomerProfile.makeRequest().enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    // Only responses with a successful HTTP status show anything; other statuses
                    // are silently dropped.
                    if (response.isSuccessful()) {
                        if (response.body().isSuccessful()) {
                            AndroidUtils.updateUserData(context, response.body().getResult().toString());
                        }
                        // The server's message is shown whether or not the body reports success;
                        // stored user data is refreshed only on success.
                        Snack.show(dialog.getView(), response.body().getMessage(), -1);
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    Snack.show(dialog.getView(), t.toString(), -1);
                }
            });
        } else if (bind.firstName.getText().length() <= bind.lastName.getText().length())
            bind.firstName.setError(context.getString(R.string.error_charachter_count));
        else if (bind.lastName.getText().length() >= 0)
            bind.lastName.setError(context.getString(R.string.error_charachter_count));

    }

    public void show() {
        dialog.show();
    }


}
