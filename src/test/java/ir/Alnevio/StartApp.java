package ir.Alnevio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.VideoView;

import localserver.BackendServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ir.Alnevio.mvvm.view.activity.SplashActivity;
import ir.ucan.R;

/**
 * The program's start (README): the local server, then the app as Android starts it (the manifest's
 * Application, then the launcher), the splash video to its end, and a PNG of each screen reached in
 * target/screens. Run by name only: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        BackendServer.ensureStarted();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Screen: " + AppDriver.screenshot(splash, "1-splash"));
        VideoView video = (VideoView) splash.findViewById(R.id.splashVideo);
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        Activity landed = AppDriver.next(splash);
        for (int i = 0; i < 20; i++) {
            AppDriver.idle();
            Thread.sleep(50);
        }
        System.out.println("Screen: " + AppDriver.screenshot(landed, "2-" + landed.getClass().getSimpleName()));
        System.out.println("Landed on " + landed.getClass().getName());
    }
}
