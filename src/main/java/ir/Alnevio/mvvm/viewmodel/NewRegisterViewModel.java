/*
 * Runs a registration screen. register first checks that the two passwords match. A username
 * starting with "0" is then treated as a phone number with that zero removed, and one matching the
 * email pattern as an address; either way the server is asked whether the customer exists. The
 * lookup callbacks route on the returned status: -1 registers, -2 opens the verification screen,
 * and 1 or -3 offer to send the password. A successful registration also opens verification. The
 * forget-password dialogs send a recovery request and report the result through Snack.show, with
 * every request showing progress on binding.progress.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import ir.Alnevio.databinding.ActivityNewRegisterBinding;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.CustomerInfoFactory;
import ir.Alnevio.mvvm.model.remote.factories.UnifiedForgetPasswordFactory;
import ir.Alnevio.mvvm.model.remote.factories.UnifiedRegisterCustomerFactory;
import ir.Alnevio.mvvm.model.remote.progresshandler.ViewProgressHandler;
import ir.Alnevio.mvvm.view.activity.MainActivity;
import ir.Alnevio.mvvm.view.activity.NewVerifyActivity;
import ir.Alnevio.util.AndroidUtils;
import ir.Alnevio.util.PrefsUtil;
import ir.Alnevio.util.Snack;

import ir.ucan.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Nested callbacks and dialog actions are static classes that hold this view model explicitly, so
 * they reach the activity and binding only through its package-visible fields.
 */
public class NewRegisterViewModel {

    /**
     * Supplies the root view for messages and the progress view that every request uses.
     */
    final ActivityNewRegisterBinding binding;
    /**
     * Used to build requests, dialogs and intents, and finished by skipLogin.
     */
    final Activity context;

    public NewRegisterViewModel(Activity context, ActivityNewRegisterBinding binding) {
        this.context = context;
        this.binding = binding;
    }


    /**
     * Both passwords must be non-null, since equals is called on password. A username that neither
     * starts with "0" nor matches the email pattern matches no branch, so no request is made and
     * no message is shown.
     */
    public void register(String username, String password, String repeat) {

        if (!password.equals(repeat)) {
            // A mismatch stops here, before any network call.
            Snack.show(binding.getRoot(), "کلمه های عبور وارد شده یکسان نیستند");
        } else if (username.startsWith("0")) {
            // Phone
            CustomerInfoFactory factory = new CustomerInfoFactory(context, username.substring(1), null);
            factory.setProgressHandler(new ViewProgressHandler(binding.progress));
            // The callback keeps the same stripped value as the lookup, so "0123" becomes "123"
            // for registration and for the verification extra.
            String finalPhone = username.substring(1);
            // The lookup callback decides what happens next; register does nothing further itself.
            factory.sendRequest(new PhoneLookupCallback(this, finalPhone, password));


        } else if (username.matches(AndroidUtils.EMAIL_PATTERN) && username.length() > 0) {
            // Email
            CustomerInfoFactory factory = new CustomerInfoFactory(context, null, username);
            // In the email branch the phone argument is null and the full address is passed
            // unchanged.
            factory.setProgressHandler(new ViewProgressHandler(binding.progress));
            // The callback keeps the password so a -1 status can register without asking again.
            factory.sendRequest(new EmailLookupCallback(this, username, password));
        }
    }

    /**
     * Also used for emails: the email flow passes the address in finalPhone, and
     * RegisterCallback tests it against the email pattern again.
     */
    final void registerUser(String finalPhone, String password) {
        // The factory takes the password before the identifier. The same string goes to
        // RegisterCallback so it can pick the verification extra.
        UnifiedRegisterCustomerFactory factory = new UnifiedRegisterCustomerFactory(context, password, finalPhone);
        factory.setProgressHandler(new ViewProgressHandler(binding.progress));
        // The result comes back asynchronously, so this method returns before registration
        // finishes.
        factory.sendRequest(new RegisterCallback(this, finalPhone));
    }

    public void forgetPassword(String username) {

        // One leading "0" is stripped so the dialog text and the recovery request use the same
        // form as register; "0123" becomes "123".
        final String userName = validateUserName(username);

        // With autoDismiss off, the dialog stays open after a tap until an action dismisses it.
        // Each action class below therefore calls dismiss itself.
        new MaterialDialog.Builder(context)
                .positiveText(R.string.send).onPositive(new ForgetPasswordSendAction(this, userName))
                .autoDismiss(false)
                .negativeText(R.string.edit).onNegative(new ForgetPasswordEditAction(this))
                .typeface(Typeface.createFromAsset(context.getAssets(), "byekan.ttf"),
                        Typeface.createFromAsset(context.getAssets(), "byekan.ttf"))
                .content(context.getString(R.string.forget_pass_text, userName))
                .build().show();

    }


    /**
     * Reached when a lookup returns status 1 or -3. Unlike forgetPassword, the content string does
     * not include the username.
     */
    final void showForgetDialog(final String username) {
        new MaterialDialog.Builder(context)
                .positiveText(R.string.send).onPositive(new UserExistsSendPasswordAction(this, username))
                .autoDismiss(false)
                .negativeText(R.string.edit).onNegative(new UserExistsEditAction(this))
                .typeface(Typeface.createFromAsset(context.getAssets(), "byekan.ttf"),
                        Typeface.createFromAsset(context.getAssets(), "byekan.ttf"))
                .content(context.getString(R.string.user_exist_forget_pass))
                .build().show();
    }

    /**
     * The flag is stored as the string "true", not a boolean. Finishing the activity means back
     * does not return to registration.
     */
    public void skipLogin(View view) {
        PrefsUtil.saveToPrefs(context, "user_skipped", "true");
        context.startActivity(new Intent(context, MainActivity.class));
        context.finish();
    }

    /**
     * Removes exactly one leading zero, so "00123" becomes "0123"; a null argument throws.
     */
    private String validateUserName(String username) {
        if (username.startsWith("0"))
            return username.substring(1);
        else
            return username;

    }

    /**
     * Routes the result of a phone lookup; username already has its leading zero removed.
     */
    static class PhoneLookupCallback implements Callback<ApiResponse> {

        final NewRegisterViewModel viewModel;
        final String      username;
        final String      password;

        PhoneLookupCallback(final NewRegisterViewModel viewModel, final String username, final String password) {
            this.viewModel = viewModel;
            this.username = username;
            this.password = password;
        }

        public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
            // A non-2xx HTTP response is dropped with no message to the user.
            if (!response.isSuccessful()) {
                return;
            }
            // The body is read without a null check on a 2xx response. Any status other than the
            // four below does nothing.
            switch (response.body().getStatus()) {
                case -1: {
                    // Status -1 registers with the stripped phone and the password from register.
                    viewModel.registerUser(this.username, this.password);
                    break;
                }
                case -2: {
                    // Status -2 goes straight to verification, passing the phone under the "phone"
                    // extra.
                    final Intent intent = new Intent(viewModel.context, NewVerifyActivity.class);
                    intent.putExtra("phone", this.username);
                    viewModel.context.startActivity(intent);
                    break;
                }
                // Statuses 1 and -3 lead to the same dialog.
                case 1: {
                    viewModel.showForgetDialog(this.username);
                    break;
                }
                case -3: {
                    viewModel.showForgetDialog(this.username);
                    break;
                }
            }
        }

        public void onFailure(final Call<ApiResponse> call, final Throwable t) {
            // Only transport failures reach here; they show a fixed message.
            Snack.show(viewModel.binding.getRoot(), "خطای اتصال به شبکه");
        }
    }

    /**
     * Same routing as PhoneLookupCallback, but for an email address. Verification receives it under
     * the "email" extra instead of "phone".
     */
    static class EmailLookupCallback implements Callback<ApiResponse> {

        final NewRegisterViewModel viewModel;
        final String      username;
        final String      password;

        EmailLookupCallback(final NewRegisterViewModel viewModel, final String username, final String password) {
            this.viewModel = viewModel;
            this.username = username;
            this.password = password;
        }

        public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
            if (!response.isSuccessful()) {
                return;
            }
            // The four status cases match PhoneLookupCallback exactly; only the verification extra
            // key differs.
            switch (response.body().getStatus()) {
                case -1: {
                    viewModel.registerUser(this.username, this.password);
                    break;
                }
                case -2: {
                    final Intent intent = new Intent(viewModel.context, NewVerifyActivity.class);
                    intent.putExtra("email", this.username);
                    viewModel.context.startActivity(intent);
                    break;
                }
                case 1: {
                    viewModel.showForgetDialog(this.username);
                    break;
                }
                case -3: {
                    viewModel.showForgetDialog(this.username);
                    break;
                }
            }
        }

        /**
         * Shows the same fixed message as the phone lookup.
         */
        public void onFailure(final Call<ApiResponse> call, final Throwable t) {
            t.getMessage();
            Snack.show(viewModel.binding.getRoot(), "خطای اتصال به شبکه");
        }
    }

    /**
     * Handles the result of registerUser for both phone numbers and email addresses.
     */
    static class RegisterCallback implements Callback<ApiResponse> {

        final NewRegisterViewModel viewModel;
        final String      finalPhone;

        RegisterCallback(final NewRegisterViewModel viewModel, final String finalPhone) {
            this.viewModel = viewModel;
            this.finalPhone = finalPhone;
        }

        public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
            // There is no isSuccessful check here; a non-2xx response yields a null body and
            // returns silently.
            final ApiResponse apiResponse = response.body();
            if (apiResponse == null) {
                return;
            }
            switch (apiResponse.getStatus()) {
                // Status 1 opens verification. Every other status shows the server's message.
                case 1: {
                    final Intent intent = new Intent(viewModel.context, NewVerifyActivity.class);
                    // The identifier is tested against the email pattern again to choose the
                    // extra. A stripped phone number is expected not to match, so it goes under
                    // "phone".
                    if (this.finalPhone.matches(AndroidUtils.EMAIL_PATTERN) && this.finalPhone.length() > 0) {
                        intent.putExtra("email", this.finalPhone);
                    } else {
                        intent.putExtra("phone", this.finalPhone);
                    }
                    viewModel.context.startActivity(intent);
                    break;
                }
                default: {
                    Snack.show(viewModel.binding.getRoot(), apiResponse.getMessage());
                }
            }
        }

        /**
         * A transport failure only prints the stack trace; the user sees no message.
         */
        public void onFailure(final Call<ApiResponse> call, final Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * The edit button only closes the dialog, which autoDismiss(false) would otherwise leave open.
     */
    static class ForgetPasswordEditAction implements MaterialDialog.SingleButtonCallback {

        final NewRegisterViewModel viewModel;

        ForgetPasswordEditAction(final NewRegisterViewModel viewModel) {
            this.viewModel = viewModel;
        }

        public void onClick(@NonNull final MaterialDialog dialog, @NonNull final DialogAction action) {
            dialog.dismiss();
        }
    }

    /**
     * The send button of the forgetPassword dialog.
     */
    static class ForgetPasswordSendAction implements MaterialDialog.SingleButtonCallback {

        final NewRegisterViewModel viewModel;
        final String      username;

        ForgetPasswordSendAction(final NewRegisterViewModel viewModel, final String username) {
            this.viewModel = viewModel;
            this.username = username;
        }

        public void onClick(@NonNull final MaterialDialog dialog, @NonNull final DialogAction action) {
            // With a null username, the dialog stays open and no request is sent.
            if (this.username != null) {
                final UnifiedForgetPasswordFactory factory = new UnifiedForgetPasswordFactory(viewModel.context, this.username);
                factory.setProgressHandler(new ViewProgressHandler(viewModel.binding.progress));
                // The callback holds this action, so it reaches the view model through
                // owner.viewModel.
                factory.sendRequest(new ForgetPasswordCallback(this));
                // The dialog closes once the request is queued, before any response arrives.
                dialog.dismiss();
            }
        }
    }

    static class ForgetPasswordCallback implements Callback<ApiResponse> {

        final ForgetPasswordSendAction owner;

        ForgetPasswordCallback(final ForgetPasswordSendAction owner) {
            this.owner = owner;
        }

        public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
            // On a 2xx response, the body's own success flag chooses between a fixed confirmation
            // and the server's message.
            if (response.isSuccessful()) {
                if (response.body().isSuccessful()) {
                    Snack.show(this.owner.viewModel.binding.getRoot(), "کلمه عبور برای شما ارسال شد!");
                } else {
                    Snack.show(this.owner.viewModel.binding.getRoot(), response.body().getMessage());
                }
            } else {
                // an unsuccessful HTTP response carries no body
                Snack.show(this.owner.viewModel.binding.getRoot(), response.message());
            }
        }

        /**
         * A transport failure shows no message.
         */
        public void onFailure(final Call<ApiResponse> call, final Throwable t) {
        }
    }

    /**
     * The edit button of the showForgetDialog dialog; it only closes the dialog.
     */
    static class UserExistsEditAction implements MaterialDialog.SingleButtonCallback {

        final NewRegisterViewModel viewModel;

        UserExistsEditAction(final NewRegisterViewModel viewModel) {
            this.viewModel = viewModel;
        }

        public void onClick(@NonNull final MaterialDialog dialog, @NonNull final DialogAction action) {
            dialog.dismiss();
        }
    }

    /**
     * The send button of the showForgetDialog dialog. It issues the same recovery request as
     * ForgetPasswordSendAction.
     */
    static class UserExistsSendPasswordAction implements MaterialDialog.SingleButtonCallback {

        final NewRegisterViewModel viewModel;
        final String      username;

        UserExistsSendPasswordAction(final NewRegisterViewModel viewModel, final String username) {
            this.viewModel = viewModel;
            this.username = username;
        }

        /**
         * A null username leaves the dialog open and sends nothing.
         */
        public void onClick(@NonNull final MaterialDialog dialog, @NonNull final DialogAction action) {
            if (this.username != null) {
                final UnifiedForgetPasswordFactory factory = new UnifiedForgetPasswordFactory(viewModel.context, this.username);
                factory.setProgressHandler(new ViewProgressHandler(viewModel.binding.progress));
                factory.sendRequest(new UserExistsPasswordCallback(this));
                dialog.dismiss();
            }
        }
    }

    /**
     * Reports the recovery request sent from showForgetDialog and handles it the same way as
     * ForgetPasswordCallback.
     */
    static class UserExistsPasswordCallback implements Callback<ApiResponse> {

        final UserExistsSendPasswordAction owner;

        UserExistsPasswordCallback(final UserExistsSendPasswordAction owner) {
            this.owner = owner;
        }

        public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
            if (response.isSuccessful()) {
                if (response.body().isSuccessful()) {
                    Snack.show(this.owner.viewModel.binding.getRoot(), "کلمه عبور برای شما ارسال شد!");
                } else {
                    Snack.show(this.owner.viewModel.binding.getRoot(), response.body().getMessage());
                }
            } else {
                // an unsuccessful HTTP response carries no body
                Snack.show(this.owner.viewModel.binding.getRoot(), response.message());
            }
        }

        /**
         * A transport failure shows no message.
         */
        public void onFailure(final Call<ApiResponse> call, final Throwable t) {
        }
    }

    public interface DataListener {

        void showSnack(String message);

        void showDialog(String message);

        void onUsernameIncorrect();

        void onLoginNeedPassword();

        void onLoginNeedVerify();

        void onLoginError();

        void onLoginComplete();

        void onLoginClicked();

        void onSkipClicked();

        void onPasswordShort();

        void onForgetPasswordClicked(String username);

        void onError(String error);

        void onNewCodeSent();

        void onPasswordSubmitted();
    }
}
