/*
 * Robolectric tests that walk the academy screens end to end against a local HTTP backend. Each
 * test starts the app through AppDriver, may log in a new user registered through direct server
 * calls, then taps views. It checks what the screens, the players, the download rows and the
 * server's own records show. The helpers share one pattern: find a view, click it, then wait until
 * the network answers have been applied. The token kept by logIn makes later direct server calls
 * act as that same user, so a test can seed data before opening a screen and check the server
 * afterwards.
 */
package ir.Alnevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.melnonex.exoplayerhelper.player.Player;
import com.melnonex.exoplayerhelper.player.PlayerImpl;
import com.melnonex.exoplayerhelper.player.PlayerItem;
import com.melnonex.exoplayerhelper.player.PlayerObserver;
import com.melnonex.exoplayerhelper.player.VideoPlayerImpl;
import com.melnonex.exoplayerhelper.player.enums.LoopState;
import com.melnonex.exoplayerhelper.player.enums.PlayerState;
import com.melnonex.exoplayerhelper.player.enums.ShuffleState;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import localserver.BackendServer;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ir.Alnevio.mvvm.model.FilesBean;
import ir.Alnevio.mvvm.view.activity.AcademyCategoryActivity;
import ir.Alnevio.mvvm.view.activity.AcademyContinueListActivity;
import ir.Alnevio.mvvm.view.activity.AcademyFavoriteActivity;
import ir.Alnevio.mvvm.view.activity.AcademyListActivity;
import ir.Alnevio.mvvm.view.activity.AcademyMainActivity;
import ir.Alnevio.mvvm.view.activity.AcademySingleVideoActivity;
import ir.Alnevio.mvvm.view.activity.ActivityFilter;
import ir.Alnevio.mvvm.view.activity.NewLoginActivity;
import ir.Alnevio.mvvm.view.adapter.AcademyMainListAdapter;
import ir.Alnevio.mvvm.view.fragment.AcademyAudioPlayerFragment;
import ir.Alnevio.mvvm.view.fragment.AcademyCategoryFragment;
import ir.Alnevio.mvvm.view.fragment.AcademyDetailFragment;
import ir.Alnevio.mvvm.view.fragment.AcademyMainListFragment;
import ir.Alnevio.mvvm.view.fragment.AcademyVideoPlayerFragment;
import ir.Alnevio.mvvm.view.fragment.DownloadListFragment;
import ir.Alnevio.mvvm.view.fragment.FavoriteFragment;
import ir.Alnevio.mvvm.view.fragment.MyCommentsFragment;
import ir.Alnevio.mvvm.view.fragment.ProfileFragment;
import ir.Alnevio.mvvm.view.fragment.PurchasedCoursesFragment;
import ir.Alnevio.util.AndroidUtils;
import ir.ucan.R;

/** J11–J13, J27, J28 and the academy side of J14–J16: the academy, from the main screen's switch. */
@RunWith(RobolectricTestRunner.class)
public class AcademyJobsTest {
    /**
     * Static, so it keeps counting across the fresh instance JUnit makes for each test; logIn adds
     * it to the clock to keep phone numbers apart.
     */
    private static int users;
    /**
     * Null until logIn runs; while null, server sends its requests with no token header.
     */
    private String token;

    @Before
    public void setUp() {
        AppDriver.begin();
    }

    @Test
    public void homeShowsFourRowsAndEachMoreOpensItsList() {
        logIn();
        // Both calls run as the new user before the app starts, so the home screen loads with a
        // visited part and a favourite already on the server.
        server("academy/attachment/setvisited", "{\"AttachmentId\":201011}");
        server("AddToFavorites", "{\"request\":{\"requestId\":203}}");
        AcademyMainActivity academy = openAcademy();
        RecyclerView rows = homeRows(academy);
        // Four rows here, against three for a guest in withoutALoginAPaidCourseAsksToLogIn.
        assertEquals(4, rows.getAdapter().getItemCount());
        Class<?>[] opens = {AcademyContinueListActivity.class, AcademyListActivity.class, AcademyFavoriteActivity.class, AcademyListActivity.class};
        for (int i = 0; i < 4; i++) {
            // Each row is scrolled to and the main looper idled first, because
            // findViewHolderForAdapterPosition returns null for a row not yet laid out.
            rows.scrollToPosition(i);
            AppDriver.idle();
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            row.findViewById(R.id.showMore).performClick();
            // getNextStartedActivity takes the intent off the shadow's queue, so each pass checks
            // only the launch its own tap made.
            assertEquals(opens[i].getName(), shadowOf(academy).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void moreListsPageFromTheServer() {
        logIn();
        server("academy/attachment/setvisited", "{\"AttachmentId\":202011}");
        AcademyMainActivity academy = openAcademy();
        RecyclerView rows = homeRows(academy);
        // Position 1 opens AcademyListActivity here, as the cast on the next line requires.
        rowWithMore(rows, 1).findViewById(R.id.showMore).performClick();
        AcademyListActivity newest = (AcademyListActivity) AppDriver.next(academy);
        RecyclerView list = list(newest.getWindow().getDecorView());
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 4);
        settle(); // the end of the list asks for the next page, which is empty: nothing repeats
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Android Basics Course", text(list, 0)); // most viewed first
        rowWithMore(rows, 0).findViewById(R.id.showMore).performClick();
        AcademyContinueListActivity started = (AcademyContinueListActivity) AppDriver.next(academy);
        RecyclerView startedList = list(started.getWindow().getDecorView());
        // One started course is expected, matching the single setvisited call above.
        AppDriver.waitFor(() -> startedList.getAdapter().getItemCount() == 1);
        assertEquals("Web Development Bootcamp", text(startedList, 0));
    }

    @Test
    public void longPressRemovesAFavourite() {
        logIn();
        // Two favourites are seeded so that one remains after the removal.
        server("AddToFavorites", "{\"request\":{\"requestId\":201}}");
        server("AddToFavorites", "{\"request\":{\"requestId\":203}}");
        AcademyMainActivity academy = openAcademy();
        // No part is visited in this test, and position 1 opens the favourites list, as the cast
        // checks.
        rowWithMore(homeRows(academy), 1).findViewById(R.id.showMore).performClick();
        AcademyFavoriteActivity favourites = (AcademyFavoriteActivity) AppDriver.next(academy);
        RecyclerView list = list(favourites.getWindow().getDecorView());
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Design Principles", text(list, 0));
        // The long press brings up a MaterialDialog; its positive button, pressed next, confirms
        // the removal.
        longPress(list, 0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("«Design Principles» حذف شد", snackbar(favourites));
        // The server's own favourite list, read as this user, confirms that the removal was sent
        // and not only shown.
        assertEquals(1, server("GetCustomerFavorites", "{\"request\":{\"ZoneId\":3}}").optJSONArray("GetCustomerFavorites").length());
    }

    @Test
    public void categoryListsItsCoursesAndTheFilterChangesOrderAndSubCategory() {
        // Runs as a guest: the category list and the filter need no login.
        AcademyMainActivity academy = openAcademy();
        academy.findViewById(R.id.tab_categories).performClick();
        RecyclerView categories = list(fragment(academy, AcademyCategoryFragment.class).getView());
        AppDriver.waitFor(() -> categories.getAdapter().getItemCount() == 2); // sub-categories only
        item(categories, "Web").performClick();
        AcademyCategoryActivity category = (AcademyCategoryActivity) AppDriver.next(academy);
        RecyclerView courses = list(category.getWindow().getDecorView());
        AppDriver.waitFor(() -> courses.getAdapter().getItemCount() == 1);
        assertEquals("Web Development Bootcamp", text(courses, 0));

        filterIcon(category).performClick();
        // The filter is started for a result, so the test opens that exact intent itself and later
        // hands the result back with receiveResult.
        Intent open = shadowOf(category).getNextStartedActivityForResult().intent;
        ActivityFilter filter = (ActivityFilter) AppDriver.open(open);
        Spinner subCategory = (Spinner) filter.findViewById(R.id.categorySpinner);
        AppDriver.waitFor(() -> subCategory.getCount() == 2);
        subCategory.setSelection(0); // Android
        ((Spinner) filter.findViewById(R.id.displaySpinner)).setSelection(0); // ascending
        filter.findViewById(R.id.close).performClick();
        // Closing must finish the filter; its result code and intent are then read from the
        // shadow.
        assertTrue(filter.isFinishing());
        shadowOf(category).receiveResult(open, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // The category list reloads with the new filter, so the test waits for two courses of the
        // chosen sub-category.
        AppDriver.waitFor(() -> courses.getAdapter().getItemCount() == 2);
        assertEquals("Android Performance", text(courses, 0));
        assertEquals("Android Basics Course", text(courses, 1));
    }

    @Test
    public void courseDetailShowsItsTracksTagsAndRelatedCourses() {
        logIn();
        AcademySingleVideoActivity course = openCourse(openAcademy(), "Android Basics Course");
        View detail = fragment(course, AcademyDetailFragment.class).getView();
        // course() has already waited for the tracks, so these counts are read at once; the
        // related list is waited for separately.
        assertEquals(2, list(detail, R.id.tracksRecycler).getAdapter().getItemCount());
        assertEquals(2, list(detail, R.id.tagsListRecycler).getAdapter().getItemCount());
        AppDriver.waitFor(() -> list(detail, R.id.relatedRecycler).getAdapter().getItemCount() == 3);
        // texts walks the whole toolbar, so the title matches wherever it is shown inside it.
        assertTrue(texts(course.findViewById(R.id.toolbar)).contains("Android Basics Course"));
    }

    @Test
    public void aFreeCoursePlaysReportsEachPlayAndDownloads() throws Exception {
        logIn();
        AcademySingleVideoActivity course = openCourse(openAcademy(), "Android Basics Course");
        // Recorded from the video player before any tap, so the first PLAY is not missed.
        List<PlayerState> states = states(course);
        fragment(course, AcademyVideoPlayerFragment.class).getView().findViewById(R.id.playBtn).performClick();
        AppDriver.waitFor(() -> states.contains(PlayerState.PLAY));
        // seen reads the server, so this waits until the play has been reported, not only started.
        AppDriver.waitFor(() -> seen(201).equals(Arrays.asList("Welcome")));
        View detail = fragment(course, AcademyDetailFragment.class).getView();
        // Clearing first means the next PLAY wait is met only by the new part.
        states.clear();
        part(detail, 1, 1).performClick(); // the audio part
        AppDriver.waitFor(() -> states.contains(PlayerState.PLAY));
        AppDriver.waitFor(() -> seen(201).equals(Arrays.asList("Welcome", "Course talk")));

        states.clear();
        detail.findViewById(R.id.downloadButton).performClick();
        List<FilesBean> rows = AppDriver.fileRows();
        assertEquals(4, rows.size()); // one row per part, each at its first quality
        assertEquals(201011, rows.get(0).getContentId());
        assertEquals(3, rows.get(0).getStatus());
        // The player's own download button: the part playing, at the quality picked.
        assertEquals("http://127.0.0.1:8089/media/201/4/2.mp3", downloadFromThePlayer(course, AcademyVideoPlayerFragment.class, "720p"));
        assertFalse(states.contains(PlayerState.STOP)); // downloads do not stop what plays
    }

    @Test
    public void anAudioCoursePlaysEachMemberTappedInItsTracks() throws Exception {
        logIn();
        // The intent a course card sends; course 205 is in a zone no list shows.
        Intent card = new Intent(RuntimeEnvironment.getApplication(), AcademySingleVideoActivity.class).putExtra("id", 205).putExtra("type", 4);
        AcademySingleVideoActivity course = (AcademySingleVideoActivity) AppDriver.open(card);
        View detail = fragment(course, AcademyDetailFragment.class).getView();
        AppDriver.waitFor(() -> list(detail, R.id.tracksRecycler).getAdapter().getItemCount() > 0);
        // An audio course uses PlayerImpl, not the VideoPlayerImpl that states(Activity) watches,
        // so the observer is added to this player.
        Player player = PlayerImpl.getInstance(course);
        List<PlayerState> states = states(player);
        fragment(course, AcademyAudioPlayerFragment.class).getView().findViewById(R.id.playBtn).performClick();
        AppDriver.waitFor(() -> states.contains(PlayerState.PLAY));
        // The current item's uri shows which part and quality the player chose.
        assertEquals("http://127.0.0.1:8089/media/205/1/3.mp3", player.getCurrentItem().getUri().toString());
        states.clear();
        part(detail, 0, 1).performClick(); // "Second talk"
        AppDriver.waitFor(() -> states.contains(PlayerState.PLAY));
        assertEquals("http://127.0.0.1:8089/media/205/2/3.mp3", player.getCurrentItem().getUri().toString());
        // The player's download takes the part now playing, so its address matches the one played
        // above.
        assertEquals("http://127.0.0.1:8089/media/205/2/3.mp3", downloadFromThePlayer(course, AcademyAudioPlayerFragment.class, "64 kbps"));
        AppDriver.assertLeftBy(course, player, fragment(course, AcademyAudioPlayerFragment.class));
    }

    @Test
    public void aPaidCoursePlaysOnlyItsFreePart() {
        logIn();
        AcademySingleVideoActivity course = openCourse(openAcademy(), "Web Development Bootcamp");
        List<PlayerState> states = states(course);
        fragment(course, AcademyVideoPlayerFragment.class).getView().findViewById(R.id.playBtn).performClick();
        // The play button alone is refused with the buy message.
        assertEquals(course.getString(R.string.buy_book), snackbar(course));
        View detail = fragment(course, AcademyDetailFragment.class).getView();
        part(detail, 1, 0).performClick(); // "HTML basics", not free
        // PREPARING never appears, so the locked part is refused before the player starts; the
        // recorded states are printed if it fails.
        assertTrue(states.toString(), !states.contains(PlayerState.PREPARING));
        part(detail, 0, 0).performClick(); // the free overview
        AppDriver.waitFor(() -> states.contains(PlayerState.PLAY));
        AppDriver.waitFor(() -> seen(202).equals(Arrays.asList("Course overview")));
        detail.findViewById(R.id.downloadButton).performClick();
        // Downloading the course still needs a purchase, though one part is free.
        assertEquals(course.getString(R.string.must_buy), snackbar(course));
    }

    @Test
    public void withoutALoginAPaidCourseAsksToLogIn() {
        AcademyMainActivity academy = openAcademy();
        assertEquals(3, homeRows(academy).getAdapter().getItemCount()); // a guest's home: nothing to continue
        academy.findViewById(R.id.tab_categories).performClick();
        RecyclerView categories = list(fragment(academy, AcademyCategoryFragment.class).getView());
        AppDriver.waitFor(() -> categories.getAdapter().getItemCount() == 2);
        item(categories, "Web").performClick();
        AcademyCategoryActivity category = (AcademyCategoryActivity) AppDriver.next(academy);
        RecyclerView courses = list(category.getWindow().getDecorView());
        AppDriver.waitFor(() -> courses.getAdapter().getItemCount() == 1);
        // Tapping the card must start the course screen; course() waits until its tracks are
        // loaded.
        item(courses, "Web Development Bootcamp").performClick();
        AcademySingleVideoActivity course = course(category);
        fragment(course, AcademyVideoPlayerFragment.class).getView().findViewById(R.id.playBtn).performClick();
        assertEquals(course.getString(R.string.login_required), snackbar(course));
        course.getWindow().getDecorView().findViewById(R.id.snackbar_action).performClick(); // "register"
        assertTrue(AppDriver.next(course) instanceof NewLoginActivity);
    }

    @Test
    public void profileTabsOpen() {
        logIn();
        server("AddToFavorites", "{\"request\":{\"requestId\":203}}");
        AcademyMainActivity academy = openAcademy();
        academy.findViewById(R.id.tab_profile).performClick();
        AppDriver.idle();
        ViewPager pages = (ViewPager) academy.findViewById(R.id.viewPager);
        // The main pager sits on page 0 once the profile tab is chosen.
        assertEquals(0, pages.getCurrentItem());
        View profile = fragment(academy, ProfileFragment.class).getView();
        TabLayout tabs = (TabLayout) profile.findViewById(R.id.tab);
        ViewPager profilePages = (ViewPager) profile.findViewById(R.id.pager);
        assertEquals(3, tabs.getTabCount());
        Class<?>[] opens = {MyCommentsFragment.class, FavoriteFragment.class, DownloadListFragment.class};
        // Selecting from the last tab back makes each step move the pager to a different page.
        for (int i = 2; i >= 0; i--) {
            tabs.getTabAt(i).select();
            AppDriver.idle();
            assertEquals(i, profilePages.getCurrentItem());
            // fragment fails the test if the page's fragment is missing; it also searches
            // ProfileFragment's child manager, where these pages live.
            fragment(academy, opens[i]);
        }
        RecyclerView favourites = list(fragment(academy, FavoriteFragment.class).getView());
        AppDriver.waitFor(() -> favourites.getAdapter().getItemCount() == 1);
        // A removal confirmed just before leaving the screen is still made, and its answer is let go.
        longPress(favourites, 0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The screen is left right after the confirm; the server is then polled until its
        // favourite list is empty.
        AppDriver.leave(academy);
        AppDriver.waitFor(() -> server("GetCustomerFavorites", "{\"request\":{\"ZoneId\":3}}").optJSONArray("GetCustomerFavorites").length() == 0);
        // A last idle runs any callbacks still queued, so an answer arriving after the screen is
        // gone is delivered within the test.
        AppDriver.idle();
    }

    @Test
    public void profileNeedsALogin() {
        AcademyMainActivity academy = openAcademy();
        academy.findViewById(R.id.tab_profile).performClick();
        assertEquals("برای مشاهده پروفایل وارد شوید", snackbar(academy));
        // Page 3 stays current, while a logged-in user's tap moves the pager to 0, as
        // profileTabsOpen checks.
        assertEquals(3, ((ViewPager) academy.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void purchasedCoursesShowTheEmptyState() {
        logIn();
        AcademyMainActivity academy = openAcademy();
        academy.findViewById(R.id.tab_news).performClick();
        View purchased = fragment(academy, PurchasedCoursesFragment.class).getView();
        // The wait lets the request finish before the empty view and the hidden list are checked.
        AppDriver.waitFor(() -> purchased.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list(purchased).getVisibility());
    }

    // ---------------------------------------------------------------- helpers

    /** A new verified user, registered on the server, stored as the app stores a login. */
    private void logIn() {
        // Seven digits from the microsecond clock plus the counter: a clock value of 123456789012
        // with users at 0 gives 6789012, so the phone is "0913" followed by 6789012.
        String phone = "0913" + String.format("%07d", (System.nanoTime() / 1000 + users++) % 10000000);
        server("UnifiedRegisterCustomer", "{\"request\":{\"Phone\":\"" + phone + "\",\"Password\":\"secret9\"}}");
        // Verification uses the code the server recorded for that phone, read back through
        // BackendServer.lastCode; its Result supplies the token and user data.
        JSONObject user = server("UnifiedVerifyCustomer", "{\"request\":{\"Phone\":\"" + phone + "\",\"Code\":\"" + BackendServer.lastCode(phone) + "\"}}");
        token = user.optString("Token");
        // The user and token are stored through AndroidUtils, the same calls the app uses, so
        // screens opened later see a logged-in user.
        AndroidUtils.updateUserData(RuntimeEnvironment.getApplication(), user.toString());
        AndroidUtils.updateToken(RuntimeEnvironment.getApplication(), token);
    }

    /** Calls the local server as the app's account would; returns its Result. */
    private JSONObject server(String name, String body) {
        try {
            // Every call is a POST to the api path plus name, and name may carry a query string,
            // as seen uses.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8089/api/" + name).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            // With a token the call acts as the logged-in user; before logIn no header is sent.
            if (token != null) c.setRequestProperty("token", token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                // The \A delimiter makes Scanner return the whole body as one token.
                JSONObject reply = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                // A Status other than 1 fails the test, with the full reply as the message.
                assertEquals(reply.toString(), 1, reply.getInt("Status"));
                return reply.getJSONObject("Result");
            }
        } catch (Exception e) {
            // Any I/O or JSON failure becomes an AssertionError carrying the cause, so the helper
            // needs no throws clause.
            throw new AssertionError(e);
        }
    }

    /** Taps the player's download button and picks the quality; returns the address of the download its new row follows. */
    private static String downloadFromThePlayer(AcademySingleVideoActivity course, Class<? extends Fragment> player, String quality) throws Exception {
        fragment(course, player).getView().findViewById(R.id.downloadButton).performClick();
        AppDriver.choose(quality);
        List<FilesBean> rows = AppDriver.fileRows();
        DownloadManager downloads = (DownloadManager) course.getSystemService(Activity.DOWNLOAD_SERVICE);
        // The newest download row is the last of fileRows, the one this tap added.
        FilesBean row = rows.get(rows.size() - 1);
        // The shadow DownloadManager keeps each enqueued request by id, so the row's download id
        // finds it.
        DownloadManager.Request request = shadowOf(downloads).getRequest(row.getDownloadId());
        // the row opens the file where the download is saved
        assertEquals(row.getLocalPath(), shadowOf(request).getDestination().getPath());
        return shadowOf(request).getUri().toString();
    }

    /** The parts of the course the server counts as seen by this user (what each play reports). */
    private List<String> seen(int course) {
        // The course id goes in the query string and the body is empty JSON; Result carries the
        // AttachmentList groups.
        JSONArray groups = server("academy/content/get?id=" + course, "{}").optJSONArray("AttachmentList");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < groups.length(); i++) {
            JSONArray members = groups.optJSONObject(i).optJSONArray("Members");
            // Titles are gathered group by group, then member by member, so their order follows
            // the tracks list.
            for (int j = 0; j < members.length(); j++)
                if (members.optJSONObject(j).optBoolean("Seen")) titles.add(members.optJSONObject(j).optString("Title"));
        }
        return titles;
    }

    /** Records the states the course screen's video player moves through. */
    private static List<PlayerState> states(Activity course) {
        return states(VideoPlayerImpl.getInstance(course));
    }

    private static List<PlayerState> states(Player player) {
        List<PlayerState> states = new ArrayList<>();
        // Only state changes are recorded; the loop, shuffle and item callbacks are left empty.
        player.addObserver(new PlayerObserver() {
            @Override
            public void onStateChanged(PlayerState state) {
                states.add(state);
            }

            @Override
            public void onLoopStateChanged(LoopState state) {
            }

            @Override
            public void onShuffleStateChanged(ShuffleState state) {
            }

            @Override
            public void onItemChanged(PlayerItem item) {
            }
        });
        // The same list keeps filling as the player moves, so callers can clear it and wait on it
        // later.
        return states;
    }

    /** The home rows once all four requests of the chain have answered. */
    private static RecyclerView homeRows(AcademyMainActivity academy) {
        RecyclerView rows = list(fragment(academy, AcademyMainListFragment.class).getView());
        AppDriver.waitFor(() -> rows.getAdapter() instanceof AcademyMainListAdapter);
        return rows;
    }

    private static View rowWithMore(RecyclerView rows, int position) {
        // Scrolled to and idled first, since an off-screen position has no view holder.
        rows.scrollToPosition(position);
        AppDriver.idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the course's card in whichever home row shows it; returns the course screen it opens. */
    private static AcademySingleVideoActivity openCourse(AcademyMainActivity academy, String title) {
        RecyclerView rows = homeRows(academy);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // item searches only the row's attached cards and returns null when the title is not
            // there, so the next row is tried.
            View card = item(list(rowWithMore(rows, i)), title);
            if (card == null) continue;
            card.performClick();
            return course(academy);
        }
        throw new AssertionError("no card for " + title);
    }

    /** The course screen a card opened, once its content has come. */
    private static AcademySingleVideoActivity course(Activity from) {
        // The result of AppDriver.next is cast, so a tap that opened another screen fails here
        // with a ClassCastException.
        AcademySingleVideoActivity course = (AcademySingleVideoActivity) AppDriver.next(from);
        View detail = fragment(course, AcademyDetailFragment.class).getView();
        // The screen counts as ready once its detail's tracks list has at least one row.
        AppDriver.waitFor(() -> list(detail, R.id.tracksRecycler).getAdapter().getItemCount() > 0);
        return course;
    }

    /** Opens group {@code group} of the detail's tracks; returns the title view of its part {@code member}, the one tapped. */
    private static View part(View detail, int group, int member) {
        View row = list(detail, R.id.tracksRecycler).findViewHolderForAdapterPosition(group).itemView;
        // Tapping the group's thumbnail opens it; a second of main-looper time lets the parts list
        // be laid out before it is read.
        row.findViewById(R.id.thumbnail).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView parts = list(row, R.id.partsList);
        return parts.findViewHolderForAdapterPosition(member).itemView.findViewById(R.id.partNo);
    }

    private static void longPress(RecyclerView list, int position) {
        View child = list.findViewHolderForAdapterPosition(position).itemView;
        // The press lands in the middle of the item, in the list's coordinates.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // One second of main-looper time passes between down and up, longer than the platform's
        // long-press timeout, so the up ends a long press rather than a click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The toolbar's filter icon (the image it adds at its end). */
    private static View filterIcon(Activity activity) {
        ViewGroup toolbar = (ViewGroup) activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View v = toolbar.getChildAt(i);
            // The icon is found by its END gravity in Toolbar.LayoutParams, not by id.
            if (v instanceof ImageView && ((Toolbar.LayoutParams) v.getLayoutParams()).gravity == Gravity.END) return v;
        }
        throw new AssertionError("no filter icon");
    }

    /** The list item (child of the list) showing the text, or null. */
    private static View item(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        return null;
    }

    /** The first text shown in the item at the adapter position. */
    private static String text(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppDriver.idle();
        List<String> texts = texts(list.findViewHolderForAdapterPosition(position).itemView);
        // Null when the item shows no text.
        return texts.isEmpty() ? null : texts.get(0);
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Only a VISIBLE TextView with text counts; the walk goes depth first, so texts come in
        // view-tree order.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().length() > 0)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The text of the snackbar the activity shows (waits for it). */
    private static String snackbar(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Waits until a snackbar text view is in the window; the first one found is read.
        AppDriver.waitFor(() -> root.findViewById(R.id.snackbar_text) != null);
        return ((TextView) root.findViewById(R.id.snackbar_text)).getText().toString();
    }

    private static void settle() {
        // Ten rounds of idling with 50 ms sleeps give background answers at least half a second to
        // arrive and be applied.
        for (int i = 0; i < 10; i++) {
            AppDriver.idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** From the app's start to the main screen, then its academy switch. */
    private AcademyMainActivity openAcademy() {
        Activity main = AppDriver.startApp();
        if (main instanceof NewLoginActivity) { // nobody logged in: skip the login
            main.findViewById(R.id.skipLogin).performClick();
            main = AppDriver.next(main);
        }
        // The main screen's switch starts the academy, which is returned once started.
        main.findViewById(R.id.tab_switch).performClick();
        return (AcademyMainActivity) AppDriver.next(main);
    }

    @SuppressWarnings("unchecked")
    private static <T> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Top-level fragments are checked first; only ProfileFragment's child fragments are
            // searched one level down.
            if (cls.isInstance(f)) return (T) f;
            // the profile's tabs sit in the profile fragment's own manager
            if (f instanceof ProfileFragment) for (Fragment page : f.getChildFragmentManager().getFragments())
                if (cls.isInstance(page)) return (T) page;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static RecyclerView list(View root) {
        // Most screens keep their list under R.id.recyclerView.
        return list(root, R.id.recyclerView);
    }

    private static RecyclerView list(View root, int id) {
        return (RecyclerView) root.findViewById(id);
    }
}
