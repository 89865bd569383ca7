package ir.Alnevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import localserver.BackendServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import ir.Alnevio.databinding.ActivityCommentBinding;
import ir.Alnevio.databinding.ActivityMainNewBinding;
import ir.Alnevio.databinding.ActivityNewLoginBinding;
import ir.Alnevio.databinding.DetailFragmentNewBinding;
import ir.Alnevio.databinding.ItemVideoTestBinding;
import ir.Alnevio.databinding.SingleNewsNewBinding;
import ir.Alnevio.mvvm.view.activity.AcademyMainActivity;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.BinderViewHolderParent;
import ir.Alnevio.mvvm.view.activity.CategoryActivity;
import ir.Alnevio.mvvm.view.activity.CommentListActivity;
import ir.Alnevio.mvvm.view.activity.ContentListByTagActivity;
import ir.Alnevio.mvvm.view.activity.FavoriteActivity;
import ir.Alnevio.mvvm.view.activity.MainActivity;
import ir.Alnevio.mvvm.view.activity.PostCommentActivity;
import ir.Alnevio.mvvm.view.activity.PrizeActivity;
import ir.Alnevio.mvvm.view.activity.SearchActivity;
import ir.Alnevio.mvvm.view.activity.SingleNewsActivity;
import ir.Alnevio.mvvm.view.activity.SingleVideoActivity;
import ir.Alnevio.mvvm.view.activity.VideoPreviewActivity;
import ir.Alnevio.mvvm.view.fragment.NavigationFragment;
import ir.Alnevio.mvvm.view.fragment.ProfileFragment;
import ir.Alnevio.mvvm.model.User;
import ir.Alnevio.util.PrefsUtil;
import ir.ucan.R;

/** Main screen, lists, content pages, likes, favourites, comments, search and tags (J9, J10, J14, J18–J23). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 1_000_000));

    @Before
    public void setUp() {
        AppDriver.begin();
    }

    // ------------------------------------------------------------------ helpers

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs in through the login screen and returns the main screen it opens. */
    private static MainActivity logIn(String user, String password) {
        Activity login = AppDriver.startApp();
        ((EditText) login.findViewById(R.id.userName)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        ActivityNewLoginBinding b = DataBindingUtil.findBinding(login.findViewById(R.id.userName));
        b.loginBtn.performClick();
        AppDriver.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return (MainActivity) AppDriver.next(login);
    }

    /** The seed user, for jobs that only read. */
    private static MainActivity logIn() {
        return logIn("09120000001", "secret1");
    }

    /** A fresh verified account with no name (registered and verified on the server as those screens do), logged in. */
    private static MainActivity newUser() {
        String phone = "09397" + String.format("%06d", SEQ.incrementAndGet() % 1_000_000);
        post("UnifiedRegisterCustomer", "{\"request\":{\"Phone\":\"" + phone + "\",\"Password\":\"pw1234\"}}");
        post("UnifiedVerifyCustomer", "{\"request\":{\"Phone\":\"" + phone + "\",\"Code\":\"" + BackendServer.lastCode(phone) + "\"}}");
        return logIn(phone, "pw1234");
    }

    private static void post(String name, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.ensureStarted().apiUrl() + name).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, c.getResponseCode());
            c.getInputStream().close();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the clock run 300 ms so frames lay out what changed. */
    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Lets 1 s pass drawing frames, as the screen would (the drawer slides in its draw pass). */
    private static void settle(Activity a) {
        Bitmap frame = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            a.getWindow().getDecorView().draw(new Canvas(frame));
        }
    }

    private static ActivityMainNewBinding binding(MainActivity main) {
        return DataBindingUtil.findBinding(main.findViewById(R.id.viewPager));
    }

    private static <T extends View> List<T> all(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), type, out);
        return out;
    }

    /** The first recycler view under root. */
    private static RecyclerView list(View root) {
        return all(root, RecyclerView.class, new ArrayList<>()).get(0);
    }

    /** The first view under root showing exactly this text, or null. */
    private static View withText(View root, String text) {
        for (TextView t : all(root, TextView.class, new ArrayList<>())) if (text.contentEquals(t.getText())) return t;
        return null;
    }

    /** The texts of the row at this adapter position, once laid out. */
    private static String row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        frames();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, h);
        StringBuilder sb = new StringBuilder();
        for (TextView t : all(h.itemView, TextView.class, new ArrayList<>())) sb.append(t.getText()).append('|');
        return sb.toString();
    }

    /** Taps the row at this adapter position (its first view that takes clicks). */
    private static void tapRow(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        frames();
        tap(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    private static void tap(View v) {
        View c = clickable(v);
        assertNotNull("nothing to tap in " + v, c);
        c.performClick();
        AppDriver.idle();
    }

    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        return null;
    }

    /** A finger on the view's centre, given to the window: the view drawn on top there takes it. */
    private static void touch(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle();
    }

    /** Taps the row (a direct child of the list) that shows the text, where it takes clicks. */
    private static void tapRow(RecyclerView list, String text) {
        tap(rowWith(list, text));
    }

    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    /** Scrolls to the end, which asks for the next page, and gives the answer 1 s to arrive. */
    private static void scrollToEnd(RecyclerView rv) {
        rv.scrollBy(0, 100_000);
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) AppDriver.idle();
    }

    private static void waitCount(RecyclerView rv, int n) {
        AppDriver.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
    }

    /** The fragment the pager holds at this position. */
    private static Fragment page(FragmentActivity a, int position) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f != null && f.getTag() != null && f.getTag().startsWith("android:switcher:") && f.getTag().endsWith(":" + position)) return f;
        throw new AssertionError("no page " + position);
    }

    private static Intent started(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started", i);
        return i;
    }

    private static void assertStarted(Class<?> cls, Intent i) {
        assertEquals(cls.getName(), i.getComponent().getClassName());
    }

    /** A pull on the list: the spinner shows and the layout's refresh listener runs, as after the gesture. */
    private static void pull(SwipeRefreshLayout str) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        str.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(str)).onRefresh();
    }

    /** Opens the drawer and returns its menu list, with the categories expanded once the server sent them. */
    private static RecyclerView drawer(MainActivity main) {
        settle(main);
        touch(binding(main).menuButton);
        settle(main);
        NavigationFragment nav = (NavigationFragment) main.getSupportFragmentManager().findFragmentById(R.id.navigationView);
        RecyclerView menu = list(nav.getView());
        AppDriver.waitFor(() -> menu.getChildCount() > 0);
        AppDriver.waitFor(() -> {
            tapRow(menu, main.getString(R.string.categories));
            frames();
            return withText(menu, "Videos") != null;
        });
        return menu;
    }

    /** Opens a video or news link as the system would: the activity whose intent filter takes it. */
    private static Activity openLink(String url) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        android.content.pm.ResolveInfo r = app().getPackageManager().resolveActivity(view, 0);
        assertNotNull("no activity takes " + url, r);
        view.setClassName(app(), r.activityInfo.name);
        return AppDriver.open(view);
    }

    private static DetailFragmentNewBinding detail(SingleVideoActivity a) {
        DetailFragmentNewBinding d = DataBindingUtil.getBinding(a.getSupportFragmentManager().findFragmentById(R.id.detailWrapper).getView());
        AppDriver.waitFor(() -> d.tracksRecycler.getAdapter().getItemCount() > 0);
        return d;
    }

    private static void longPress(RecyclerView rv, View child) {
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle();
    }

    /** The text of the snackbar the activity shows, or null. */
    private static String snackbar(Activity a) {
        AppDriver.idle();
        TextView t = a.findViewById(android.support.design.R.id.snackbar_text);
        return t == null ? null : t.getText().toString();
    }

    // ------------------------------------------------------------------ jobs

    /** J9: tabs, drawer items, search box, survey banner and the academy switch do what their callers expect. */
    @Test
    public void mainScreenControls() {
        MainActivity main = logIn();
        ActivityMainNewBinding b = binding(main);
        assertEquals(4, b.viewPager.getCurrentItem());

        // Drawer: the server's categories without 101; a category opens its tabs.
        RecyclerView menu = drawer(main);
        assertTrue(b.drawerLayout.isDrawerOpen(b.navigationView));
        assertNull(withText(menu, "Special (hidden by the app)"));
        tapRow(menu, "Podcasts");
        Intent category = started(main);
        assertStarted(CategoryActivity.class, category);
        assertEquals(2, category.getIntExtra("categoryId", 0));

        // Profile items: purchased is pager page 0, favourites opens its list.
        tapRow(menu, main.getString(R.string.nav_profile));
        tapRow(menu, main.getString(R.string.purchased_courses));
        assertEquals(0, b.viewPager.getCurrentItem());
        settle(main);
        assertTrue(!b.drawerLayout.isDrawerVisible(b.navigationView));
        tapRow(menu, main.getString(R.string.fav_list));
        assertStarted(FavoriteActivity.class, started(main));

        // The tab bar moves the pager.
        main.findViewById(R.id.tab_podcasts).performClick();
        assertEquals(2, b.viewPager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tab_podcasts).isSelected());

        // Search box: a query opens the results page.
        touch(b.searchButton);
        settle(main);
        ((EditText) b.search.findViewById(R.id.searchBox)).setText("android");
        b.search.findViewById(R.id.searchBtn).performClick();
        Intent search = started(main);
        assertStarted(SearchActivity.class, search);
        assertEquals("android", search.getStringExtra("query"));
        // Its close button hides it, and the menu icon under it opens the drawer again.
        touch(b.search.findViewById(R.id.closeSearch));
        settle(main);
        assertEquals(View.GONE, b.search.getVisibility());
        touch(b.menuButton);
        settle(main);
        assertTrue(b.drawerLayout.isDrawerOpen(b.navigationView));

        // Banner opens the survey; the academy tab switches to the academy.
        assertEquals(View.VISIBLE, b.banner.getVisibility());
        b.banner.performClick();
        assertStarted(PrizeActivity.class, started(main));
        main.findViewById(R.id.tab_switch).performClick();
        assertStarted(AcademyMainActivity.class, started(main));
    }

    /** J10: every page and the category tabs fill from the server; paging goes on from page 0 and a pull refreshes. */
    @Test
    public void listsFillPageAndRefresh() throws Exception {
        MainActivity main = logIn();
        RecyclerView videos = list(page(main, 4).getView());
        waitCount(videos, 4);
        assertTrue(row(videos, 0), row(videos, 0).contains("Kotlin in Ten Minutes"));
        settle(main);  // the first card has scaled in to its full size
        assertEquals(1f, videos.findViewHolderForAdapterPosition(0).itemView.getScaleX(), 0f);
        // Scrolled to the end: page 1 has nothing more, so the list keeps its four.
        scrollToEnd(videos);
        assertEquals(4, videos.getAdapter().getItemCount());
        SwipeRefreshLayout str = (SwipeRefreshLayout) page(main, 4).getView();
        pull(str);
        AppDriver.waitFor(() -> !str.isRefreshing());
        assertEquals(4, videos.getAdapter().getItemCount());

        waitCount(list(page(main, 2).getView()), 3);  // podcasts
        waitCount(list(page(main, 3).getView()), 4);  // academy videos
        waitCount(list(page(main, 1).getView()), 2);  // packages
        View purchased = page(main, 0).getView();    // nothing bought: the empty note
        AppDriver.waitFor(() -> purchased.findViewById(R.id.empty).getVisibility() == View.VISIBLE);

        // Category tabs: videos of the category (with its sub-category) and its news.
        RecyclerView menu = drawer(main);
        tapRow(menu, "Videos");
        CategoryActivity videosCategory = (CategoryActivity) AppDriver.next(main);
        waitCount(list(page(videosCategory, 0).getView()), 3);
        tapRow(menu, "News");
        CategoryActivity news = (CategoryActivity) AppDriver.next(main);
        assertEquals(1, ((android.support.v4.view.ViewPager) news.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView newsList = list(page(news, 1).getView());
        waitCount(newsList, 3);
        assertTrue(row(newsList, 0), row(newsList, 0).contains("Markets Rally"));
    }

    /**
     * J14: a video card, an audio card and a news link open their pages with the content, tracks, tags and
     * related items; the card and the page show the video's picture from the local server.
     */
    @Test
    public void contentPagesShowContent() throws Exception {
        MainActivity main = logIn();
        RecyclerView videos = list(page(main, 4).getView());
        waitCount(videos, 4);
        String picture = "http://panel.example/Content/transformedimages/1/360x190.jpg";
        row(videos, 1);
        ItemVideoTestBinding videoCard = (ItemVideoTestBinding) ((BinderViewHolderParent) videos.findViewHolderForAdapterPosition(1)).binding;
        AppDriver.waitFor(() -> picture.equals(AppDriver.shownUrl(videoCard.thumbnail)));
        tapRow(videos, 1);  // Getting Started with Android
        Intent open = started(main);
        assertEquals(1, open.getIntExtra("id", 0));
        SingleVideoActivity video = (SingleVideoActivity) AppDriver.open(open);
        DetailFragmentNewBinding d = detail(video);
        AppDriver.waitFor(() -> picture.equals(AppDriver.shownUrl(d.blurBookImage)));
        AppDriver.screenshot(video, "SingleVideoActivity");
        assertEquals("Getting Started with Android", d.title.getText().toString());
        assertTrue(shadowOf(d.txtBody).getLastLoadDataWithBaseURL().data.contains("Install the tools"));
        assertEquals(3, d.tracksRecycler.getAdapter().getItemCount());
        assertEquals(2, d.tagsListRecycler.getAdapter().getItemCount());
        waitCount(d.relatedRecycler, 2);  // the other videos sharing its tags

        // Audio: a podcast card opens the same page with the audio player.
        main.findViewById(R.id.tab_podcasts).performClick();
        RecyclerView podcasts = list(page(main, 2).getView());
        waitCount(podcasts, 3);
        tapRow(podcasts, 0);  // Weekly Podcast #2
        SingleVideoActivity audio = (SingleVideoActivity) AppDriver.next(main);
        assertTrue(audio.getSupportFragmentManager().findFragmentById(R.id.playerWrapper) instanceof ir.Alnevio.mvvm.view.fragment.AudioPlayerFragment);
        assertEquals("Weekly Podcast #2", detail(audio).title.getText().toString());

        // News, from a link: its text, tags and the news sharing them.
        SingleNewsActivity news = (SingleNewsActivity) openLink("http://academy.example/news/6");
        SingleNewsNewBinding n = DataBindingUtil.getBinding(((ViewGroup) news.findViewById(android.R.id.content)).getChildAt(0));
        AppDriver.waitFor(() -> "Markets Rally".equals(String.valueOf(n.collapsingToolbar.getTitle())));
        assertTrue(shadowOf(n.description).getLastLoadDataWithBaseURL().data.contains("Stocks closed higher"));
        waitCount(n.tagsListRecycler, 1);
        waitCount(n.relatedRecycler, 1);  // New Android Release, also tagged Economy
        openLink("http://academy.example/video/1?x=1");  // an id with more than digits opens nothing, without failing

        // The play button of a video card opens the preview, which starts a free video.
        View card = videos.findViewHolderForAdapterPosition(1).itemView;
        ((ViewGroup) card.findViewById(R.id.linearLayout1)).getChildAt(2).performClick();
        VideoPreviewActivity preview = (VideoPreviewActivity) AppDriver.next(main);
        View still = preview.findViewById(R.id.surfaceBack);
        AppDriver.waitFor(() -> {
            preview.findViewById(R.id.playBtn).performClick();
            return still.getVisibility() == View.GONE;
        });
    }
    /** J18: like and favourite take their count and state from the server's answer; share sends the title and link. */
    @Test
    public void likeFavouriteAndShare() {
        MainActivity main = newUser();
        SingleVideoActivity video = (SingleVideoActivity) openLink("http://academy.example/video/2");
        DetailFragmentNewBinding d = detail(video);
        int likes = Integer.parseInt(d.btnLike.getText().toString());
        d.likeContainer.performClick();
        AppDriver.waitFor(() -> d.btnLike.getText().toString().equals(String.valueOf(likes + 1)));
        assertEquals(R.drawable.heart_filled, shadowOf(d.likeImage.getDrawable()).getCreatedFromResId());
        d.likeContainer.performClick();
        AppDriver.waitFor(() -> d.btnLike.getText().toString().equals(String.valueOf(likes)));
        assertEquals(R.drawable.heart, shadowOf(d.likeImage.getDrawable()).getCreatedFromResId());

        d.favContainer.performClick();
        AppDriver.waitFor(() -> shadowOf(d.favImage.getDrawable()).getCreatedFromResId() == R.drawable.ic_fav_fill);
        d.favContainer.performClick();
        AppDriver.waitFor(() -> shadowOf(d.favImage.getDrawable()).getCreatedFromResId() == R.drawable.ic_fav_black);

        ((View) d.shareAction.getParent()).performClick();
        Intent chooser = started(video);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Kotlin in Ten Minutes\n") && text.endsWith("/video/2/"));

        // A news item's like works the same way.
        SingleNewsActivity news = (SingleNewsActivity) openLink("http://academy.example/news/7");
        SingleNewsNewBinding n = DataBindingUtil.getBinding(((ViewGroup) news.findViewById(android.R.id.content)).getChildAt(0));
        AppDriver.waitFor(() -> "New Android Release".equals(String.valueOf(n.collapsingToolbar.getTitle())));
        int newsLikes = Integer.parseInt(n.likeCount.getText().toString());
        n.likeCount.performClick();
        AppDriver.waitFor(() -> n.likeCount.getText().toString().equals(String.valueOf(newsLikes + 1)));

        // The heart of a list card counts the same way.
        RecyclerView videos = list(page(main, 4).getView());
        waitCount(videos, 4);
        videos.scrollToPosition(0);
        frames();
        ViewGroup like = (ViewGroup) ((ViewGroup) videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linearLayout1)).getChildAt(0);
        TextView count = (TextView) like.getChildAt(1);
        int before = Integer.parseInt(count.getText().toString());
        like.performClick();
        AppDriver.waitFor(() -> count.getText().toString().equals(String.valueOf(before + 1)));
    }

    /** J19: the favourites list shows what the user marked; a long press and OK removes it. */
    @Test
    public void favouritesListAndLongPressRemoval() {
        MainActivity main = newUser();
        DetailFragmentNewBinding d = detail((SingleVideoActivity) openLink("http://academy.example/video/1"));
        d.favContainer.performClick();
        AppDriver.waitFor(() -> shadowOf(d.favImage.getDrawable()).getCreatedFromResId() == R.drawable.ic_fav_fill);

        RecyclerView menu = drawer(main);
        tapRow(menu, main.getString(R.string.nav_profile));
        tapRow(menu, main.getString(R.string.fav_list));
        FavoriteActivity favourites = (FavoriteActivity) AppDriver.next(main);
        RecyclerView rv = (RecyclerView) favourites.findViewById(R.id.recyclerView);
        waitCount(rv, 1);
        assertTrue(row(rv, 0), row(rv, 0).contains("Getting Started with Android"));

        int dialogs = ShadowDialog.getShownDialogs().size();
        longPress(rv, rv.getChildAt(0));
        assertEquals("one dialog per long press", dialogs + 1, ShadowDialog.getShownDialogs().size());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitCount(rv, 0);
        assertTrue(snackbar(favourites), snackbar(favourites).contains("Getting Started with Android"));
    }

    /** J20: comments and their replies are listed; a new comment (after giving a name) and a reply appear. */
    @Test
    public void commentsListPostAndReply() {
        MainActivity main = newUser();
        SingleVideoActivity video = (SingleVideoActivity) openLink("http://academy.example/video/1");
        detail(video).commentWrapper.performClick();
        CommentListActivity comments = (CommentListActivity) AppDriver.next(video);
        ActivityCommentBinding c = DataBindingUtil.getBinding(((ViewGroup) comments.findViewById(android.R.id.content)).getChildAt(0));
        AppDriver.waitFor(() -> c.list.getAdapter() != null && withText(c.list, "Great introduction!") != null);
        assertNotNull(withText(c.list, "Could you add subtitles?"));
        rowWith(c.list, "Great introduction!").findViewById(R.id.more).performClick();
        frames();
        assertNotNull(withText(c.list, "Agreed, very clear."));

        // A new comment: the user has no name yet, so the name dialog comes first.
        c.addComment.performClick();
        PostCommentActivity post = (PostCommentActivity) AppDriver.next(comments);
        EditText text = (EditText) post.findViewById(R.id.comment);
        text.setText("Very useful, thanks");
        post.findViewById(R.id.send).performClick();
        MaterialDialog names = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) names.getCustomView().findViewById(R.id.firstName)).setText("Nima");
        ((EditText) names.getCustomView().findViewById(R.id.lastName)).setText("Tehrani");
        names.getActionButton(DialogAction.POSITIVE).performClick();
        AppDriver.waitFor(() -> "Nima Tehrani".equals(User.getInstance(post).getName()));
        names.getActionButton(DialogAction.NEGATIVE).performClick();
        post.findViewById(R.id.send).performClick();
        AppDriver.waitFor(() -> text.getText().length() == 0);
        post.findViewById(R.id.send).performClick();  // nothing written: only a note
        assertEquals(post.getString(R.string.empty_message), snackbar(post));

        // A reply to the seed comment.
        frames();
        rowWith(c.list, "Great introduction!").findViewById(R.id.reply).performClick();
        PostCommentActivity reply = (PostCommentActivity) AppDriver.next(comments);
        EditText replyText = (EditText) reply.findViewById(R.id.comment);
        replyText.setText("Me too");
        reply.findViewById(R.id.send).performClick();
        AppDriver.waitFor(() -> replyText.getText().length() == 0);

        // Opened again, the list has both.
        detail(video).commentWrapper.performClick();
        CommentListActivity again = (CommentListActivity) AppDriver.next(video);
        RecyclerView list = (RecyclerView) again.findViewById(R.id.list);
        AppDriver.waitFor(() -> list.getAdapter() != null && withText(list, "Very useful, thanks") != null);
        frames();
        rowWith(list, "Great introduction!").findViewById(R.id.more).performClick();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        frames();
        assertNotNull(withText(list, "Me too"));
    }

    /** J21: my comments list the user's comments; a tap opens that video. */
    @Test
    public void myCommentsOpenTheVideo() {
        MainActivity main = logIn();
        main.findViewById(R.id.tab_switch).performClick();
        AcademyMainActivity academy = (AcademyMainActivity) AppDriver.next(main);
        academy.findViewById(R.id.tab_profile).performClick();
        frames();
        Fragment profile = null;
        for (Fragment f : academy.getSupportFragmentManager().getFragments()) if (f instanceof ProfileFragment) profile = f;
        Fragment mine = profile.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0");
        RecyclerView rv = list(mine.getView());
        AppDriver.waitFor(() -> rv.getAdapter().getItemCount() > 0 && withText(rv, "Great introduction!") != null);
        frames();
        tapRow(rv, "Great introduction!");
        Intent open = started(academy);
        assertStarted(SingleVideoActivity.class, open);
        assertEquals(1, open.getIntExtra("id", 0));
    }

    /** J22: the main and academy search boxes open the results page, which pages on. */
    @Test
    public void searchFromMainAndAcademy() throws Exception {
        MainActivity main = logIn();
        ActivityMainNewBinding b = binding(main);
        settle(main);
        touch(b.searchButton);
        settle(main);
        assertEquals(View.VISIBLE, b.search.getVisibility());
        EditText box = (EditText) b.search.findViewById(R.id.searchBox);
        assertTrue(box.hasFocus());  // the reveal ended
        b.search.findViewById(R.id.searchBtn).performClick();  // nothing typed: no search
        assertNull(shadowOf(main).getNextStartedActivity());
        box.setText("e");
        b.search.findViewById(R.id.searchBtn).performClick();
        SearchActivity results = (SearchActivity) AppDriver.next(main);
        RecyclerView rv = (RecyclerView) results.findViewById(R.id.searchResult);
        waitCount(rv, 10);
        rv.scrollBy(0, 100_000);
        waitCount(rv, 14);
        // A pull (at the top of the list) shows the first page again, once, and the spinner stops.
        SwipeRefreshLayout str = (SwipeRefreshLayout) results.findViewById(R.id.str);
        rv.scrollToPosition(0);
        frames();
        pull(str);
        AppDriver.waitFor(() -> !str.isRefreshing());
        assertEquals(10, rv.getAdapter().getItemCount());
        Set<String> rows = new HashSet<>();
        for (int i = 0; i < 10; i++) assertTrue(rows.add(row(rv, i)));

        main.findViewById(R.id.tab_switch).performClick();
        AcademyMainActivity academy = (AcademyMainActivity) AppDriver.next(main);
        frames();
        academy.findViewById(R.id.action_search).performClick();
        settle(academy);
        View search = academy.findViewById(R.id.search);
        assertEquals(View.VISIBLE, search.getVisibility());
        ((EditText) search.findViewById(R.id.searchBox)).setText("podcast");
        search.findViewById(R.id.searchBtn).performClick();
        SearchActivity podcasts = (SearchActivity) AppDriver.next(academy);
        RecyclerView found = (RecyclerView) podcasts.findViewById(R.id.searchResult);
        waitCount(found, 2);
        assertTrue(row(found, 0), row(found, 0).contains("Weekly Podcast #2"));
    }

    /** J23: a tag of a content and a tag link list the contents with that tag. */
    @Test
    public void tagListsFromTagsAndLinks() {
        logIn();
        SingleVideoActivity video = (SingleVideoActivity) openLink("http://academy.example/video/1");
        DetailFragmentNewBinding d = detail(video);
        frames();
        tapRow(d.tagsListRecycler, "Android");
        Intent open = started(video);
        assertEquals(1, open.getIntExtra("categories", 0));
        ContentListByTagActivity android = (ContentListByTagActivity) AppDriver.open(open);
        RecyclerView tagged = (RecyclerView) android.findViewById(R.id.recyclerView);
        waitCount(tagged, 4);
        scrollToEnd(tagged);  // one page holds them all: the next one adds nothing
        assertEquals(4, tagged.getAdapter().getItemCount());

        ContentListByTagActivity economy = (ContentListByTagActivity) openLink("http://academy.example/tag/3/Economy-news");
        RecyclerView news = (RecyclerView) economy.findViewById(R.id.recyclerView);
        waitCount(news, 2);
        assertNotNull(withText(economy.getWindow().getDecorView(), "Economy news"));
        assertTrue(row(news, 0), row(news, 0).contains("Markets Rally"));

        ContentListByTagActivity untitled = (ContentListByTagActivity) openLink("http://academy.example/tag/3");
        waitCount((RecyclerView) untitled.findViewById(R.id.recyclerView), 2);
    }

    // ------------------------------------------------------------------ rules and error paths

    /** A guest who likes a news item or writes a comment is told to log in. */
    @Test
    public void guestsAreAskedToLogIn() {
        Activity login = AppDriver.startApp();
        login.findViewById(R.id.skipLogin).performClick();
        AppDriver.next(login);
        SingleNewsActivity news = (SingleNewsActivity) openLink("http://academy.example/news/6");
        SingleNewsNewBinding n = DataBindingUtil.getBinding(((ViewGroup) news.findViewById(android.R.id.content)).getChildAt(0));
        AppDriver.waitFor(() -> "Markets Rally".equals(String.valueOf(n.collapsingToolbar.getTitle())));
        n.likeCount.performClick();
        assertEquals(news.getString(R.string.login_required), snackbar(news));

        ((View) n.commentCount.getParent()).performClick();
        CommentListActivity comments = (CommentListActivity) AppDriver.next(news);
        comments.findViewById(R.id.addComment).performClick();
        PostCommentActivity post = (PostCommentActivity) AppDriver.next(comments);
        assertTrue(post.isFinishing());
        assertEquals("برای ادامه دادن ابتدا وارد شوید.", ShadowToast.getTextOfLatestToast());
    }

    /** A push names a content: news opens the news page, other types the video page. The banner stays away once the survey is done. */
    @Test
    public void pushOpensItsContentAndBannerEndsWithSurvey() {
        PrefsUtil.saveToPrefs(app(), "SURVEY_BANNER", true);
        MainActivity main = (MainActivity) AppDriver.open(new Intent(app(), MainActivity.class).putExtra("contentId", 6).putExtra("contentType", 1));
        assertEquals(View.GONE, binding(main).banner.getVisibility());
        Intent news = started(main);
        assertStarted(SingleNewsActivity.class, news);
        assertEquals(6, ((ir.Alnevio.mvvm.model.Content) news.getParcelableExtra("news")).getContentID());
        main = (MainActivity) AppDriver.open(new Intent(app(), MainActivity.class).putExtra("contentId", 4).putExtra("contentType", 4));
        Intent audio = started(main);
        assertStarted(SingleVideoActivity.class, audio);
        assertEquals(4, audio.getIntExtra("id", 0));
        assertEquals(4, audio.getIntExtra("type", 0));
    }
}
