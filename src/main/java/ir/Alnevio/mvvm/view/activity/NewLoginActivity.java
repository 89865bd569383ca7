/*
 * Hosts the login screen. It binds a NewLoginViewModel and a SignInMethodsViewModel into the
 * layout, wires the skip and go-to-register links, and hands every activity result to the sign-in
 * view model.
 */
package ir.Alnevio.mvvm.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDelegate;
import android.view.View;

import ir.Alnevio.databinding.ActivityNewLoginBinding;
import ir.Alnevio.mvvm.base.BaseActivity;
import ir.Alnevio.mvvm.viewmodel.NewLoginViewModel;
import ir.Alnevio.mvvm.viewmodel.SignInMethodsViewModel;
import ir.ucan.R;

public class NewLoginActivity extends BaseActivity<ActivityNewLoginBinding> {


    static {
        // Runs once when the class loads, before any layout is inflated, so AppCompat can load
        // vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private NewLoginViewModel vm;
    private SignInMethodsViewModel signInMethodsVm;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_login);
        vm = new NewLoginViewModel(this, binding);
        signInMethodsVm = new SignInMethodsViewModel(this);
        binding.setVm(vm);
        binding.setSignInVm(signInMethodsVm);
        // Skipping is handled entirely by the view model's skipLogin.
        findViewById(R.id.skipLogin).setOnClickListener(vm::skipLogin);
        binding.goToRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(NewLoginActivity.this, NewRegisterActivity.class));
                // Finishing here means switching between login and register replaces the current
                // screen instead of stacking a new one.
                finish();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of activities started for sign-in are handled by signInMethodsVm; super is not
        // called.
        signInMethodsVm.onResult(requestCode, resultCode, data);

    }


}
