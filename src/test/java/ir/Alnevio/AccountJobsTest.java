package ir.Alnevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import localserver.BackendServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.Alnevio.mvvm.model.FilesBean;
import ir.Alnevio.mvvm.model.User;
import ir.Alnevio.mvvm.model.db.DatabaseHelper;
import ir.Alnevio.mvvm.view.activity.MainActivity;
import ir.Alnevio.mvvm.view.activity.NewLoginActivity;
import ir.Alnevio.mvvm.view.activity.NewRegisterActivity;
import ir.Alnevio.mvvm.view.activity.NewVerifyActivity;
import ir.Alnevio.util.AndroidUtils;
import ir.Alnevio.util.PrefsUtil;
import ir.ucan.R;

/** J2–J8: log in, forgot password, skip, register, verify, external sign-in, log out — as a user runs them. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static int seq = new Random().nextInt(9000000);
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppDriver.begin();
    }

    /** J2: a verified user logs in by phone and lands in MainActivity with the user stored. */
    @Test
    public void logIn() {
        NewLoginActivity login = (NewLoginActivity) AppDriver.startApp();
        type(login.binding.userName, "09120000001");
        type(login.binding.password, "secret1");
        login.binding.loginBtn.performClick();
        Activity main = nextWhenStarted(login);
        assertTrue(main instanceof MainActivity);
        assertTrue(User.getInstance(app).isLoggedIn());
        assertTrue(AndroidUtils.getUserData(app).contains("9120000001"));
        assertEquals(User.getInstance(app).getToken(), PrefsUtil.getFromPrefs(app, "user_token", ""));
    }

    /** J2: a wrong password (e-mail login) offers a reset that sends a new password. */
    @Test
    public void wrongPasswordOffersReset() {
        NewLoginActivity login = (NewLoginActivity) AppDriver.startApp();
        type(login.binding.userName, "user@example.com");
        type(login.binding.password, "wrong");
        login.binding.loginBtn.performClick();
        MaterialDialog dialog = dialogShown();
        assertEquals(app.getString(R.string.login_incorrect), dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitForSnack(login, "کلمه عبور برای شما ارسال شد!");
        assertNotNull(BackendServer.lastPassword("user@example.com"));
        assertFalse(User.getInstance(app).isLoggedIn());
    }

    /** J2: a user name that is neither 09… nor an e-mail, an unknown account, an unverified one. */
    @Test
    public void logInRefusesBadOrUnknownAccounts() {
        NewLoginActivity login = (NewLoginActivity) AppDriver.startApp();
        type(login.binding.userName, "user@example");
        login.binding.loginBtn.performClick();
        waitForSnack(login, "لطفا شماره یا ایمیل خود را درست وارد کنید");

        type(login.binding.userName, newPhone());
        type(login.binding.password, "secret1");
        login.binding.loginBtn.performClick();
        waitForSnack(login, "شما اول باید عضو شوید");

        type(login.binding.userName, "09120000002");
        login.binding.loginBtn.performClick();
        Activity verify = nextWhenStarted(login);
        assertTrue(verify instanceof NewVerifyActivity);
        assertEquals("9120000002", verify.getIntent().getStringExtra("phone"));
    }

    /** J2: a phone typed with dashes gets the input message, and an e-mail typed in capitals logs in. */
    @Test
    public void logInWithADashedPhoneOrACapitalisedEmail() {
        NewLoginActivity login = (NewLoginActivity) AppDriver.startApp();
        type(login.binding.userName, "0912-000-0001");
        type(login.binding.password, "secret1");
        login.binding.loginBtn.performClick();
        waitForSnack(login, "لطفا شماره یا ایمیل خود را درست وارد کنید");

        type(login.binding.userName, "User@Example.com");
        login.binding.loginBtn.performClick();
        assertTrue(nextWhenStarted(login) instanceof MainActivity);
    }

    /** J3: forgot password sends a new one; a short number and an unknown account show their messages. */
    @Test
    public void forgotPassword() {
        NewLoginActivity login = (NewLoginActivity) AppDriver.startApp();
        type(login.binding.userName, "0912000");
        login.binding.resendCode.performClick();
        waitForSnack(login, "لطفا شماره خود را درست وارد کنید");

        type(login.binding.userName, "09120000001");
        login.binding.resendCode.performClick();
        MaterialDialog dialog = dialogShown();
        assertEquals(app.getString(R.string.forget_pass_text, "9120000001"), dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitForSnack(login, "کلمه عبور برای شماره شما ارسال شد!");
        assertNotNull(BackendServer.lastPassword("9120000001"));

        String unknown = newPhone();
        type(login.binding.userName, unknown);
        login.binding.resendCode.performClick();
        dialogShown().getActionButton(DialogAction.POSITIVE).performClick();
        waitForSnack(login, "No account for " + unknown.substring(1));
    }

    /** J4: skip opens MainActivity without a user, and the next start goes straight there. */
    @Test
    public void skipLogin() {
        Activity login = AppDriver.startApp();
        login.findViewById(R.id.skipLogin).performClick();
        assertTrue(AppDriver.next(login) instanceof MainActivity);
        assertEquals("true", PrefsUtil.getFromPrefs(app, "user_skipped", ""));
        assertFalse(User.getInstance(app).isLoggedIn());
        assertTrue(AppDriver.startApp() instanceof MainActivity);
    }

    /** J5: an unknown phone registers and opens NewVerifyActivity for it. */
    @Test
    public void register() {
        NewRegisterActivity register = openRegister();
        String phone = newPhone();
        fillRegister(register, phone, "pass12", "pass12");
        Activity verify = nextWhenStarted(register);
        assertTrue(verify instanceof NewVerifyActivity);
        assertEquals(phone.substring(1), verify.getIntent().getStringExtra("phone"));
        assertNotNull(BackendServer.lastCode(phone));
    }

    /** J5: unequal passwords, an e-mail that doesn't match (nothing sent), a known user (reset offered). */
    @Test
    public void registerRefusals() {
        NewRegisterActivity register = openRegister();
        fillRegister(register, newPhone(), "pass12", "pass13");
        waitForSnack(register, "کلمه های عبور وارد شده یکسان نیستند");

        fillRegister(register, "someone@example", "pass12", "pass12");
        AppDriver.idle();
        assertEquals(1, snacks(register).size());
        assertNull(shadowOf(register).peekNextStartedActivity());

        fillRegister(register, "09120000001", "pass12", "pass12");
        MaterialDialog dialog = dialogShown();
        assertEquals(app.getString(R.string.user_exist_forget_pass), dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitForSnack(register, "کلمه عبور برای شما ارسال شد!");
    }

    /** J6: after an e-mail registration a wrong code shows the server's message, resend sends a new code, the right one logs in. */
    @Test
    public void verifyAndResend() {
        NewRegisterActivity register = openRegister();
        String email = "u" + (seq++) + "@example.com";
        fillRegister(register, email, "pass12", "pass12");
        NewVerifyActivity verify = (NewVerifyActivity) nextWhenStarted(register);
        String first = BackendServer.lastCode(email);

        type(verify.binding.code, first.equals("111111") ? "222222" : "111111");
        verify.binding.loginBtn.performClick();
        waitForSnack(verify, "Wrong code");

        verify.binding.resendLayout.performClick();
        waitForSnack(verify, "کد جدید برای شما ارسال شد!");

        type(verify.binding.code, BackendServer.lastCode(email));
        verify.binding.loginBtn.performClick();
        assertTrue(nextWhenStarted(verify) instanceof MainActivity);
        assertTrue(User.getInstance(app).isLoggedIn());
        assertTrue(AndroidUtils.getUserData(app).contains(email));
        assertEquals(User.getInstance(app).getToken(), PrefsUtil.getFromPrefs(app, "user_token", ""));
    }

    /**
     * J7: Google Sign-In (the real library) finds no Play services here, so its sign-in screen answers
     * cancelled: the waiting dialog closes with the retry toast. The LinkedIn stand-in (register
     * screen) has no LinkedIn app: its auth error leaves the waiting dialog and logs nobody in.
     */
    @Test
    public void signInWithGoogleOrLinkedIn() {
        NewLoginActivity login = (NewLoginActivity) AppDriver.startApp();
        images(login).get(1).performClick();
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        ShadowActivity.IntentForResult asked = shadowOf(login).peekNextStartedActivityForResult();
        assertEquals(2020, asked.requestCode);
        Activity hub = AppDriver.next(login);
        assertTrue(hub.isFinishing());
        shadowOf(login).receiveResult(asked.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        assertFalse(waiting.isShowing());
        assertEquals("بعدا دوباره سعی کنید", ShadowToast.getTextOfLatestToast());

        NewRegisterActivity register = openRegister();
        images(register).get(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(register).peekNextStartedActivity());
        assertFalse(User.getInstance(app).isLoggedIn());
    }

    /** J8: exit closes the main screen; log out from the drawer wipes prefs, cache and tables and opens the login screen. */
    @Test
    public void exitAndLogOut() throws Exception {
        AndroidUtils.updateUserData(app, "{\"CustomerID\":1,\"Token\":\"t-1\",\"Name\":\"a\"}");
        AndroidUtils.updateToken(app, "t-1");
        Activity main = AppDriver.startApp();
        drawerRow(main, R.string.exit_app).performClick();
        dialogShown().getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(main.isFinishing());

        main = AppDriver.startApp();
        File cached = new File(app.getCacheDir(), "x.tmp");
        assertTrue(cached.createNewFile());
        Dao<FilesBean, Integer> files = DaoManager.createDao(OpenHelperManager.getHelper(app, DatabaseHelper.class).getConnectionSource(), FilesBean.class);
        files.create(new FilesBean());
        drawerRow(main, R.string.logout).performClick();
        dialogShown().getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(AppDriver.next(main) instanceof NewLoginActivity);
        assertTrue(main.isFinishing());
        assertEquals("", PrefsUtil.getFromPrefs(app, "user_data", "x"));
        assertEquals("", PrefsUtil.getFromPrefs(app, "user_token", "x"));
        assertFalse(User.getInstance(app).isLoggedIn());
        assertFalse(cached.exists());
        assertEquals(0, files.countOf());
    }

    private static String newPhone() {
        return String.format("0935%07d", seq++);
    }

    private NewRegisterActivity openRegister() {
        NewLoginActivity login = (NewLoginActivity) AppDriver.startApp();
        login.binding.goToRegister.performClick();
        return (NewRegisterActivity) AppDriver.next(login);
    }

    private static void fillRegister(NewRegisterActivity register, String user, String password, String repeat) {
        type(register.binding.userName, user);
        type(register.binding.password, password);
        type(register.binding.repassword, repeat);
        register.binding.loginBtn.performClick();
    }

    private static void type(EditText field, String text) {
        field.setText(text);
    }

    /** Waits for the network answer that starts the next screen, then opens it. */
    private static Activity nextWhenStarted(Activity from) {
        AppDriver.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppDriver.next(from);
    }

    private static MaterialDialog dialogShown() {
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** Waits for the snackbar as a user does, the clock running, so it settles in and one still shown makes way. */
    private static void waitForSnack(Activity a, String text) {
        AppDriver.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return snacks(a).contains(text);
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Texts of the snackbars shown on the activity. */
    private static List<String> snacks(Activity a) {
        List<View> views = new ArrayList<>();
        collect(a.getWindow().getDecorView(), TextView.class, views);
        List<String> texts = new ArrayList<>();
        for (View v : views) if (v.getId() == R.id.snackbar_text) texts.add(((TextView) v).getText().toString());
        return texts;
    }

    /** The screen's sign-in images, LinkedIn first and Google second, as the layouts place them. */
    private static List<View> images(Activity a) {
        List<View> views = new ArrayList<>();
        collect(a.getWindow().getDecorView(), ImageView.class, views);
        return views;
    }

    /** The drawer row with the given title, scrolled into view as a user scrolls the drawer. */
    private static View drawerRow(Activity main, int title) {
        RecyclerView menu = (RecyclerView) main.findViewById(R.id.navigationView).findViewById(R.id.menu);
        AppDriver.waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        AppDriver.waitFor(() -> row(menu, main.getString(title)) != null);
        return row(menu, main.getString(title));
    }

    private static View row(ViewGroup menu, String title) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            List<View> texts = new ArrayList<>();
            collect(menu.getChildAt(i), TextView.class, texts);
            for (View t : texts) if (title.equals(((TextView) t).getText().toString())) return menu.getChildAt(i);
        }
        return null;
    }

    private static void collect(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
    }
}

