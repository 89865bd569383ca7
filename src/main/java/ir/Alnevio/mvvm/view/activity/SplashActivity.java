/*
 * Plays a full-screen splash video bundled in the app's raw resources, then opens either the main
 * screen or the login screen once the video finishes. Along the way it sets up Crashlytics, may
 * start the GCM registration service, and fires two events through the Nordaro SDK.
 */
package ir.Alnevio.mvvm.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import com.crashlytics.android.Crashlytics;
import com.nordaro.sdk.Config;
import com.nordaro.sdk.Event;
import com.nordaro.sdk.Nordaro;

import io.fabric.sdk.android.Fabric;

import ir.Alnevio.databinding.ActivitySplashBinding;
import ir.Alnevio.mvvm.model.User;
import ir.Alnevio.util.AndroidUtils;
import ir.Alnevio.util.gcm.RegistrationIntentService;
import ir.ucan.R;

public class SplashActivity extends AppCompatActivity {

    ActivitySplashBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        // The registration service starts only when the Play Services check passes and skipLogin
        // also returns true.
        if (AndroidUtils.checkPlayServices(getApplicationContext()) &&
                AndroidUtils.skipLogin(getApplicationContext()))
            startService(new Intent(this, RegistrationIntentService.class));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        Uri video = Uri.parse("android.resource://" + getPackageName() + "/"
                + "raw/splash");
        binding.splashVideo.setVideoURI(video);
        // The video view is stretched to the display's full pixel size, so it covers the screen
        // whatever size the layout gives it.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                binding.splashVideo.getLayoutParams();
        params.width = metrics.widthPixels;
        params.height = metrics.heightPixels;
        binding.splashVideo.setLayoutParams(params);
        binding.splashVideo.start();
        // Routing waits for playback to complete. If skipLogin is true or the user is logged in,
        // the next screen is MainActivity; otherwise it is NewLoginActivity. finish() drops the
        // splash so Back cannot return to it.
        binding.splashVideo.setOnCompletionListener(mediaPlayer -> {
            Intent mainActivity;
            if (AndroidUtils.skipLogin(getApplicationContext()) ||
                    User.getInstance(getApplicationContext()).isLoggedIn())
                mainActivity = new Intent(getApplicationContext(), MainActivity.class);
            else
                mainActivity = new Intent(getApplicationContext(), NewLoginActivity.class);
            startActivity(mainActivity);
            finish();
        });
        final Config config = new Config("NORDARO_ACCOUNT_NAME", "NORDARO_DEVELOPER_SECRET");
        Nordaro.create(getApplication(), config);

        // Both events fire on every onCreate, so a recreated splash activity fires them again.
        Event simpleEvent = new Event("Android Original UCan Open", false);
        Nordaro.getInstance().fireEvent(simpleEvent);
        Event event = new Event("Android Original UCan Install", true);
        Nordaro.getInstance().fireEvent(event);
    }

    /**
     * The empty override ignores Back, so the user cannot dismiss the splash before the video
     * ends.
     */
    @Override
    public void onBackPressed() {
    }
}
