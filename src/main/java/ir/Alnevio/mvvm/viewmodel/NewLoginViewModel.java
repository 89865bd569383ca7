package ir.Alnevio.mvvm.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import ir.Alnevio.databinding.ActivityNewLoginBinding;
import ir.Alnevio.mvvm.model.remote.factories.CustomerInfoFactory;
import ir.Alnevio.mvvm.model.remote.factories.UnifiedLoginCustomer;
import ir.Alnevio.mvvm.model.remote.progresshandler.ViewProgressHandler;
import ir.Alnevio.mvvm.view.activity.MainActivity;
import ir.Alnevio.util.PrefsUtil;
import ir.Alnevio.util.Snack;
import ir.ucan.R;

import java.math.BigDecimal;

/**
 * Login screen logic; accepts a mobile number starting with 09 in Latin or Persian digits, or an
 * email address.
 */
public class NewLoginViewModel{

    final Activity context;
    final ActivityNewLoginBinding binding;

    public NewLoginViewModel(Activity context, ActivityNewLoginBinding binding) {
        this.context = context;
        this.binding = binding;
    }

    public void login(String username, final String password) {

        // Empty input is rejected before any request is sent.
        if(username == null || username.equals("")) {
            Snack.show(binding.getRoot(), "لطفا شماره یا ایمیل خود را درست وارد کنید");
        } else if(username.startsWith("09") || username.startsWith("۰۹")) {
            // Phone number (Latin or Persian digits): drop the leading zero and normalise the digits
            String phnumber = username.substring(1);
            // BigDecimal reads Persian digits as well as Latin ones, so "۰۹۱۲" and "0912" both end
            // up as "912". Input must be digits only, or this constructor throws
            // NumberFormatException.
            try {
                phnumber = new BigDecimal(phnumber).toString();
            } catch (NumberFormatException e) {
                Snack.show(binding.getRoot(), "لطفا شماره یا ایمیل خود را درست وارد کنید");
                return;
            }
            CustomerInfoFactory factory = new CustomerInfoFactory(context,phnumber,null);
            factory.setProgressHandler(new ViewProgressHandler(binding.progress));
            factory.sendRequest(new NewLoginViewModel$1(this, phnumber, password));
        } else if(username.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+") && username.length() > 0) {
            CustomerInfoFactory factory = new CustomerInfoFactory(context,null, username);
            factory.setProgressHandler(new ViewProgressHandler(binding.progress));
            factory.sendRequest(new NewLoginViewModel$2(this, username, password));
        } else {
            Snack.show(binding.getRoot(), "لطفا شماره یا ایمیل خود را درست وارد کنید");
        }
    }

    /**
     * At least one of number or username must be non-null, otherwise nothing is sent. The argument
     * order differs from UnifiedLoginCustomer, which takes username before number.
     */
    final void loginUser(String number, String username, String password) {
        if(number != null || username != null) {
            UnifiedLoginCustomer customerInfoFactory = new UnifiedLoginCustomer(context, username , number, password);
            customerInfoFactory.setProgressHandler(new ViewProgressHandler(binding.progress));
            // The callback takes phone before email, matching this method's order.
            customerInfoFactory.sendRequest(new NewLoginViewModel$3(this, number, username));
        }
    }

    public void forgetPassword(final String username) {
        // Fewer than 10 characters is rejected; "09123456789" has 11.
        if(username == null || username.equals("") || username.length() < 10) {
            Snack.show(binding.getRoot(), "لطفا شماره خود را درست وارد کنید");

        } else {
            // Phone numbers get the same normalisation as in login; emails pass through unchanged.
            final String account;
            try {
                account = validateUserName(username);
            } catch (NumberFormatException e) {
                Snack.show(binding.getRoot(), "لطفا شماره خود را درست وارد کنید");
                return;
            }
            // autoDismiss is off, so each button handler must close the dialog itself.
            new MaterialDialog.Builder(context)
                    .positiveText(R.string.send)
                    .onPositive(new NewLoginViewModel$5(this, account))
                    .autoDismiss(false)
                    .negativeText(R.string.edit)
                    .onNegative(new NewLoginViewModel$4(this))
                    .typeface(Typeface.createFromAsset(context.getAssets(), "byekan.ttf"), Typeface.createFromAsset(context.getAssets(), "byekan.ttf"))
                    .content(context.getString(R.string.forget_pass_text,account))
                    .build()
                    .show();
        }
    }

    /**
     * The flag is stored as the string "true". Finishing stops Back from returning to the login
     * screen.
     */
    public void skipLogin(View view) {
        PrefsUtil.saveToPrefs(context, "user_skipped", "true");
        context.startActivity(new Intent(context, MainActivity.class));
        context.finish();
    }

    /**
     * Drops the leading zero and turns Persian digits into Latin ones; any other input comes back
     * as given.
     */
    private String validateUserName(String username) {
        if(username.startsWith("09") || username.startsWith("۰۹")) {
            username = username.substring(1);
            username = new BigDecimal(username).toString();
        }
        return username;
    }

}
