/*
 * Exercises the app's settings, avatar upload, package and cart purchase, survey, about and
 * contact pages, push messages, token upload and connectivity observers under Robolectric, against
 * a local BackendServer. A test makes its own account by posting straight to the server's API,
 * logs in through the real login screen, then taps its way through activities that AppDriver hands
 * over one after another. The private helpers find views by walking view trees: snackbars by their
 * text id, dialogs through ShadowDialog, list rows by scrolling and matching text. Results are
 * checked on the shared User and ShoppingCart singletons, on preferences and on shadows, with
 * AppDriver.waitFor polling because server answers arrive off the main thread.
 */
package ir.Alnevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.messaging.RemoteMessage;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import localserver.BackendServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import ir.Alnevio.databinding.AcademyDetailFragmentBinding;
import ir.Alnevio.databinding.DetailFragmentNewBinding;
import ir.Alnevio.databinding.FragmentNavigationBinding;
import ir.Alnevio.databinding.FragmentProfileBinding;
import ir.Alnevio.databinding.ItemVideoTestBinding;
import ir.Alnevio.mvvm.model.User;
import ir.Alnevio.mvvm.view.ShoppingCart;
import ir.Alnevio.mvvm.view.activity.AboutActivity;
import ir.Alnevio.mvvm.view.activity.AcademyMainActivity;
import ir.Alnevio.mvvm.view.activity.AcademySingleVideoActivity;
import ir.Alnevio.mvvm.view.activity.ContactUsActivity;
import ir.Alnevio.mvvm.view.activity.FactorActivity;
import ir.Alnevio.mvvm.view.activity.MainActivity;
import ir.Alnevio.mvvm.view.activity.NewLoginActivity;
import ir.Alnevio.mvvm.view.activity.NotificationHandlerActivity;
import ir.Alnevio.mvvm.view.activity.PackageListActivity;
import ir.Alnevio.mvvm.view.activity.PrizeActivity;
import ir.Alnevio.mvvm.view.activity.SettingsActivity;
import ir.Alnevio.mvvm.view.activity.SingleNewsActivity;
import ir.Alnevio.mvvm.view.activity.SingleVideoActivity;
import ir.Alnevio.mvvm.view.fragment.AcademyDetailFragment;
import ir.Alnevio.mvvm.view.fragment.AcademyMainListFragment;
import ir.Alnevio.mvvm.view.fragment.DetailFragment;
import ir.Alnevio.mvvm.view.fragment.NavigationFragment;
import ir.Alnevio.mvvm.view.fragment.PackageListFragment;
import ir.Alnevio.mvvm.view.fragment.ProfileFragment;
import ir.Alnevio.mvvm.view.fragment.VideoListFragment;
import ir.Alnevio.mvvm.view.fragment.VideoPlayerFragment;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.BinderViewHolderParent;
import ir.Alnevio.util.NetworkStateReceiver;
import ir.Alnevio.util.PrefsUtil;
import ir.Alnevio.util.fcm.MyFirebaseMessagingService;
import ir.Alnevio.util.gcm.MyInstanceIDListenerService;
import ir.Alnevio.util.gcm.QuickstartPreferences;
import ir.Alnevio.util.gcm.RegistrationIntentService;
import ir.Alnevio.util.interfaces.NetworkStateObserver;
import ir.ucan.R;

/** J24–J26, J29–J35: settings and avatar, packages, cart and bank payment, survey, about, contact, push, connectivity. */
@RunWith(RobolectricTestRunner.class)
public class SettingsShopJobsTest {
    /**
     * Added to the clock-based part of each new phone number so two numbers made within the same
     * 10 ms still differ; static, so it keeps counting across every test in the run.
     */
    private static int seq;
    /**
     * Robolectric's application context, used for the User singleton, preferences and system
     * services, none of which need a particular activity.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * JUnit runs this before every test method, so each test starts from AppDriver.begin before it
     * starts the app or opens screens.
     */
    @Before
    public void setUp() {
        AppDriver.begin();
    }

    // ------------------------------------------------------------------ J24–J26 settings

    @Test
    public void editProfileAndVerifyNewPhoneAndEmail() throws Exception {
        // The account exists on the server before the app starts, with a known password; its phone
        // doubles as the user name at login.
        String registered = newUser("secret7");
        MainActivity main = logIn(registered, "secret7");
        SettingsActivity settings = openSettings(main);
        // The phone the user registered with shows as the settings' own check takes it: a name change saves.
        assertEquals(registered, settings.binding.number.getText().toString());
        // A name alone needs no verification, so the save completes without a code dialog; the
        // wait polls the User singleton because the save is answered asynchronously.
        settings.binding.firstName.setText("Sam");
        settings.binding.lastName.setText("Karimi");
        settings.binding.nameSend.performClick();
        AppDriver.waitFor(() -> "Sam Karimi".equals(User.getInstance(app).getName()));

        String phone = newPhone(), email = "u" + phone + "@example.com";
        settings.binding.firstName.setText("Sara");
        settings.binding.lastName.setText("Karimi");
        settings.binding.number.setText(phone);
        settings.binding.email.setText(email);
        settings.binding.nameSend.performClick();
        // Changing both phone and e-mail asks for two codes, so the test waits until two code
        // dialogs are showing at once.
        AppDriver.waitFor(() -> codeDialogs().size() == 2);
        List<Dialog> dialogs = codeDialogs(); // the e-mail's, then the phone's
        for (int i = 0; i < 2; i++) {
            Dialog d = dialogs.get(i);
            ((EditText) d.findViewById(R.id.code)).setText(BackendServer.lastCode(i == 0 ? email : phone));
            d.findViewById(R.id.loginBtn).performClick();
            // Each dialog must close, meaning its code was accepted, before the next one is filled
            // in.
            AppDriver.waitFor(() -> !d.isShowing());
        }
        // Only after both codes are accepted do all three new values show on the User, and the
        // login session survives the phone change.
        User user = User.getInstance(app);
        assertEquals("Sara Karimi", user.getName());
        assertEquals(phone, user.getPhoneNo());
        assertEquals(email, user.getEmail());
        assertTrue(user.isLoggedIn());

        // Reopened, the settings show the new phone and save again.
        SettingsActivity again = openSettings(main);
        assertEquals(phone, again.binding.number.getText().toString());
        // Only the first name changes here; the last name stays as saved before, which is why the
        // expected full name is "Sarah Karimi".
        again.binding.firstName.setText("Sarah");
        again.binding.nameSend.performClick();
        AppDriver.waitFor(() -> "Sarah Karimi".equals(User.getInstance(app).getName()));
    }

    @Test
    public void profileRejectsBadInputAndAWrongCode() throws Exception {
        // Kept so the end of the test can show that a refused code leaves the stored phone as it
        // was.
        String phone = newUser("secret7");
        SettingsActivity settings = openSettings(logIn(phone, "secret7"));
        // A four-digit number fails the phone check and the result is read from the latest toast
        // right after the click, with no waiting, so the check runs on the main thread.
        settings.binding.number.setText("0935");
        settings.binding.nameSend.performClick();
        assertEquals("تلفن درست نیست", ShadowToast.getTextOfLatestToast());
        // The number is cleared so the next click gets past the phone check and reaches the e-mail
        // check, which "no-at-sign" fails.
        settings.binding.number.setText("");
        settings.binding.email.setText("no-at-sign");
        settings.binding.nameSend.performClick();
        assertEquals("ایمیل درست نیست", ShadowToast.getTextOfLatestToast());
        settings.binding.email.setText("");
        // A two-letter first name with an empty last name puts the character-count error on the
        // last-name field.
        settings.binding.firstName.setText("Al");
        settings.binding.lastName.setText("");
        settings.binding.nameSend.performClick();
        assertEquals(settings.getString(R.string.error_charachter_count), settings.binding.lastName.getError().toString());

        // With valid names and a new phone, and the e-mail empty, only one code dialog is
        // expected.
        settings.binding.lastName.setText("Bo");
        settings.binding.number.setText(newPhone());
        settings.binding.nameSend.performClick();
        AppDriver.waitFor(() -> codeDialogs().size() == 1);
        Dialog d = codeDialogs().get(0);
        ((EditText) d.findViewById(R.id.code)).setText("000000");
        d.findViewById(R.id.loginBtn).performClick();
        AppDriver.waitFor(() -> snacks(settings).contains("Wrong code"));
        assertTrue(d.isShowing());
        assertEquals(phone, User.getInstance(app).getPhoneNo());
    }

    @Test
    public void aNamelessUserIsAskedForANameBeforeACommentAndItIsStored() throws Exception {
        // openVideo returns only once the video's parts are listed, so the detail fragment and its
        // binding exist by now.
        Activity video = openVideo(logIn(newUser("secret7"), "secret7"), "Getting Started with Android");
        ((DetailFragmentNewBinding) DataBindingUtil.getBinding(fragment((FragmentActivity) video, DetailFragment.class).getView())).commentWrapper.performClick();
        Activity comments = AppDriver.next(video);
        comments.findViewById(R.id.addComment).performClick();
        Activity post = AppDriver.next(comments);
        ((EditText) post.findViewById(R.id.comment)).setText("Nice one");
        // The account was made through the API and has no name yet, so sending a comment brings up
        // a name dialog first.
        post.findViewById(R.id.send).performClick();
        MaterialDialog edit = dialogShown();
        ((EditText) edit.getCustomView().findViewById(R.id.firstName)).setText("Ali");
        ((EditText) edit.getCustomView().findViewById(R.id.lastName)).setText("Rezaei");
        // The positive button saves the name; success is read from the User singleton rather than
        // from the screen.
        edit.getActionButton(DialogAction.POSITIVE).performClick();
        AppDriver.waitFor(() -> "Ali Rezaei".equals(User.getInstance(app).getName()));
        assertTrue(User.getInstance(app).isLoggedIn());
    }

    @Test
    public void changePasswordAndItsErrors() throws Exception {
        SettingsActivity settings = openSettings(logIn(newUser("secret7"), "secret7"));
        // Both the old and the new password are too short, so the click sets the character-count
        // error on both input layouts at once, before any request.
        settings.binding.oldPassword.setText("sec");
        settings.binding.password.setText("abc");
        settings.binding.passwordVerify.setText("abc");
        settings.binding.passSend.performClick();
        assertEquals(settings.getString(R.string.error_charachter_count), settings.binding.inputLayoutPassword.getError().toString());
        assertEquals(settings.getString(R.string.error_charachter_count), settings.binding.inputLayoutOldPassword.getError().toString());

        // The right old password with two different new ones gets past the length checks and stops
        // at the match check.
        settings.binding.oldPassword.setText("secret7");
        settings.binding.password.setText("secret8");
        settings.binding.passwordVerify.setText("secret9");
        settings.binding.passSend.performClick();
        assertEquals(settings.getString(R.string.error_pass_dont_match), settings.binding.inputLayoutPasswordVerify.getError().toString());

        // With matching passwords the request goes to the server and its reply shows as a
        // snackbar.
        settings.binding.passwordVerify.setText("secret8");
        settings.binding.passSend.performClick();
        AppDriver.waitFor(() -> snacks(settings).contains("Password changed"));
    }

    @Test
    public void pickCropAndUploadAnAvatarInTheSettings() throws Exception {
        MainActivity main = logIn(newUser("secret7"), "secret7");
        SettingsActivity settings = openSettings(main);
        // Tapping the avatar opens an image chooser for a result; pickImage answers it with a
        // picture file.
        settings.binding.settingsAvatar.performClick();
        pickImage(settings);
        AppDriver.waitFor(() -> snacks(settings).contains("Avatar saved"));
        // The saved image address comes back from the server and must contain "/avatar/" for the
        // upload to count as done.
        String url = User.getInstance(app).getImage();
        assertTrue(url, url.contains("/avatar/"));
        // The avatar view is checked by the address AppDriver reports it showing, waiting because
        // the image loads asynchronously.
        AppDriver.waitFor(() -> url.equals(AppDriver.shownUrl(settings.binding.settingsAvatar)));
        // The drawer behind hears of the new avatar too (the answer comes on a network thread).
        AppDriver.waitFor(() -> url.equals(AppDriver.shownUrl(fragment(main, NavigationFragment.class).binding.avatar)));
    }

    @Test
    public void pickCropAndUploadAnAvatarOnTheProfilePage() throws Exception {
        MainActivity main = logIn(newUser("secret7"), "secret7");
        // The switch tab leaves the main screen for the academy screen, whose profile tab has its
        // own avatar and camera icon.
        main.findViewById(R.id.tab_switch).performClick();
        AcademyMainActivity academy = (AcademyMainActivity) AppDriver.next(main);
        academy.findViewById(R.id.tab_profile).performClick();
        FragmentProfileBinding profile = DataBindingUtil.getBinding(fragment(academy, ProfileFragment.class).getView());
        profile.cameraIcon.performClick();
        pickImage(academy);
        AppDriver.waitFor(() -> snacks(academy).contains("Avatar saved"));
        String url = User.getInstance(app).getImage();
        assertTrue(url, url.contains("/avatar/"));
        AppDriver.waitFor(() -> url.equals(AppDriver.shownUrl(profile.avatar)));
    }

    /** Answers the image chooser the screen opened with a picture from the device. */
    private static void pickImage(Activity screen) {
        // The chooser must be the next activity started for a result; peeking leaves it queued,
        // and receiveResult below delivers RESULT_OK with the picture's Uri to the screen.
        Intent chooser = shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A relative path, resolved against the test's working directory.
        File picked = new File("stubs/server/media/image.jpg").getAbsoluteFile();
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    // ------------------------------------------------------------------ J29 packages, J30 cart

    @Test
    public void buyingAPackageFromTheListUnlocksNothing() throws Exception {
        MainActivity main = logIn(newUser("secret7"), "secret7");
        main.findViewById(R.id.tab_packages).performClick();
        RecyclerView list = (RecyclerView) fragment(main, PackageListFragment.class).getView().findViewById(R.id.recyclerView);
        // Each poll runs a few frames first so the RecyclerView lays out its rows; exactly two
        // package rows are expected.
        AppDriver.waitFor(() -> {
            frames();
            return list.getChildCount() == 2;
        });
        // The first package row's button offers to pay before buying.
        TextView buy = buyButton(list.getChildAt(0));
        assertEquals(main.getString(R.string.pay), buy.getText().toString());
        buy.performClick();
        MaterialDialog confirm = dialogShown();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        // settle gives the server time to answer the purchase, since its answer changes nothing
        // the test could wait for; the button still offers to pay afterwards.
        settle();
        frames();
        assertEquals(main.getString(R.string.pay), buyButton(list.getChildAt(0)).getText().toString());
    }

    @Test
    public void thePlayersPackageListReportsNothingBought() throws Exception {
        MainActivity main = logIn(newUser("secret7"), "secret7");
        // This video cannot be played by a new account, so tapping play shows a snackbar offering
        // to buy.
        Activity video = openVideo(main, "Advanced Android Architecture");
        View play = fragment((FragmentActivity) video, VideoPlayerFragment.class).getView().findViewById(R.id.playBtn);
        play.performClick();
        AppDriver.idle();
        assertEquals(video.getString(R.string.buy_book), snack(video));
        snackAction(video).performClick();
        Intent toPackages = shadowOf(video).peekNextStartedActivityForResult().intent;
        // backing out before the packages arrive gives no result intent: nothing changes
        shadowOf(video).receiveResult(toPackages, Activity.RESULT_CANCELED, null);
        // The packages screen is still created from the intent the video started, even though a
        // cancelled result was already delivered for it.
        PackageListActivity packages = (PackageListActivity) AppDriver.next(video);
        // Waiting for both packages before leaving means the back press returns a result intent
        // with the canPlay extra.
        AppDriver.waitFor(() -> packages.binding.recyclerView.getAdapter().getItemCount() == 2);
        packages.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(packages).getResultCode());
        // The default passed is true, so this passes only when the extra is present and false.
        assertFalse(shadowOf(packages).getResultIntent().getBooleanExtra("canPlay", true));
        shadowOf(video).receiveResult(toPackages, shadowOf(packages).getResultCode(), shadowOf(packages).getResultIntent());
        // Advances the main looper's clock 4 s so anything posted with a delay runs before the
        // check that no snackbar remains.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(snack(video));
        // After the result, playing still asks to buy.
        play.performClick();
        AppDriver.idle();
        assertEquals(video.getString(R.string.buy_book), snack(video));
    }

    @Test
    public void buyingAndCancellingFromTheDrawerUnlocksNothing() throws Exception {
        MainActivity main = logIn(newUser("secret7"), "secret7");
        settle(); // the drawer's package list arrives
        // drawerRow waits for the row to appear, scrolling the drawer menu if needed.
        drawerRow(main, R.string.buy_package).performClick();
        dialogShown().getActionButton(DialogAction.POSITIVE).performClick();
        settle();
        // Cancelling a package that was never active is answered with the nothing-available
        // snackbar.
        drawerRow(main, R.string.cancel_package).performClick();
        AppDriver.waitFor(() -> snacks(main).contains(main.getString(R.string.nothig_available)));
    }

    @Test
    public void theCartFindsNoPaymentPageAndTheBankReturnShowsItsResult() throws Exception {
        MainActivity main = logIn(newUser("secret7"), "secret7");
        main.findViewById(R.id.tab_switch).performClick();
        AcademySingleVideoActivity course = openCourse((AcademyMainActivity) AppDriver.next(main), "Web Development Bootcamp");
        ((AcademyDetailFragmentBinding) DataBindingUtil.getBinding(fragment(course, AcademyDetailFragment.class).getView())).purchaseBtn.performClick();
        FactorActivity factor = (FactorActivity) AppDriver.next(course);
        // The cart singleton now holds the course's id.
        assertTrue(ShoppingCart.getInstance().getIds().contains(202));
        // Confirming gets no payment page from the server, so a try-again snackbar shows, no
        // activity starts, and the invoice stays open.
        factor.binding.confirm.performClick();
        AppDriver.waitFor(() -> snacks(factor).contains(factor.getString(R.string.cartList_tryAgain)));
        assertNull(shadowOf(factor).getNextStartedActivity());
        assertFalse(factor.isFinishing());

        // Each status reopens the invoice from the bank's link; these two give the failure and
        // success texts, and after the success the cart is emptied.
        assertEquals(factor.getString(R.string.cartList_unSuccess), bankReturn("-6"));
        assertEquals(factor.getString(R.string.cartList_success), bankReturn("1"));
        assertTrue(ShoppingCart.getInstance().getCartList().isEmpty());
    }

    /** The bank's page sends the browser to the app's payment link; returns the result the cart shows. */
    private String bankReturn(String status) {
        // The same link the bank's page would send the browser to, with only the status changing
        // between calls.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://academy.example/payment?status=" + status));
        // Resolving through the package manager finds whichever activity the manifest lets handle
        // the link, then makes the intent explicit for AppDriver.open.
        link.setClassName(app, app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        FactorActivity factor = (FactorActivity) AppDriver.open(link);
        // The result is the latest dialog, opened by the invoice screen as it handles the link.
        Dialog result = ShadowDialog.getLatestDialog();
        String text = ((TextView) result.findViewById(R.id.result_txt)).getText().toString();
        // The dialog's button closes the invoice screen, which the next line checks.
        result.findViewById(R.id.result_btn).performClick();
        assertTrue(factor.isFinishing());
        return text;
    }

    // ------------------------------------------------------------------ J31–J33

    @Test
    public void theSurveyAnswerOpensTheAcademy() throws Exception {
        // A preset account on the server, not one made by newUser.
        MainActivity main = logIn("09120000001", "secret1");
        main.findViewById(R.id.banner).performClick();
        PrizeActivity prize = (PrizeActivity) AppDriver.next(main);
        // Each picture must be loaded before answering; the lambda captures the loop variable,
        // which is fresh for each pass.
        for (ImageView picture : new ImageView[]{prize.binding.image1, prize.binding.image2, prize.binding.image3, prize.binding.image4})
            AppDriver.waitFor(() -> AppDriver.shownUrl(picture) != null);
        prize.binding.send.performClick(); // nothing chosen: the pictures shake, nothing is sent
        assertNull(snack(prize));
        // With the third picture chosen the answer is sent and a thank-you snackbar follows.
        prize.binding.image3.performClick();
        prize.binding.send.performClick();
        AppDriver.waitFor(() -> snacks(prize).contains("Thank you, your answer was saved"));
        // The academy is opened after a delay, so the clock is advanced 4 s before looking for the
        // started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent academy = shadowOf(prize).getNextStartedActivity();
        assertEquals(AcademyMainActivity.class.getName(), academy.getComponent().getClassName());
        // The academy is told through the hasSurvey extra, and a preference flag records the
        // survey as answered.
        assertTrue(academy.getBooleanExtra("hasSurvey", false));
        assertTrue(prize.isFinishing());
        assertTrue(PrefsUtil.getFromPrefs(app, "SURVEY_BANNER", false));
    }

    @Test
    public void aSkippedUserIsToldToLogInForTheSurvey() {
        NewLoginActivity login = (NewLoginActivity) AppDriver.startApp();
        // Skipping login reaches the main screen without an account.
        login.findViewById(R.id.skipLogin).performClick();
        MainActivity main = (MainActivity) AppDriver.next(login);
        main.findViewById(R.id.banner).performClick();
        PrizeActivity prize = (PrizeActivity) AppDriver.next(main);
        prize.binding.image1.performClick();
        prize.binding.send.performClick();
        // The survey refuses a guest with a snackbar; even 4 s later no academy screen starts and
        // the survey stays open.
        AppDriver.waitFor(() -> snacks(prize).contains("Please log in first"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(prize).getNextStartedActivity());
        assertFalse(prize.isFinishing());
    }

    @Test
    public void contactUsShowsThePageAndSendsAMessage() throws Exception {
        MainActivity main = logIn("09120000001", "secret1");
        drawerRow(main, R.string.contact_us).performClick();
        ContactUsActivity contact = (ContactUsActivity) AppDriver.next(main);
        // The page arrives from the server and is shown through loadDataWithBaseURL, so the
        // shadow's last call holds the page's HTML.
        AppDriver.waitFor(() -> shadowOf(contact.binding.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(contact.binding.webView).getLastLoadDataWithBaseURL().data.contains("support@example.com"));

        // With every field empty the first-name check fails first and the click stops there.
        contact.binding.btnSend.performClick();
        assertEquals(contact.getString(R.string.error_charachter_count), contact.binding.firstName.getError().toString());
        contact.binding.firstName.setText("Sara");
        // "sara@" has no domain, so the e-mail check sets its own error.
        contact.binding.email.setText("sara@");
        contact.binding.btnSend.performClick();
        assertEquals(contact.getString(R.string.validate_email_address), contact.binding.email.getError().toString());

        contact.binding.email.setText("sara@example.com");
        contact.binding.body.setText("Hello");
        contact.binding.btnSend.performClick();
        AppDriver.waitFor(() -> snacks(contact).contains("Thank you, your message was received"));
        // A sent message clears the body field at once; the screen closes itself about 3 s later.
        assertEquals("", contact.binding.body.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(contact.isFinishing());
    }

    @Test
    public void aboutShowsThePage() throws Exception {
        MainActivity main = logIn("09120000001", "secret1");
        drawerRow(main, R.string.about).performClick();
        AboutActivity about = (AboutActivity) AppDriver.next(main);
        AppDriver.waitFor(() -> shadowOf(about.binding.webView).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(about.binding.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Videos, podcasts, news and courses in one app."));
        // The page's image source starts with the local server's base address.
        assertTrue(html, html.contains("src=\"" + BackendServer.ensureStarted().baseUrl() + "/img/about.jpg"));
        // setRefreshing does not call the refresh listener, so the pull is imitated by also
        // calling onRefresh; the wait ends when reloading turns the spinner off.
        about.binding.str.setRefreshing(true); // pulled
        about.onRefresh();
        AppDriver.waitFor(() -> !about.binding.str.isRefreshing());
    }

    // ------------------------------------------------------------------ J34 push, J35 connectivity

    @Test
    public void aPushMessageBecomesANotificationThatOpensItsContent() throws Exception {
        // The app is started so the service runs inside a running app.
        AppDriver.startApp();
        String img = BackendServer.ensureStarted().baseUrl() + "/img/push.jpg";
        // The notification id and the opened content both come from the Model JSON: id 7 becomes
        // the notification id, contentId 1 the id given to the video screen.
        RemoteMessage message = new RemoteMessage.Builder("app@gcm.googleapis.com")
                .addData("Model", "{\"id\":7,\"contentId\":1,\"contentType\":2}")
                .addData("title", "New video").addData("body", "Watch it now")
                .addData("thumb", img).addData("image", img).build();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Thread worker = new Thread(() -> service.onMessageReceived(message)); // FCM calls it off the main thread
        worker.start();
        // Polled instead of joined so waitFor's own handling of the main looper keeps running
        // while the worker finishes.
        AppDriver.waitFor(() -> !worker.isAlive());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(manager).getNotification(7);
        assertEquals("New video", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Watch it now", n.extras.getString(Notification.EXTRA_TEXT));
        // The content intent's saved intents are replayed; the last one is opened, and with this
        // Model the main screen goes on to the video screen.
        Intent[] opens = shadowOf(n.contentIntent).getSavedIntents();
        MainActivity main = (MainActivity) AppDriver.open(opens[opens.length - 1]);
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(1, video.getIntExtra("id", 0));
    }

    @Test
    public void aTappedBackgroundMessageOpensItsContent() {
        Bundle data = new Bundle();
        // With contentType 1 the handler opens the news screen and then finishes.
        data.putString("Model", "{\"id\":8,\"contentId\":6,\"contentType\":1}");
        NotificationHandlerActivity handler = (NotificationHandlerActivity) AppDriver.open(new Intent(app, NotificationHandlerActivity.class).putExtras(data));
        Intent news = shadowOf(handler).getNextStartedActivity();
        assertEquals(SingleNewsActivity.class.getName(), news.getComponent().getClassName());
        assertTrue(handler.isFinishing());

        Bundle plain = new Bundle();
        plain.putString("from", "console"); // a message that names no content
        assertTrue(AppDriver.open(new Intent(app, NotificationHandlerActivity.class).putExtras(plain)).isFinishing());
    }

    @Test
    public void aNewPushTokenIsSentToTheServer() throws Exception {
        // Logging in first gives the token upload a signed-in user.
        logIn("09120000001", "secret1");
        Robolectric.buildService(MyInstanceIDListenerService.class).create().startCommand(0, 1); // the token rotated
        Intent started;
        // Started services are taken off the shadow's queue one by one until the registration
        // service appears; any others started meanwhile are skipped.
        do started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!started.getComponent().getClassName().equals(RegistrationIntentService.class.getName()));
        // handleIntent runs the service's work on the test thread; the flag it stores is then
        // awaited.
        Robolectric.buildIntentService(RegistrationIntentService.class, started).create().handleIntent();
        // The sent flag is stored as the string "true", and a registration id has been saved
        // beside it.
        AppDriver.waitFor(() -> "true".equals(PrefsUtil.getFromPrefs(app, QuickstartPreferences.SENT_TOKEN_TO_SERVER, "")));
        assertFalse(PrefsUtil.getFromPrefs(app, QuickstartPreferences.REGISTRATION_ID, "").isEmpty());
    }

    @Test
    public void observersHearConnectivityChanges() {
        NetworkStateReceiver receiver = null;
        // The application registers a NetworkStateReceiver; the loop keeps the last one found
        // among its registered receivers.
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers())
            if (w.broadcastReceiver instanceof NetworkStateReceiver) receiver = (NetworkStateReceiver) w.broadcastReceiver;
        assertNotNull(receiver);
        List<Boolean> heard = new ArrayList<>();
        // Each state the receiver reports is appended, so the list records both the values and
        // their order.
        NetworkStateObserver observer = heard::add;
        receiver.registerObserver(observer);
        try {
            connect(false);
            connect(true);
        } finally {
            receiver.unregisterObserver(observer);
        }
        // Exactly two reports, one per broadcast, in the order sent, and the receiver's static
        // state ends online.
        assertEquals(List.of(false, true), heard);
        assertTrue(NetworkStateReceiver.isConnected());
    }

    private void connect(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow's active network becomes a Wi-Fi network in the requested state, which is
        // what the receiver reads on the broadcast.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is delivered on the main looper, so it is idled before the receiver's
        // static state is checked.
        AppDriver.idle();
        assertEquals(online, NetworkStateReceiver.isConnected());
    }

    // ------------------------------------------------------------------ helpers

    /** A fresh phone number, 09 and nine digits. */
    private static String newPhone() {
        // Ten-millisecond ticks plus the counter, kept to seven digits: 1700000000123 ms gives
        // 170000000012, plus seq 0, modulo 10^7 is 12, so "09350000012". The seven digits repeat
        // about every 27.8 hours.
        return "0935" + String.format("%07d", (System.currentTimeMillis() / 10 + seq++) % 10000000);
    }

    /** Registers and verifies an account through the server's API, so a test can change it. */
    private static String newUser(String password) throws Exception {
        String phone = newPhone();
        // Registration issues a code that the server records; verifying with
        // BackendServer.lastCode finishes the account without any screen.
        post("UnifiedRegisterCustomer", "{\"Phone\":\"" + phone + "\",\"Password\":\"" + password + "\"}");
        post("UnifiedVerifyCustomer", "{\"Phone\":\"" + phone + "\",\"Code\":\"" + BackendServer.lastCode(phone) + "\"}");
        return phone;
    }

    private static void post(String name, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.ensureStarted().apiUrl() + name).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // Every call wraps its JSON in a "request" object.
            out.write(("{\"request\":" + json + "}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        // Reading and closing the response completes the exchange after the status check.
        c.getInputStream().close();
    }

    /** From the app's start: the login screen, the user's phone and password, on to the main screen. */
    private static MainActivity logIn(String user, String password) {
        NewLoginActivity login = (NewLoginActivity) AppDriver.startApp();
        login.binding.userName.setText(user);
        login.binding.password.setText(password);
        login.binding.loginBtn.performClick();
        // Login is answered by the server, so the test waits until the login screen starts its
        // next activity, then takes it as the main screen.
        AppDriver.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return (MainActivity) AppDriver.next(login);
    }

    /** Taps the video's card on the main screen's videos page; returns the video's screen once its parts are listed. */
    private static Activity openVideo(MainActivity main, String title) {
        RecyclerView list = (RecyclerView) fragment(main, VideoListFragment.class).getView().findViewById(R.id.recyclerView);
        // A one-element array lets the polled lambda hand the found card back, since it cannot
        // assign a local variable.
        View[] card = new View[1];
        AppDriver.waitFor(() -> (card[0] = videoCard(list, title)) != null);
        card[0].performClick();
        Activity screen = AppDriver.next(main);
        RecyclerView tracks = (RecyclerView) screen.findViewById(R.id.tracksRecycler);
        // Returning only once the parts list has items means the video screen has its content.
        AppDriver.waitFor(() -> tracks.getAdapter().getItemCount() > 0);
        return screen;
    }

    private static View videoCard(RecyclerView list, String title) {
        // Each position is scrolled into view and laid out so its holder is bound; positions with
        // no bound holder give null and are passed over.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            frames();
            BinderViewHolderParent holder = (BinderViewHolderParent) list.findViewHolderForAdapterPosition(i);
            ItemVideoTestBinding card = holder == null ? null : (ItemVideoTestBinding) holder.binding;
            if (card != null && title.contentEquals(card.textViewTitle.getText())) return card.clickWrapper;
        }
        return null;
    }

    /** The action button of the snackbar on screen. */
    private static View snackAction(Activity a) {
        // Looked up in the whole window, since the snackbar is not inside the activity's content
        // views; null when none shows.
        return a.getWindow().getDecorView().findViewById(R.id.snackbar_action);
    }

    /** The drawer's user row opens the settings of a logged-in user. */
    private static SettingsActivity openSettings(MainActivity main) {
        FragmentNavigationBinding drawer = fragment(main, NavigationFragment.class).binding;
        // Tapping the user row of the drawer's binding is the path to the settings screen.
        drawer.userContainer.performClick();
        return (SettingsActivity) AppDriver.next(main);
    }

    /** The drawer row with the given title. */
    private static View drawerRow(MainActivity main, int title) {
        RecyclerView menu = fragment(main, NavigationFragment.class).binding.menu;
        AppDriver.waitFor(() -> {
            frames();
            // When the row is not among the laid-out rows, the menu scrolls to its last item, and
            // the next poll looks again.
            if (row(menu, main.getString(title)) == null && menu.getAdapter() != null) menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
            return row(menu, main.getString(title)) != null;
        });
        return row(menu, main.getString(title));
    }

    private static View row(ViewGroup list, String text) {
        // Only rows currently laid out are children, so callers scroll before searching.
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        return null;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Gathers the view's own text and, depth first, every text below it.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The package row's buy button (the row's only button). */
    private static TextView buyButton(View row) {
        List<View> found = new ArrayList<>();
        collect(row, android.widget.Button.class, found);
        // The first Button found depth first; a row with none throws IndexOutOfBoundsException.
        return (TextView) found.get(0);
    }

    private static void collect(View v, Class<?> type, List<View> out) {
        // Pre-order: a matching parent is listed before its matching children.
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
    }

    /** Texts of the snackbars the activity shows. */
    private static List<String> snacks(Activity a) {
        List<View> views = new ArrayList<>();
        collect(a.getWindow().getDecorView(), TextView.class, views);
        List<String> out = new ArrayList<>();
        // Snackbar texts are told apart from other TextViews only by their id; the list is empty
        // when no snackbar shows.
        for (View v : views) if (v.getId() == R.id.snackbar_text) out.add(((TextView) v).getText().toString());
        return out;
    }

    private static String snack(Activity a) {
        List<String> all = snacks(a);
        // The first snackbar text found, or null when none shows.
        return all.isEmpty() ? null : all.get(0);
    }

    /** The verify-code dialogs shown, oldest first. */
    private static List<Dialog> codeDialogs() {
        List<Dialog> out = new ArrayList<>();
        // Only dialogs still showing and holding a code field count, so closed ones drop out and
        // the order is that of ShadowDialog's list.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.code) != null) out.add(d);
        return out;
    }

    private static MaterialDialog dialogShown() {
        // The latest dialog must be both a MaterialDialog and showing, not just created.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps the course's card in whichever academy home row shows it; returns the course screen. */
    private static AcademySingleVideoActivity openCourse(AcademyMainActivity academy, String title) {
        // Each row of the academy home holds its own inner list with the same id, and the card is
        // searched for by its text inside each row.
        RecyclerView rows = (RecyclerView) fragment(academy, AcademyMainListFragment.class).getView().findViewById(R.id.recyclerView);
        View[] card = new View[1];
        AppDriver.waitFor(() -> (card[0] = card(rows, title)) != null);
        card[0].performClick();
        AcademySingleVideoActivity course = (AcademySingleVideoActivity) AppDriver.next(academy);
        View detail = fragment(course, AcademyDetailFragment.class).getView();
        // The course screen counts as open once its detail fragment lists parts.
        AppDriver.waitFor(() -> ((RecyclerView) detail.findViewById(R.id.tracksRecycler)).getAdapter().getItemCount() > 0);
        return course;
    }

    private static View card(RecyclerView rows, String title) {
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            frames();
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            RecyclerView cards = row == null ? null : (RecyclerView) row.itemView.findViewById(R.id.recyclerView);
            View card = cards == null ? null : row(cards, title);
            if (card != null) return card;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        // The first attached fragment of the class; a missing one fails the test with the class
        // name.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (cls.isInstance(f)) return (T) f;
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Lets the local server answer whatever is under way (for answers that change nothing on screen). */
    private static void settle() throws InterruptedException {
        // Twenty rounds of idling the main looper with a 50 ms sleep give the server's replies
        // about a second of real time to arrive and be handled.
        for (int i = 0; i < 20; i++) {
            AppDriver.idle();
            Thread.sleep(50);
        }
    }

    /** Runs a few frames, so lists lay out their rows. */
    private static void frames() {
        // Advancing the main looper 100 ms runs pending layout and posted work, which is what
        // makes RecyclerView rows appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
