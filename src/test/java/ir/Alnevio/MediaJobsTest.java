package ir.Alnevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melnonex.exoplayerhelper.player.MediaSessionService;
import com.melnonex.exoplayerhelper.player.Player;
import com.melnonex.exoplayerhelper.player.PlayerImpl;
import com.melnonex.exoplayerhelper.player.VideoPlayerImpl;
import com.melnonex.exoplayerhelper.player.enums.PlayerState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import ir.Alnevio.databinding.ItemPodcastBinding;
import ir.Alnevio.databinding.ItemVideoTestBinding;
import ir.Alnevio.mvvm.model.FilesBean;
import ir.Alnevio.mvvm.view.activity.NewLoginActivity;
import ir.Alnevio.mvvm.view.activity.PackageListActivity;
import ir.Alnevio.mvvm.view.activity.SingleVideoActivity;
import ir.Alnevio.mvvm.view.activity.VideoPreviewActivity;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.BinderViewHolderParent;
import ir.Alnevio.mvvm.view.dialogs.MyDownloadsDialog;
import ir.Alnevio.mvvm.view.fragment.DownloadListFragment;
import ir.Alnevio.mvvm.view.fragment.PodCastListFragment;
import ir.Alnevio.mvvm.view.fragment.ProfileFragment;
import ir.Alnevio.mvvm.view.fragment.VideoListFragment;
import ir.ucan.R;

/** J15–J17: playing media, downloading it for offline, and the list of downloads — as a user runs them. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {
    private static final String FREE_VIDEO = "Getting Started with Android", PAID_VIDEO = "Advanced Android Architecture";
    private Application app;

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearStartedServices();
    }

    /** Skips login, or logs in on the login screen; returns the main screen. */
    private static Activity start(boolean logIn) {
        NewLoginActivity login = (NewLoginActivity) AppDriver.startApp();
        if (logIn) return logIn(login);
        login.findViewById(R.id.skipLogin).performClick();
        return AppDriver.next(login);
    }

    private static Activity logIn(NewLoginActivity login) {
        login.binding.userName.setText("09120000001");
        login.binding.password.setText("secret1");
        login.binding.loginBtn.performClick();
        AppDriver.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return AppDriver.next(login);
    }

    private static Fragment fragment(Activity a, Class<?> cls) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f;
            // the profile's tabs sit in the profile fragment's own manager
            if (f instanceof ProfileFragment) for (Fragment page : f.getChildFragmentManager().getFragments())
                if (cls.isInstance(page)) return page;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The card titled {@code title} in the list of the main screen's page {@code page}. */
    private static BinderViewHolderParent card(Activity main, Class<?> page, String title) {
        RecyclerView list = (RecyclerView) fragment(main, page).getView().findViewById(R.id.recyclerView);
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppDriver.idle();
            BinderViewHolderParent card = (BinderViewHolderParent) list.findViewHolderForAdapterPosition(i);
            TextView shown = card.binding instanceof ItemVideoTestBinding ? ((ItemVideoTestBinding) card.binding).textViewTitle : ((ItemPodcastBinding) card.binding).textViewTitle;
            if (title.contentEquals(shown.getText())) return card;
        }
        throw new AssertionError("no card " + title);
    }

    /** Taps a view that opens a content's screen and waits until its tracks are listed. */
    private static Activity open(Activity from, View tapped) {
        tapped.performClick();
        Activity screen = AppDriver.next(from);
        RecyclerView tracks = (RecyclerView) screen.findViewById(R.id.tracksRecycler);
        AppDriver.waitFor(() -> tracks.getAdapter().getItemCount() > 0);
        return screen;
    }

    /** Taps the video card titled {@code title} on the main screen. */
    private static Activity openVideo(Activity main, String title) {
        return open(main, ((ItemVideoTestBinding) card(main, VideoListFragment.class, title).binding).clickWrapper);
    }

    private static View playerView(Activity screen, int id) {
        return ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.playerWrapper).getView().findViewById(id);
    }

    /**
     * Waits for the player's state. From here on frames are paused and the clock moves 1 ms a step: running
     * frames would move it 15 ms each and play the short media to its end meanwhile.
     */
    private static void waitForState(Player player, PlayerState state) {
        ShadowChoreographer.setPaused(true);
        long end = System.currentTimeMillis() + 15000;
        while (player.getCurrentPlayerState() != state) {
            if (System.currentTimeMillis() > end) throw new AssertionError("state " + player.getCurrentPlayerState());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The snackbar's text view on the screen, or null. */
    private static TextView snackbar(Activity screen) {
        AppDriver.idle();
        return (TextView) screen.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
    }

    /** Taps the first view under {@code root} showing {@code text} (or its nearest clickable parent). */
    private static void tapText(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no " + text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        AppDriver.idle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The next service started by the app of the given class (the ones Android would start). */
    private Intent nextStartedService(String cls) {
        Intent intent;
        do intent = shadowOf(app).getNextStartedService(); while (!cls.equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** Downloads part 1 of the free video in 360p from its player; returns the download id. */
    private long download(Activity screen) throws Exception {
        playerView(screen, R.id.downloadButton).performClick();
        AppDriver.choose("360p");
        AppDriver.idle();
        return AppDriver.fileRows().get(0).getDownloadId();
    }

    /** What the system does when a download ends: the status is known, and DOWNLOAD_COMPLETE is broadcast. */
    private void finish(long id, int status) {
        DownloadManager manager = (DownloadManager) app.getSystemService(Application.DOWNLOAD_SERVICE);
        shadowOf(shadowOf(manager).getRequest(id)).setStatus(status);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        AppDriver.idle();
    }

    /** Opens "my downloads" from the drawer of the main screen. */
    private MyDownloadsDialog myDownloads(Activity main) {
        main.findViewById(R.id.menuButton).performClick();
        View drawer = main.findViewById(R.id.navigationView);
        tapText(drawer, app.getString(R.string.nav_profile));
        tapText(drawer, app.getString(R.string.my_downloads));
        return (MyDownloadsDialog) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("downloads");
    }

    /**
     * J15: a free video plays from the main screen's card; a tap on the picture pauses it, the seek bar
     * moves it, and the quality menu plays the other quality.
     */
    @Test
    public void freeVideoPlaysPausesSeeksAndSwitchesQuality() {
        Activity screen = openVideo(start(false), FREE_VIDEO);
        assertTrue(screen instanceof SingleVideoActivity);
        playerView(screen, R.id.playBtn).performClick();
        Player player = VideoPlayerImpl.getInstance(app);
        waitForState(player, PlayerState.PLAY);

        playerView(screen, R.id.surfaceView).performClick();
        assertEquals(PlayerState.PAUSE, player.getCurrentPlayerState());
        assertEquals(View.VISIBLE, playerView(screen, R.id.paused).getVisibility());

        SeekBar seekBar = (SeekBar) playerView(screen, R.id.musicSeekBar);
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 100, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(100, seekBar.getProgress());

        // 720p played first (the last file); 360p is read anew.
        playerView(screen, R.id.quality).performClick();
        AppDriver.choose("360p");
        assertEquals(PlayerState.PREPARING, player.getCurrentPlayerState());
        waitForState(player, PlayerState.PLAY);

        // A part tapped in the tracks plays in its default quality, 720p, the part's last file.
        tapText(screen.findViewById(R.id.tracksRecycler), "Publishing");
        waitForState(player, PlayerState.PLAY);
        assertEquals("http://127.0.0.1:8089/media/1/3/2.mp4", player.getCurrentItem().getUri().toString());
    }

    /**
     * J15: a paid video asks a guest to log in (both play and download), and once logged in asks to buy;
     * buying leads to the packages. Nothing plays.
     */
    @Test
    public void paidVideoAsksToLogInThenToBuy() {
        Activity screen = openVideo(start(false), PAID_VIDEO);
        playerView(screen, R.id.downloadButton).performClick();
        assertEquals(app.getString(R.string.login_required), snackbar(screen).getText().toString());
        playerView(screen, R.id.playBtn).performClick();
        assertEquals(app.getString(R.string.login_required), snackbar(screen).getText().toString());
        tapText(screen.getWindow().getDecorView(), app.getString(R.string.register));
        screen = openVideo(logIn((NewLoginActivity) AppDriver.next(screen)), PAID_VIDEO);
        playerView(screen, R.id.downloadButton).performClick();
        assertEquals(app.getString(R.string.must_buy), snackbar(screen).getText().toString());
        playerView(screen, R.id.playBtn).performClick();
        assertEquals(app.getString(R.string.buy_book), snackbar(screen).getText().toString());
        assertEquals(PlayerState.ENDED, VideoPlayerImpl.getInstance(app).getCurrentPlayerState()); // never started
        tapText(screen.getWindow().getDecorView(), app.getString(R.string.buy));
        assertEquals(PackageListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * J15: a free podcast plays in the audio player; the pause button of the player's notification reaches
     * the player (MediaStyleHelper's action → RemoteReceiver → MediaSessionService).
     */
    @Test
    public void freeAudioPlaysAndItsNotificationPauses() throws Exception {
        Activity main = start(false);
        main.findViewById(R.id.tab_podcasts).performClick();
        Activity screen = open(main, ((ItemPodcastBinding) card(main, PodCastListFragment.class, "Weekly Podcast #1").binding).clickWrapper);
        // The player starts its media session service, as Android would.
        MediaSessionService service = Robolectric.buildService(MediaSessionService.class, nextStartedService(MediaSessionService.class.getName())).create().get();
        // Android's session service hands a session's metadata and state to its controllers; Robolectric's
        // controller holds what it is given.
        Field session = MediaSessionService.class.getDeclaredField("mediaSessionCompat");
        session.setAccessible(true);
        MediaController controller = (MediaController) ((MediaSessionCompat) session.get(service)).getController().getMediaController();
        shadowOf(controller).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Weekly Podcast #1").build());
        shadowOf(controller).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1).build());
        playerView(screen, R.id.playBtn).performClick();
        Player player = PlayerImpl.getInstance(app);
        waitForState(player, PlayerState.PLAY);

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        notification.actions[1].actionIntent.send();
        // Frames are paused: the clock moves one frame on for the broadcast to be delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        service.onStartCommand(nextStartedService(MediaSessionService.class.getName()), 0, 2);
        assertEquals(PlayerState.PAUSE, player.getCurrentPlayerState());
        AppDriver.assertLeftBy(screen, player, ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.playerWrapper));
    }

    /** J15: a card's preview button opens the preview screen, which plays the free video. */
    @Test
    public void previewPlaysFreeVideo() {
        Activity main = start(false);
        View preview = ((ItemVideoTestBinding) card(main, VideoListFragment.class, FREE_VIDEO).binding).linearLayout1.getChildAt(2);
        preview.performClick();
        Activity screen = AppDriver.next(main);
        assertTrue(screen instanceof VideoPreviewActivity);
        // its "loading" dialog goes once the content has come
        AppDriver.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        screen.findViewById(R.id.playBtn).performClick();
        waitForState(VideoPlayerImpl.getInstance(app), PlayerState.PLAY);
    }

    /**
     * J16: the player's download button hands the chosen quality (with the user's token) to Android's
     * DownloadManager and stores a FilesBean row, whose status follows the download to its end.
     */
    @Test
    public void downloadStoresARowThatFollowsTheDownload() throws Exception {
        Activity screen = openVideo(start(true), FREE_VIDEO);
        long id = download(screen);

        DownloadManager.Request request = shadowOf((DownloadManager) app.getSystemService(Application.DOWNLOAD_SERVICE)).getRequest(id);
        assertTrue(shadowOf(request).getUri().toString().endsWith("/media/1/1/1.mp4"));
        assertTrue(shadowOf(request).getRequestHeaders().contains(Pair.create("Token", ir.Alnevio.util.AndroidUtils.getToken(app))));
        FilesBean row = AppDriver.fileRows().get(0);
        assertEquals(FilesBean.DOWNLOADING, row.getStatus());
        assertEquals(1, row.getContentId());
        assertEquals("Installing the tools", row.getAttachmentTitle());

        finish(id, DownloadManager.STATUS_SUCCESSFUL);
        assertEquals(FilesBean.DOWNLOADED, AppDriver.fileRows().get(0).getStatus());

        // Another part of the same video is saved beside the first, each where its row says.
        tapText(screen.findViewById(R.id.tracksRecycler), "Publishing");
        playerView(screen, R.id.downloadButton).performClick();
        AppDriver.choose("360p");
        List<FilesBean> rows = AppDriver.fileRows();
        assertNotEquals(rows.get(0).getLocalPath(), rows.get(1).getLocalPath());
        for (FilesBean each : rows)
            assertEquals(each.getLocalPath(), shadowOf(shadowOf((DownloadManager) app.getSystemService(Application.DOWNLOAD_SERVICE)).getRequest(each.getDownloadId())).getDestination().getPath());
    }

    /**
     * J17: a finished download is listed in "my downloads" from the drawer and in the academy profile's
     * downloads tab; a tap opens the file in a video player.
     */
    @Test
    public void myDownloadsListsTheFinishedFileAndOpensIt() throws Exception {
        Activity main = start(true);
        Activity screen = openVideo(main, FREE_VIDEO);
        finish(download(screen), DownloadManager.STATUS_SUCCESSFUL);
        String localPath = AppDriver.fileRows().get(0).getLocalPath();
        screen.onBackPressed();

        tapText(myDownloads(main).getView(), "Installing the tools");
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(localPath, open.getData().toString());
        assertEquals("video/mp4", open.getType());

        main.findViewById(R.id.tab_switch).performClick();
        Activity academy = AppDriver.next(main);
        academy.findViewById(R.id.tab_profile).performClick();
        AppDriver.idle();
        TabLayout tabs = (TabLayout) fragment(academy, ProfileFragment.class).getView().findViewById(R.id.tab);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        AppDriver.idle();
        DownloadListFragment tab = (DownloadListFragment) fragment(academy, DownloadListFragment.class);
        tapText(tab.getView(), "Installing the tools");
        assertEquals(localPath, shadowOf(academy).getNextStartedActivity().getData().toString());
    }

    /** J16/J17: a failed download is marked so; it is listed in "my downloads" but does not open. */
    @Test
    public void failedDownloadIsMarkedAndDoesNotOpen() throws Exception {
        Activity main = start(true);
        Activity screen = openVideo(main, FREE_VIDEO);
        finish(download(screen), DownloadManager.STATUS_FAILED);
        assertEquals(FilesBean.DOWNLOAD_ERROR, AppDriver.fileRows().get(0).getStatus());
        screen.onBackPressed();

        tapText(myDownloads(main).getView(), "Installing the tools");
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
