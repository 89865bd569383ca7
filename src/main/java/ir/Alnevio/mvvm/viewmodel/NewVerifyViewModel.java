package ir.Alnevio.mvvm.viewmodel;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.view.View;

import ir.Alnevio.databinding.ActivityNewNewVerifyBinding;
import ir.Alnevio.mvvm.model.remote.factories.ResendVerificationCode;
import ir.Alnevio.mvvm.model.remote.factories.UnifiedVerifyCustomer;
import ir.Alnevio.mvvm.model.remote.progresshandler.ViewProgressHandler;

/**
 * Verification screen: submits the code, or asks for a new one, for the phone or email it was
 * created with.
 */
public class NewVerifyViewModel extends BaseObservable {


    final ActivityNewNewVerifyBinding binding;
    Activity context;

    public String phone;
    public String email;

    public NewVerifyViewModel(Activity context, ActivityNewNewVerifyBinding binding, String phone, String email) {
        this.binding = binding;
        this.context = context;
        this.phone = phone;
        this.email = email;

    }


    public void verify(String code) {
        // The two factories take their arguments in different orders. This one takes email before
        // phone; ResendVerificationCode takes phone before email.
        UnifiedVerifyCustomer factory = new UnifiedVerifyCustomer(context, email, phone, code);
        factory.setProgressHandler(new ViewProgressHandler(binding.progress));
        factory.sendRequest(new NewVerifyViewModel$1(this));
    }


    public void resendCode(View view) {


        ResendVerificationCode factory = new ResendVerificationCode(context, phone, email);
        factory.setProgressHandler(new ViewProgressHandler(binding.progress));
        factory.sendRequest(new NewVerifyViewModel$2(this));

    }
}
