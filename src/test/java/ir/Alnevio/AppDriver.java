package ir.Alnevio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.VideoView;

import com.bumptech.glide.request.Request;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import localserver.BackendServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.melnonex.exoplayerhelper.player.Player;
import com.melnonex.exoplayerhelper.player.PlayerImpl;
import com.melnonex.exoplayerhelper.player.VideoPlayerImpl;

import ir.Alnevio.mvvm.model.FilesBean;
import ir.Alnevio.mvvm.model.User;
import ir.Alnevio.mvvm.model.db.DatabaseHelper;
import ir.Alnevio.mvvm.view.activity.SplashActivity;
import ir.Alnevio.util.AndroidUtils;
import ir.Alnevio.util.download.Downloader;
import ir.ucan.R;

/** Drives the app as a user does: from the launcher, through the screens it opens, against the local server. */
public final class AppDriver {
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new HashMap<>();

    private AppDriver() {
    }

    /** The local backend, started once per test JVM; every test begins logged out with empty prefs. */
    public static void begin() {
        BackendServer.ensureStarted();
        // Robolectric's device has no ANDROID_ID, which every request sends as its imei header.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // Singletons outlive a test in this JVM, holding its screens (never destroyed here) and its player state.
        forget(User.class, "mInstance");
        AndroidUtils.logOut(RuntimeEnvironment.getApplication(), null);
        VideoPlayerImpl.getInstance(RuntimeEnvironment.getApplication()).stop();
        forget(PlayerImpl.class, "instance");
        forget(VideoPlayerImpl.class, "instance");
        forget(Downloader.class, "instance");
        CONTROLLERS.clear();
        // A snackbar of an earlier test (its timeout went with that test's looper) would hold back every later one.
        forget(Snackbar.class.getPackage().getName() + ".SnackbarManager", "sSnackbarManager");
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsKeyTechBook", 0).edit().clear().commit();
    }

    private static void forget(Class<?> singleton, String field) {
        forget(singleton.getName(), field);
    }

    private static void forget(String singleton, String field) {
        try {
            Field instance = Class.forName(singleton).getDeclaredField(field);
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the launcher activity and lets its splash video play to its end; returns the screen it opens. */
    public static Activity startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        VideoView video = (VideoView) splash.findViewById(R.id.splashVideo);
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        return next(splash);
    }

    /** Builds the activity that {@code from} started last, as Android would, and returns it. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity started from " + from);
        return open(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            Activity a = controller.get();
            CONTROLLERS.put(a, controller);
            idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Backs out of the screen and lets Android destroy it, as it does once the screen is gone. */
    public static void leave(Activity activity) {
        activity.onBackPressed();
        CONTROLLERS.remove(activity).pause().stop().destroy();
    }

    /** Leaves the screen; the shared player no longer calls {@code observer}, which went with it. */
    public static void assertLeftBy(Activity screen, Player player, Object observer) throws Exception {
        Field observers = PlayerImpl.class.getDeclaredField("observers");
        observers.setAccessible(true);
        if (!((List<?>) observers.get(player)).contains(observer)) throw new AssertionError("not observing: " + observer);
        leave(screen);
        if (((List<?>) observers.get(player)).contains(observer)) throw new AssertionError("still observed: " + observer);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), at most 15 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Saves what the activity shows as target/screens/&lt;name&gt;.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Picks the item titled {@code title} in the popup menu on screen. */
    public static void choose(String title) {
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++)
            if (title.contentEquals(((MenuItem) menu.getAdapter().getItem(i)).getTitle())) {
                menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
                return;
            }
        throw new AssertionError("no menu item " + title);
    }

    /** What Glide has finished showing in the view (Glide keeps the view's request in its tag), or null. */
    public static String shownUrl(ImageView view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Request request = (Request) view.getTag();
        if (request == null || !request.isComplete()) return null;
        try {
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return String.valueOf(model.get(request));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The app's download rows, as its database holds them now. */
    public static List<FilesBean> fileRows() throws Exception {
        return OpenHelperManager.getHelper(RuntimeEnvironment.getApplication(), DatabaseHelper.class).getDao(FilesBean.class).queryForAll();
    }
}
