/*
 * Drives the login screen: it checks whether the input is a phone number or an email, asks
 * CustomerInfoFactory for the account's status, and sends the credentials through
 * UnifiedLoginCustomer only after that lookup allows it. Each network step has a static nested
 * callback that holds a reference back to the view model, or to the callback or dialog action that
 * created it, so results reach the activity and its binding. A successful login stores the token
 * and user data and restarts the task at MainActivity. A rejected login, or the forgot-password
 * flow, opens a MaterialDialog that can request the password through UnifiedForgetPasswordFactory,
 * and every request shows progress on the binding's progress view.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.Builder;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

import ir.Alnevio.databinding.ActivityNewLoginBinding;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.CustomerInfoFactory;
import ir.Alnevio.mvvm.model.remote.factories.UnifiedForgetPasswordFactory;
import ir.Alnevio.mvvm.model.remote.factories.UnifiedLoginCustomer;
import ir.Alnevio.mvvm.model.remote.progresshandler.ViewProgressHandler;
import ir.Alnevio.mvvm.view.activity.MainActivity;
import ir.Alnevio.mvvm.view.activity.NewVerifyActivity;
import ir.Alnevio.util.AndroidUtils;
import ir.Alnevio.util.PrefsUtil;
import ir.Alnevio.util.Snack;
import ir.ucan.R;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewLoginViewModel{

    /**
     * Hosting activity, used to start activities, load the font asset and finish the screen, so it
     * must be the live login activity.
     */
    final Activity context;
    /**
     * Generated binding: its root hosts every snackbar and its progress view is given to each
     * request's ViewProgressHandler.
     */
    final ActivityNewLoginBinding binding;

    public NewLoginViewModel(Activity context, ActivityNewLoginBinding binding) {
        this.context = context;
        this.binding = binding;
    }

    /**
     * Picks a lookup path from the form of username. Null or empty input is rejected. A 09 prefix,
     * in Latin or Persian digits, marks a phone number. A match for EMAIL_PATTERN marks an email,
     * and anything else is rejected. The password is not checked here; it is carried in the lookup
     * callback until the lookup status allows a login.
     */
    public void login(String username, final String password) {

        if(username == null || username.equals("")) {
            Snack.show(binding.getRoot(), "لطفا شماره یا ایمیل خود را درست وارد کنید");
        } else if(username.startsWith("09") || username.startsWith("۰۹")) {
            // Phone number (Latin or Persian digits): drop the leading zero and normalise the digits
            String phnumber = username.substring(1);
            try {
                // BigDecimal accepts any Unicode decimal digits, so this checks that the rest is
                // numeric and also turns Persian digits into Latin ones; for example ۰۹۱۲۳۴۵۶۷۸۹
                // becomes ۹۱۲۳۴۵۶۷۸۹ after the substring and 9123456789 here.
                phnumber = new BigDecimal(phnumber).toString();
            } catch (NumberFormatException e) {
                // A non-numeric tail such as 09ab ends here, before any request is sent.
                Snack.show(binding.getRoot(), "لطفا شماره یا ایمیل خود را درست وارد کنید");
                return;
            }
            // Phone goes in the second argument and null in the third; the email branch below uses
            // the opposite slots.
            CustomerInfoFactory factory = new CustomerInfoFactory(context,phnumber,null);
            factory.setProgressHandler(new ViewProgressHandler(binding.progress));
            // The callback keeps the normalised phone and the password so it can call loginUser
            // once the lookup status is known.
            factory.sendRequest(new PhoneLookupCallback(this, phnumber, password));
        } else if(username.matches(AndroidUtils.EMAIL_PATTERN) && username.length() > 0) {
            // The email is passed exactly as typed, with no digit normalisation.
            CustomerInfoFactory factory = new CustomerInfoFactory(context,null, username);
            factory.setProgressHandler(new ViewProgressHandler(binding.progress));
            factory.sendRequest(new EmailLookupCallback(this, username, password));
        } else {
            Snack.show(binding.getRoot(), "لطفا شماره یا ایمیل خود را درست وارد کنید");
        }
    }

    /**
     * Callers pass one of number or username and null for the other. If both are null, nothing is
     * sent and no message appears. LoginCallback receives number as its phone and username as its
     * email, and that choice decides which account a later password resend uses.
     */
    final void loginUser(String number, String username, String password) {
        if(number != null || username != null) {
            UnifiedLoginCustomer customerInfoFactory = new UnifiedLoginCustomer(context, username , number, password);
            customerInfoFactory.setProgressHandler(new ViewProgressHandler(binding.progress));
            customerInfoFactory.sendRequest(new LoginCallback(this, number, username));
        }
    }

    /**
     * Asks the user to confirm before a password reminder is requested. Input shorter than 10
     * characters is rejected at once, so 0912 never reaches the dialog. Longer input without a 09
     * prefix, an email for instance, passes through validateUserName unchanged.
     */
    public void forgetPassword(final String username) {
        if(username == null || username.equals("") || username.length() < 10) {
            Snack.show(binding.getRoot(), "لطفا شماره خود را درست وارد کنید");

        } else {
            final String account;
            try {
                // Throws NumberFormatException for a 09 prefix followed by non-digits, which is
                // caught just below.
                account = validateUserName(username);
            } catch (NumberFormatException e) {
                Snack.show(binding.getRoot(), "لطفا شماره خود را درست وارد کنید");
                return;
            }
            // autoDismiss(false) keeps the dialog open after a button press, so each button action
            // must dismiss it itself. The content text embeds the normalised account so the user
            // can check it before sending.
            new MaterialDialog.Builder(context)
                    .positiveText(R.string.send)
                    .onPositive(new ForgetPasswordSendAction(this, account))
                    .autoDismiss(false)
                    .negativeText(R.string.edit)
                    .onNegative(new ForgetPasswordEditAction(this))
                    .typeface(Typeface.createFromAsset(context.getAssets(), "byekan.ttf"), Typeface.createFromAsset(context.getAssets(), "byekan.ttf"))
                    .content(context.getString(R.string.forget_pass_text,account))
                    .build()
                    .show();
        }
    }

    /**
     * Records in preferences that login was skipped, opens MainActivity, then finishes this screen
     * so that back does not return here.
     */
    public void skipLogin(View view) {
        PrefsUtil.saveToPrefs(context, "user_skipped", "true");
        context.startActivity(new Intent(context, MainActivity.class));
        context.finish();
    }

    /**
     * Strips the leading zero of a 09 number and normalises its digits the same way login does, so
     * both flows send the same form. Any other input is returned as given, and a non-numeric tail
     * throws NumberFormatException.
     */
    private String validateUserName(String username) {
        if(username.startsWith("09") || username.startsWith("۰۹")) {
            username = username.substring(1);
            username = new BigDecimal(username).toString();
        }
        return username;
    }

    /**
     * Handles the account lookup for a phone number and routes on the status code in the response
     * body.
     */
    static class PhoneLookupCallback implements Callback<ApiResponse> {
        final String phone;
        final String password;
        final NewLoginViewModel viewModel;

        PhoneLookupCallback(NewLoginViewModel viewModel, String phone, String password) {
            this.viewModel = viewModel;
            this.phone = phone;
            this.password = password;
        }

        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            // A non-2xx HTTP response is dropped with no message. Statuses -3 and 1 both go on to
            // loginUser with the password. Status -2 opens NewVerifyActivity with a phone extra,
            // -1 shows a snackbar, and any other status does nothing.
            if (response.isSuccessful()) {
                switch (response.body().getStatus()) {
                    case -3:
                    case 1:
                        this.viewModel.loginUser(this.phone, null, this.password);
                        return;
                    case -2:
                        Intent intent = new Intent(this.viewModel.context, NewVerifyActivity.class);
                        // The key is phone here and email in EmailLookupCallback; only one of them
                        // is set on a given intent.
                        intent.putExtra("phone", this.phone);
                        this.viewModel.context.startActivity(intent);
                        return;
                    case -1:
                        Snack.show(this.viewModel.binding.getRoot(), "شما اول باید عضو شوید");
                        return;
                    default:
                        return;
                }
            }
        }

        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {
            // Any transport failure shows the network-error snackbar.
            Snack.show(this.viewModel.binding.getRoot(), "خطای اتصال به شبکه");
        }
    }

    /**
     * Routes the lookup the same way as PhoneLookupCallback, but login and verification carry the
     * email in place of the phone.
     */
    static class EmailLookupCallback implements Callback<ApiResponse> {
        final String email;
        final String password;
        final NewLoginViewModel viewModel;

        EmailLookupCallback(NewLoginViewModel viewModel, String email, String password) {
            this.viewModel = viewModel;
            this.email = email;
            this.password = password;
        }

        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            if (response.isSuccessful()) {
                switch (response.body().getStatus()) {
                    case -3:
                    case 1:
                        this.viewModel.loginUser(null, this.email, this.password);
                        return;
                    case -2:
                        Intent intent = new Intent(this.viewModel.context, NewVerifyActivity.class);
                        intent.putExtra("email", this.email);
                        this.viewModel.context.startActivity(intent);
                        return;
                    case -1:
                        Snack.show(this.viewModel.binding.getRoot(), "شما اول باید عضو شوید");
                        return;
                    default:
                        return;
                }
            }
        }

        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {
            t.getMessage();
            Snack.show(this.viewModel.binding.getRoot(), "خطای اتصال به شبکه");
        }
    }

    /**
     * Handles the login answer. Success is judged by the body's own isSuccessful flag rather than
     * the HTTP code, and a null body counts as a failure.
     */
    static class LoginCallback implements Callback<ApiResponse> {
        final String email;
        final String phone;
        final NewLoginViewModel viewModel;

        LoginCallback(NewLoginViewModel viewModel, String phone, String email) {
            this.viewModel = viewModel;
            this.phone = phone;
            this.email = email;
        }

        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            if (response.body() != null && response.body().isSuccessful()) {
                // The whole result is stored as user data, and its Token field is stored
                // separately.
                AndroidUtils.updateUserData(this.viewModel.context, response.body().getResult().toString());
                AndroidUtils.updateToken(this.viewModel.context, response.body().getResult().optString("Token"));
                // finishAffinity closes this activity and those below it in the task before
                // MainActivity starts, so back from the main screen cannot return to login.
                ActivityCompat.finishAffinity(this.viewModel.context);
                this.viewModel.context.startActivity(new Intent(this.viewModel.context, MainActivity.class));
                this.viewModel.context.finish();
                return;
            }
            // Any other answer shows the incorrect-login dialog: send requests the password for
            // the account that just failed, and edit only closes the dialog.
            new Builder(this.viewModel.context).positiveText(R.string.send).onPositive(new ResendPasswordAction(this)).autoDismiss(false).negativeText(R.string.edit).onNegative(new EditLoginAction(this)).typeface(Typeface.createFromAsset(this.viewModel.context.getAssets(), "byekan.ttf"), Typeface.createFromAsset(this.viewModel.context.getAssets(), "byekan.ttf")).content(this.viewModel.context.getString(R.string.login_incorrect)).build().show();
        }

        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {
        }
    }

    /**
     * Edit button of the incorrect-login dialog; it only closes the dialog so the user can correct
     * the fields.
     */
    static class EditLoginAction implements SingleButtonCallback {
        final LoginCallback owner;

        EditLoginAction(LoginCallback owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            dialog.dismiss();
        }
    }

    /**
     * Send button of the incorrect-login dialog, which reads the account from the LoginCallback
     * that opened it.
     */
    static class ResendPasswordAction implements SingleButtonCallback {
        final LoginCallback owner;

        ResendPasswordAction(LoginCallback owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            // Phone wins over email when both are set, though each lookup callback fills only its
            // own slot, so one of them is null.
            String account = null;
            if (this.owner.phone != null) {
                account = this.owner.phone;
            } else {
                account = this.owner.email;
            }
            // With neither set, the dialog closes and a snackbar asks for a phone or email in
            // place of a request.
            if (account != null) {
                UnifiedForgetPasswordFactory factory = new UnifiedForgetPasswordFactory(this.owner.viewModel.context, account);
                factory.setProgressHandler(new ViewProgressHandler(this.owner.viewModel.binding.progress));
                factory.sendRequest(new ResendPasswordCallback(this));
                dialog.dismiss();
                return;
            }
            dialog.dismiss();
            Snack.show(this.owner.viewModel.binding.getRoot(), "لطفا شماره یا ایمیل خود را وارد کنید");
        }
    }

    /**
     * Reports the resend result. A non-2xx response shows the HTTP reason phrase, a 2xx response
     * whose body flag is false shows the server's message, and otherwise a confirmation appears.
     */
    static class ResendPasswordCallback implements Callback<ApiResponse> {
        final ResendPasswordAction owner;

        ResendPasswordCallback(ResendPasswordAction owner) {
            this.owner = owner;
        }

        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            if (response.isSuccessful()) {
                if (response.body().isSuccessful()) {
                    // Reaches the view model through two owner hops: this action, then its
                    // LoginCallback.
                    Snack.show(this.owner.owner.viewModel.binding.getRoot(), "کلمه عبور برای شما ارسال شد!");
                } else {
                    Snack.show(this.owner.owner.viewModel.binding.getRoot(), response.body().getMessage());
                }
            } else {
                Snack.show(this.owner.owner.viewModel.binding.getRoot(), response.message());
            }
        }

        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {
        }
    }

    /**
     * Edit button of the forgot-password dialog; it closes the dialog so the number can be
     * changed.
     */
    static class ForgetPasswordEditAction implements SingleButtonCallback {
        final NewLoginViewModel viewModel;

        ForgetPasswordEditAction(NewLoginViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            dialog.dismiss();
        }
    }

    /**
     * Send button of the forgot-password dialog; it holds the account already normalised by
     * validateUserName.
     */
    static class ForgetPasswordSendAction implements SingleButtonCallback {
        final String account;
        final NewLoginViewModel viewModel;

        ForgetPasswordSendAction(NewLoginViewModel viewModel, String account) {
            this.viewModel = viewModel;
            this.account = account;
        }

        @Override
        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            if (this.account != null) {
                UnifiedForgetPasswordFactory factory = new UnifiedForgetPasswordFactory(this.viewModel.context, this.account);
                factory.setProgressHandler(new ViewProgressHandler(this.viewModel.binding.progress));
                factory.sendRequest(new ForgetPasswordCallback(this));
                // This dismissal is needed because autoDismiss is off; it runs after the request
                // is queued.
                dialog.dismiss();
            }
        }
    }

    /**
     * Reports the same three cases as ResendPasswordCallback, for requests started from
     * forgetPassword.
     */
    static class ForgetPasswordCallback implements Callback<ApiResponse> {
        final ForgetPasswordSendAction owner;

        ForgetPasswordCallback(ForgetPasswordSendAction owner) {
            this.owner = owner;
        }

        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            // isSuccessful on the response checks the HTTP status, while the body's isSuccessful
            // checks the server's own result flag.
            if (response.isSuccessful()) {
                if (response.body().isSuccessful()) {
                    Snack.show(this.owner.viewModel.binding.getRoot(), "کلمه عبور برای شماره شما ارسال شد!");
                } else {
                    Snack.show(this.owner.viewModel.binding.getRoot(), response.body().getMessage());
                }
            } else {
                Snack.show(this.owner.viewModel.binding.getRoot(), response.message());
            }
        }

        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {
        }
    }

    public interface DataListener {
        void onError(String str);

        void onForgetPasswordClicked(String str);

        void onLoginClicked();

        void onLoginComplete();

        void onLoginError();

        void onLoginNeedPassword();

        void onLoginNeedVerify();

        void onNewCodeSent();

        void onPasswordShort();

        void onPasswordSubmitted();

        void onSkipClicked();

        void onUsernameIncorrect();

        void showDialog(String str);

        void showSnack(String str);
    }
}
