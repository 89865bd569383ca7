package ir.Alnevio.mvvm.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import ir.Alnevio.databinding.ActivityNewRegisterBinding;
import ir.Alnevio.mvvm.model.remote.factories.CustomerInfoFactory;
import ir.Alnevio.mvvm.model.remote.factories.UnifiedRegisterCustomerFactory;
import ir.Alnevio.mvvm.model.remote.progresshandler.ViewProgressHandler;
import ir.Alnevio.mvvm.view.activity.MainActivity;
import ir.Alnevio.util.PrefsUtil;
import ir.Alnevio.util.Snack;

import ir.ucan.R;

/**
 * Drives the registration screen: checks the entered username, asks the server about it, then
 * routes to registration, verification or password recovery.
 */
public class NewRegisterViewModel {

    final ActivityNewRegisterBinding binding;
    final Activity context;

    public NewRegisterViewModel(Activity context, ActivityNewRegisterBinding binding) {
        this.context = context;
        this.binding = binding;
    }


    /**
     * A leading "0" marks a phone number, which is sent without that "0". Anything else must match
     * the email pattern. Input that is neither, including an empty username, sends no request and
     * shows no message.
     */
    public void register(String username, String password, String repeat) {

        if (!password.equals(repeat)) {
            Snack.show(binding.getRoot(), "کلمه های عبور وارد شده یکسان نیستند");
        } else if (username.startsWith("0")) {
            // Phone
            CustomerInfoFactory factory = new CustomerInfoFactory(context, username.substring(1), null);
            factory.setProgressHandler(new ViewProgressHandler(binding.progress));
            // This stripped number is what registration and verification later receive, e.g.
            // "0123456" becomes "123456".
            String finalPhone = username.substring(1);
            factory.sendRequest(new NewRegisterViewModel$1(this, finalPhone, password));


        } else if (username.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+") && username.length() > 0) {
            // Email
            CustomerInfoFactory factory = new CustomerInfoFactory(context, null, username);
            factory.setProgressHandler(new ViewProgressHandler(binding.progress));
            factory.sendRequest(new NewRegisterViewModel$2(this, username, password));
        }
    }

    /**
     * Also used for emails: the email flow passes the address in finalPhone, and
     * NewRegisterViewModel$3 tests it against the email pattern again.
     */
    final void registerUser(String finalPhone, String password) {
        UnifiedRegisterCustomerFactory factory = new UnifiedRegisterCustomerFactory(context, password, finalPhone);
        factory.setProgressHandler(new ViewProgressHandler(binding.progress));
        factory.sendRequest(new NewRegisterViewModel$3(this, finalPhone));
    }

    public void forgetPassword(String username) {

        // Strips a leading "0" just as register does, so the dialog shows and sends the same value
        // the lookup used.
        final String userName = validateUserName(username);

        // With autoDismiss(false) a button press does not close the dialog; each button callback
        // dismisses it itself.
        new MaterialDialog.Builder(context)
                .positiveText(R.string.send).onPositive(new NewRegisterViewModel$5(this, userName))
                .autoDismiss(false)
                .negativeText(R.string.edit).onNegative(new NewRegisterViewModel$4(this))
                .typeface(Typeface.createFromAsset(context.getAssets(), "byekan.ttf"),
                        Typeface.createFromAsset(context.getAssets(), "byekan.ttf"))
                .content(context.getString(R.string.forget_pass_text, userName))
                .build().show();

    }


    /**
     * Shown for lookup statuses 1 and -3. It has the same buttons and font as forgetPassword, but
     * fixed text instead of the username.
     */
    final void showForgetDialog(final String username) {
        new MaterialDialog.Builder(context)
                .positiveText(R.string.send).onPositive(new NewRegisterViewModel$7(this, username))
                .autoDismiss(false)
                .negativeText(R.string.edit).onNegative(new NewRegisterViewModel$6(this))
                .typeface(Typeface.createFromAsset(context.getAssets(), "byekan.ttf"),
                        Typeface.createFromAsset(context.getAssets(), "byekan.ttf"))
                .content(context.getString(R.string.user_exist_forget_pass))
                .build().show();
    }

    /**
     * The flag is saved before leaving, and finish() removes this screen so back does not return
     * to it.
     */
    public void skipLogin(View view) {
        PrefsUtil.saveToPrefs(context, "user_skipped", "true");
        context.startActivity(new Intent(context, MainActivity.class));
        context.finish();
    }

    /**
     * Only one leading "0" is removed: "00123" becomes "0123".
     */
    private String validateUserName(String username) {
        if (username.startsWith("0"))
            return username.substring(1);
        else
            return username;

    }

}
