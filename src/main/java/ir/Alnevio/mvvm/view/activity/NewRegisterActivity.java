/*
 * Hosts the registration screen, mirroring the login screen. It binds a NewRegisterViewModel and a
 * SignInMethodsViewModel, links back to login, and passes activity results to the sign-in view
 * model.
 */
package ir.Alnevio.mvvm.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import ir.Alnevio.databinding.ActivityNewRegisterBinding;
import ir.Alnevio.mvvm.base.BaseActivity;
import ir.Alnevio.mvvm.viewmodel.NewRegisterViewModel;
import ir.Alnevio.mvvm.viewmodel.SignInMethodsViewModel;
import ir.ucan.R;

public class NewRegisterActivity extends BaseActivity<ActivityNewRegisterBinding> {
    private NewRegisterViewModel vm;

    private SignInMethodsViewModel signInMethodsVm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_register);
        vm = new NewRegisterViewModel(this, binding);
        signInMethodsVm = new SignInMethodsViewModel(this);
        binding.setVm(vm);
        binding.setSignInVm(signInMethodsVm);
        binding.goToLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(NewRegisterActivity.this, NewLoginActivity.class));
                // Finishing keeps only one of the login and register screens on the back stack.
                finish();
            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to signInMethodsVm, where sign-in results are processed; super is not
        // called.
        signInMethodsVm.onResult(requestCode, resultCode, data);

    }
}
