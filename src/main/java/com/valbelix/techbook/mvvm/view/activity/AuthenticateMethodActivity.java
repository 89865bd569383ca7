/*
 * Offers three choices: log in, register, or skip sign-in. Login and register open their screens
 * on top of this one, so pressing back returns here. Skipping records the choice in preferences,
 * opens the main screen and finishes.
 */
package com.valbelix.techbook.mvvm.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.valbelix.techbook.databinding.ActivityAuthenticateMethodBinding;
import com.valbelix.techbook.mvvm.base.BaseActivity;
import com.valbelix.techbook.util.PrefsUtil;

import ir.ucan.R;

public class AuthenticateMethodActivity extends BaseActivity<ActivityAuthenticateMethodBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_authenticate_method);

        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), NewLoginActivity.class));
            }
        });


        binding.register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), NewRegisterActivity.class));

            }
        });

        binding.skipLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is stored as the string "true" under user_skipped, not as a boolean.
                PrefsUtil.saveToPrefs(AuthenticateMethodActivity.this, "user_skipped", "true");
                startActivity(new Intent(AuthenticateMethodActivity.this, MainActivity.class));
                // Finishing removes this screen from the back stack, so pressing back on the main
                // screen does not return here.
                finish();
            }
        });

    }

}
