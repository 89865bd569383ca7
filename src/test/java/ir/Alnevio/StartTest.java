/*
 * Each test starts from AppDriver.begin, may store a user through AndroidUtils, then lets
 * AppDriver.startApp run the launch and checks the class of the activity it returns.
 */
package ir.Alnevio;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ir.Alnevio.mvvm.view.activity.MainActivity;
import ir.Alnevio.mvvm.view.activity.NewLoginActivity;
import ir.Alnevio.util.AndroidUtils;

/** J1: the launcher's splash hands on to the login screen, or to the main screen for a stored user. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        AppDriver.begin();
    }

    @Test
    public void splashLeadsToLoginWhenNobodyIsLoggedIn() {
        Activity landed = AppDriver.startApp();
        // The landed activity's text is the failure message, so a failed run names the screen
        // actually reached.
        assertTrue(landed.toString(), landed instanceof NewLoginActivity);
    }

    @Test
    public void splashLeadsToMainForAStoredUser() {
        // The user data and the same token are both written before startApp, so they are in place
        // when the splash chooses where to go.
        AndroidUtils.updateUserData(RuntimeEnvironment.getApplication(), "{\"CustomerID\":1,\"Token\":\"t-1\",\"Name\":\"a\"}");
        AndroidUtils.updateToken(RuntimeEnvironment.getApplication(), "t-1");
        Activity landed = AppDriver.startApp();
        assertTrue(landed.toString(), landed instanceof MainActivity);
    }
}
