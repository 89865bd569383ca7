/*
 * Opens the verification screen for a phone number or an email taken from the launching intent,
 * stores both values in preferences, and binds a NewVerifyViewModel built for whichever one is
 * present.
 */
package ir.Alnevio.mvvm.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import ir.Alnevio.databinding.ActivityNewNewVerifyBinding;
import ir.Alnevio.mvvm.base.BaseActivity;
import ir.Alnevio.mvvm.viewmodel.NewVerifyViewModel;
import ir.Alnevio.util.PrefsUtil;
import ir.ucan.R;

public class NewVerifyActivity extends BaseActivity<ActivityNewNewVerifyBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_new_verify);
        String phone = null;
        String email = null;
        if (getIntent() != null) {
            phone = getIntent().getStringExtra("phone");
            email = getIntent().getStringExtra("email");
            // Both extras are saved together, before either is checked for null.
            PrefsUtil.saveToPrefs(this,"phone",phone);
            PrefsUtil.saveToPrefs(this,"email",email);
        }

        // Phone takes precedence: when both extras are present, only the phone goes to the view
        // model, and with neither present no view model is bound.
        if (phone != null) {
            NewVerifyViewModel vm = new NewVerifyViewModel(this, binding, phone,null);
            binding.setVm(vm);
        }else if (email != null){
            NewVerifyViewModel vm = new NewVerifyViewModel(this, binding,null, email);
            binding.setVm(vm);

        }
    }
}
