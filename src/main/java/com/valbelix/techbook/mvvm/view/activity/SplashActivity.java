/*
 * Shows a splash screen whose path drawing animates and then opens either the main screen or an
 * authentication screen, depending on whether login is skipped or the user is already logged in.
 * onCreate also starts Crashlytics through Fabric and sets up Nordaro analytics, then fires an
 * open event and an install event. Navigation happens only in the animation's end callback, which
 * also finishes this activity. Back presses do nothing, so the user stays here until the animation
 * ends.
 */
package com.valbelix.techbook.mvvm.view.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.crashlytics.android.Crashlytics;
import com.eftimoff.androipathview.PathView;
import com.valbelix.techbook.databinding.ActivitySplashBinding;
import com.valbelix.techbook.mvvm.model.User;
import com.valbelix.techbook.util.AndroidUtils;
import com.nordaro.sdk.Config;
import com.nordaro.sdk.Event;
import com.nordaro.sdk.Nordaro;

import io.fabric.sdk.android.Fabric;

import ir.ucan.R;

public class SplashActivity extends AppCompatActivity {

    ActivitySplashBinding binding;
    private ValueAnimator animator;
    private int SPLASH_SIZE_SMALL = 150;
    private int SPLASH_SIZE_BIG = 200;
    private int SIZE_OFFSET = 90;
    private int CIRCLE_MARGIN = 40;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // The drawing starts after a 1000 ms delay and runs for 1800 ms, so navigation happens
        // about 2.8 seconds after onCreate.
        binding.pathView.getPathAnimator()
                .delay(1000)
                .duration(1800)
                .interpolator(new AccelerateDecelerateInterpolator())
                .listenerEnd(new PathView.AnimatorBuilder.ListenerEnd() {
                    @Override
                    public void onAnimationEnd() {
                        Intent intent;
                        // MainActivity is chosen if either condition holds;
                        // AuthenticateMethodActivity is chosen only when login is not skipped and
                        // the user is not logged in.
                        if (AndroidUtils.skipLogin(getApplicationContext()) || (User.getInstance(getApplicationContext()).isLoggedIn()))
                            intent = new Intent(getApplicationContext(), MainActivity.class);
                        else
                            intent = new Intent(getApplicationContext(),
                                    AuthenticateMethodActivity.class);
                        startActivity(intent);
                        // Finishing removes the splash from the back stack, so back on the next
                        // screen does not return here.
                        finish();
                    }
                })
                .start();
        // Init Nordaro
        Config config = new Config("eager", "YOUR_NORDARO_SECRET");
        // Nordaro.create must run before the getInstance() calls below.
        Nordaro.create(getApplication(), config);

        // 'Open' event
        Event event = new Event("Android Original UCan Open", false);
        // Both events are fired on every onCreate, including after a configuration change; the
        // install event differs only in passing true as its second argument.
        Nordaro.getInstance().fireEvent(event);

        // Tracking install event
        Event install_event = new Event("Android Original UCan Install", true);
        Nordaro.getInstance().fireEvent(install_event);
    }

    @Override
    public void onBackPressed() {
        // back is ignored on the splash screen
    }
}
