/*
 * Plays the videos of an academy course in a surface view and lets the user change quality and
 * download a member's file. The shared player is fetched in onCreate, so it exists before
 * onCreateView wires its observers, seek bar and click listeners through init. Once onContent has
 * stored the course, play taps, track choices and the quality menu all reach startPlayback, which
 * picks a member by the two indices memberIndex and index and hands one quality's URI to the
 * player. Player callbacks then drive the seek bar, time labels, loading and paused views, while
 * each tap shows the controls and schedules ControlHider to fade them.
 */
package ir.Alnevio.mvvm.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.PopupMenu;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.melnonex.exoplayerhelper.player.PlayerItem;
import com.melnonex.exoplayerhelper.player.PlayerObserver;
import com.melnonex.exoplayerhelper.player.ProgressObserver;
import com.melnonex.exoplayerhelper.player.VideoPlayer;
import com.melnonex.exoplayerhelper.player.VideoPlayerImpl;
import com.melnonex.exoplayerhelper.player.VideoPlayerObserver;
import com.melnonex.exoplayerhelper.player.enums.LoopState;
import com.melnonex.exoplayerhelper.player.enums.PlayerState;
import com.melnonex.exoplayerhelper.player.enums.ShuffleState;

import ir.Alnevio.databinding.FragmentAcademyVideoPlayerBinding;
import ir.Alnevio.mvvm.base.AcademyPlayerFragment;
import ir.Alnevio.mvvm.interfaces.AcademyContentCallback;
import ir.Alnevio.mvvm.interfaces.AcademyTrackObserver;
import ir.Alnevio.mvvm.model.AcademyContent;
import ir.Alnevio.mvvm.model.AttachmentList;
import ir.Alnevio.mvvm.model.AttachmentQuality;
import ir.Alnevio.mvvm.model.FilesBean;
import ir.Alnevio.mvvm.model.Member;
import ir.Alnevio.mvvm.model.Quality;
import ir.Alnevio.mvvm.model.User;
import ir.Alnevio.mvvm.model.db.DatabaseHelper;
import ir.Alnevio.mvvm.model.db.daos.FilesDao;
import ir.Alnevio.mvvm.view.activity.NewLoginActivity;
import ir.Alnevio.mvvm.viewmodel.AcademyVisitedViewModel;
import ir.Alnevio.util.AndroidUtils;
import ir.Alnevio.util.download.Downloader;
import ir.ucan.R;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class AcademyVideoPlayerFragment extends AcademyPlayerFragment implements SurfaceHolder.Callback
        , View.OnClickListener
        , SeekBar.OnSeekBarChangeListener, Dao.DaoObserver, PlayerObserver
        , ProgressObserver, VideoPlayerObserver, AcademyContentCallback, AcademyTrackObserver {
    /**
     * Shared instance from VideoPlayerImpl.getInstance; onContent replaces it while something is
     * playing, and then re-adds the token header, observers and surface.
     */
    VideoPlayer player;
    FragmentAcademyVideoPlayerBinding binding;
    /**
     * DAO for saved download records; this fragment is registered on it so onChange runs when
     * records change. It stays null if creating it threw.
     */
    FilesDao fileDao;
    AcademyContent content;
    /**
     * Screen width in pixels taken in onCreateView, used by init to give the header a 16:9 height.
     */
    private int totalWidth;
    /**
     * Each onContent call appends the course's groups here without clearing earlier ones.
     */
    private ArrayList<AttachmentList> tracks = new ArrayList<>();
    /**
     * Table of quality ids and their labels, from the course; both popup menus look up each member
     * quality id here to find its label.
     */
    private List<AttachmentQuality> attachmentQualities;
    /**
     * Group that the last download or quality menu was built for; the download menu's listener
     * reads it when an item is chosen.
     */
    AttachmentList selectedAttachment;
    /**
     * Last item chosen in the download menu, which is a position in the member's quality list
     * because that menu uses positions as item ids.
     */
    int itemId = -1;
    FilesBean filesBean;
    Downloader downloader;
    /**
     * Milliseconds the controls stay shown after a tap before ControlHider fades them.
     */
    private static final long HIDE_DELAY = 3000;
    private Handler handler;
    private ControlHider runnable;
    private AcademyVisitedViewModel visitedViewModel;
    /**
     * Group position in the course's attachment list; index is the member position inside that
     * group. Both start at 0, the first member of the first group.
     */
    int memberIndex = 0;
    int index = 0;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The downloader and the player are set up here, before onCreateView calls init, which
        // uses the player straight away.
        downloader = Downloader.getInstance(getActivity());
        initPlayer();
        try {
            // On SQLException the trace is printed and fileDao stays null, so onDestroy skips
            // unregistering and releasing the helper.
            fileDao = DaoManager.createDao(OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class).getConnectionSource(), FilesBean.class);
            fileDao.registerObserver(this);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        visitedViewModel = new AcademyVisitedViewModel(getActivity());

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_academy_video_player, container, false);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Reads the full display width, for example 1080, which init turns into a header height of
        // 1080 * 9 / 16 = 607 (integer division drops the .5).
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        totalWidth = displayMetrics.widthPixels;
        init();
        return binding.getRoot();
    }

    public void init() {
        if (player != null) {
            player.pause();
        }
        // Three observer hooks: general player events, progress and buffering, and video-specific
        // events such as size.
        player.addObserver(this);
        player.setProgressObserver(this);
        player.addPlayerObserver(this);
        binding.musicSeekBar.setProgress(0);
        binding.musicSeekBar.setSecondaryProgress(0);
        binding.playBtn.setVisibility(View.VISIBLE);
        binding.paused.setVisibility(View.GONE);
        // Header keeps a 16:9 ratio of the screen width captured in onCreateView.
        int height = totalWidth * 9 / 16;
        binding.headerContainer.getLayoutParams().height = height;

        binding.musicSeekBar.setProgress(0);
        binding.musicSeekBar.setSecondaryProgress(0);
        binding.musicSeekBar.setOnSeekBarChangeListener(this);
        binding.surfaceView.setVisibility(View.VISIBLE);
        binding.surfaceView.getHolder().addCallback(this);
        binding.playBtn.setOnClickListener(this);
        binding.surfaceView.setOnClickListener(this);
        binding.playBtn.setOnClickListener(this);
        binding.fullScreen.setOnClickListener(this);
        binding.downloadButton.setOnClickListener(this);
        binding.quality.setOnClickListener(this);
        binding.paused.setOnClickListener(this);
        handler = new Handler();
        runnable = new ControlHider();
        // Controls and the full-screen button start hidden; startPlayback shows the controls and
        // any tap fades both in.
        binding.playerControl.setVisibility(View.GONE);
        binding.fullScreen.setVisibility(View.GONE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The root view's measured size is applied swapped: its measured width becomes the new
            // height and its measured height the new width, for both the root and the surface.
            int width = binding.getRoot().getRootView().getMeasuredWidth();
            int height = binding.getRoot().getRootView().getMeasuredHeight();
            binding.getRoot().getLayoutParams().height = width;
            binding.getRoot().getLayoutParams().width = height;
            binding.surfaceView.getLayoutParams().height = width;
            binding.surfaceView.getLayoutParams().width = height;
            binding.surfaceView.getHolder().setSizeFromLayout();
            binding.surfaceView.forceLayout();
        } else {
            // Back in portrait the header is rebuilt at 16:9 from the current width, for example
            // 720 wide gives 405 high.
            int widthPixels = getResources().getDisplayMetrics().widthPixels;
            int heightPixels = getResources().getDisplayMetrics().heightPixels;
            int height = Math.min(widthPixels, heightPixels);
            binding.headerContainer.getLayoutParams().width = widthPixels;
            binding.headerContainer.getLayoutParams().height = widthPixels * 9 / 16;
            binding.surfaceView.getLayoutParams().width = widthPixels;
            binding.surfaceView.getHolder().setSizeFromLayout();
            binding.surfaceView.forceLayout();
            binding.headerContainer.forceLayout();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here makes onStateChanged clear the keep-screen-on flag and show the paused
        // overlay.
        player.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is released only when the DAO was created, matching the getHelper call that
        // came before it in onCreate.
        if (fileDao != null) {
            fileDao.unregisterObserver(this);
            OpenHelperManager.releaseHelper();
        }
        binding.surfaceView.getHolder().getSurface().release();
        binding.surfaceView.getHolder().removeCallback(this);
        binding.musicSeekBar.setProgress(0);
        binding.musicSeekBar.setSecondaryProgress(0);
        binding.paused.setVisibility(View.GONE);
        // The player is a shared instance, so it is stopped and this fragment is detached from it
        // rather than dropping it.
        player.stop();
        player.removeObserver((PlayerObserver) this);
        player.removeObserver((VideoPlayerObserver) this);
    }

    @Override
    public void onContent(AcademyContent content) {
        // A new course arriving during playback stops the old one, re-fetches the player and hides
        // the controls until playback starts again.
        if (player.isPlaying()) {
            player.stop();
            player = VideoPlayerImpl.getInstance(getActivity());
            player.addCustomHeader("Token", AndroidUtils.getToken(getActivity()));
            player.addObserver(this);
            player.setProgressObserver(this);
            player.addPlayerObserver(this);
            player.setSurface(binding.surfaceView.getHolder());
            binding.playerControl.setVisibility(View.GONE);
        }
        this.content = content;
        initView();
        // Resets the member position to 0 but keeps the current group position.
        setCurrentAttachment(0, memberIndex);
        attachmentQualities = content.getAttachmentQuality();
        tracks.addAll(content.getAttachmentList());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The surface callback is added again on each resume so surface events reach this fragment
        // after it returns.
        if (binding.surfaceView != null) {
            binding.surfaceView.getHolder().addCallback(this);
        }
    }

    private void initView() {
        Glide.with(getActivity()).load(content.getThumbImage()).asBitmap().into(binding.surfaceBack);
    }

    /**
     * leafAt is the member position inside a group and parentAt the group position in the course.
     */
    private void setCurrentAttachment(int leafAt, int parentAt) {
        index = leafAt;
        memberIndex = parentAt;
    }

    final void fadeView(final View view, final boolean hide) {
        // Cancels any running fade so a new one starts from a clean state.
        view.clearAnimation();
        Animation anim;
        if (hide) {
            // Hiding fades from fully opaque to clear over 600 ms; showing starts from the view's
            // alpha and takes 400 ms.
            anim = new AlphaAnimation(1f, 0f);
            anim.setDuration(600);
        } else {
            anim = new AlphaAnimation(view.getAlpha(), 1f);
            anim.setDuration(400);
        }
        // Keeps the final alpha after the animation, and the listener then sets the matching
        // visibility.
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (hide) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // A shown view must be visible before its fade-in starts, or the animation would not be
        // drawn.
        if (!hide) {
            view.setVisibility(View.VISIBLE);
        }
        view.startAnimation(anim);
    }

    @Override
    public void onItemChanged(PlayerItem newItem) {
    }

    @Override
    public void onStateChanged(PlayerState newState) {

        switch (newState) {
            case READY:
                binding.loading.setVisibility(View.GONE);
                break;
            case PLAY:
                // The activity can be null if a player event arrives after the fragment is
                // detached, so the window flag is only changed when it exists.
                if (getActivity() != null)
                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                binding.paused.setVisibility(View.GONE);
                break;
            case PAUSE:
                if (getActivity() != null)
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // The paused overlay appears on pause; tapping it resumes playback in onClick.
                binding.paused.setVisibility(View.VISIBLE);
                break;
            case STOP:
                if (getActivity() != null)
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                break;
            case PREPARING:
                // Preparation hides the play button and shows the spinner, and READY later hides
                // the spinner.
                binding.playBtn.setVisibility(View.GONE);
                binding.loading.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onLoopStateChanged(LoopState newState) {
    }

    @Override
    public void onShuffleStateChanged(ShuffleState newState) {

    }

    @Override
    public void onProgress(@IntRange(from = 0L, to = 100L) long value) {

        // Progress uses the same units as the seek bar maximum set in onDuration; the division by
        // 1000 treats it as milliseconds.
        binding.musicSeekBar.setProgress((int) value);
        int currentDuration = (int) (value / 1000);
        int currentMinute = currentDuration / 60;
        // Pads minutes and seconds to two digits, for example 125000 gives 125 s, so minute 2 and
        // second 5, shown as "02:05". Minutes of 100 or more print three digits.
        binding.timeElapsed.setText(String.format("%1$s%2$d:%3$s%4$d", currentMinute >= 10 ? "" : "0", currentMinute, currentDuration % 60 >= 10 ? "" : "0", currentDuration % 60));

    }

    @Override
    public void onBuffer(long value) {
        // Buffered position is shown as the seek bar's secondary progress, in the same units as
        // its maximum.
        binding.musicSeekBar.setSecondaryProgress((int) value);
    }

    @Override
    public void onDuration(long duration) {
        // Duration becomes the seek bar maximum, so progress and user seeks share its units.
        // Values above Integer.MAX_VALUE wrap when cast to int.
        binding.musicSeekBar.setMax((int) duration);
        int totalDuration = (int) (duration / 1000);
        int totalMinute = totalDuration / 60;
        // Same formatting as onProgress, for example 3600000 gives 3600 s, shown as "60:00".
        binding.timeLength.setText(String.format("%1$s%2$d:%3$s%4$d", totalMinute >= 10 ? "" : "0", totalMinute, totalDuration % 60 >= 10 ? "" : "0", totalDuration % 60));
    }

    @Override
    public void onVideoSize(int width, int height) {
        // Keeps the view width and scales the height by the video's aspect ratio, for example 1080
        // wide with a 1280x720 video gives 1080 * 720 / 1280 = 607. A width of zero throws
        // ArithmeticException.
        binding.surfaceView.getHolder().setFixedSize(binding.surfaceView.getWidth()
                , binding.surfaceView.getWidth() * height / width);
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.surfaceView:
                if (player != null) {
                    player.togglePlay();
                }
                break;
            case R.id.playBtn:
                if (content != null) {
                    if (content.isAvailable()) {
                        if (content.getAttachmentList().size() > 0) {
                            // Passing -1 makes startPlayback use the member's last quality.
                            startPlayback(-1);
                        }
                    } else {
                        errorMessage(view);
                    }
                }
                break;
            case R.id.fullScreen:
                // Both the requested and the current orientation are checked, so a requested
                // orientation that was never set still counts as portrait when the screen is in
                // portrait.
                if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        || getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }

                break;
            case R.id.downloadButton:
                if (content == null)
                    break;
                // A guest with unavailable content is told to log in; a logged-in user with
                // unavailable content is told to buy. Both return early, so the controls are not
                // shown again.
                if (!User.getInstance(getActivity()).isLoggedIn() && !content.isAvailable()) {
                    Snackbar.make(view, R.string.login_required, Snackbar.LENGTH_LONG).show();
                    return;
                } else {
                    if (!content.isAvailable()) {
                        Snackbar snackbar = Snackbar.make(view, R.string.must_buy, Snackbar.LENGTH_LONG);
                        snackbar.setAction(R.string.ok, null);
                        snackbar.show();
                        return;
                    } else {
                        PopupMenu menu = new PopupMenu(getContext(), view);
                        selectedAttachment = content.getAttachmentList().get(memberIndex);
                        Member member = selectedAttachment.getMembers().get(index);
                        // Item ids here are positions in the member's quality list, and labels
                        // come from the matching entries in attachmentQualities. A quality with no
                        // matching id gets no entry.
                        for (int i = 0; i < member.getQualities().size(); i++) {
                            int quality = member.getQualities().get(i).getQuality();
                            for (AttachmentQuality attachmentQuality : attachmentQualities) {
                                if (attachmentQuality.getId() == quality) {
                                    menu.getMenu().add(0, i, i, attachmentQuality.getText());
                                }
                            }
                        }
                        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {
                                // The listener reads index when an item is chosen, not when the
                                // menu was built.
                                itemId = menuItem.getItemId();
                                filesBean = new FilesBean();

                                // The downloader names the file after the course title, in a
                                // folder of the group's position and the member's index.
                                String folder = content.getAttachmentList().indexOf(selectedAttachment) + "/" + index;
                                filesBean.setLocalPath(downloader.localPath(folder, content.getTitle()));
                                filesBean.setContentId(selectedAttachment.getMembers().get(index).getQualities().get(itemId).getId());
                                filesBean.setPath(selectedAttachment.getMembers().get(index).getQualities().get(itemId).getPath());
                                filesBean.setContentType(selectedAttachment.getMembers().get(index).getType());
                                filesBean.setAttachmentTitle(selectedAttachment.getGroupTitle());
                                filesBean.setAttachmentPosition(content.getAttachmentList().indexOf(selectedAttachment));
                                try {
                                    // The returned download id and status 3 are saved in the
                                    // record, and createOrUpdate inserts it or replaces a record
                                    // with the same key.
                                    long downloadId = downloader.download(folder, content.getTitle(), filesBean.getPath(), AndroidUtils.getToken(getActivity()));
                                    filesBean.setDownloadId(downloadId);
                                    filesBean.setStatus(3);
                                    fileDao.createOrUpdate(filesBean);

                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                                return false;
                            }
                        });
                        menu.show();
                    }
                }
                break;

            case R.id.quality:
                askQuality();
                break;
            case R.id.paused:
                if (player.getCurrentPlayerState() == PlayerState.PAUSE) {
                    player.play();
                }
                break;


        }
        // Clears any pending hide so the timer restarts, then shows the controls and full-screen
        // button and schedules ControlHider after HIDE_DELAY.
        handler.removeCallbacksAndMessages(null);
        fadeView(binding.playerControl, false);
        fadeView(binding.fullScreen, false);
        handler.postDelayed(runnable, HIDE_DELAY);
    }

    final void errorMessage(View view) {
        // Logged-in users are asked to buy; guests get a short snackbar whose action opens the
        // login screen.
        if (User.getInstance(getContext()).isLoggedIn()) {
            Snackbar.make(view, R.string.buy_book, Snackbar.LENGTH_LONG).show();
        } else {
            Snackbar.make(view, R.string.login_required, Snackbar.LENGTH_SHORT).
                    setAction(getString(R.string.register), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getContext(), NewLoginActivity.class));
                        }
                    }).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 with an OK result changes availability, taken from the "canPlay"
        // extra, which defaults to false.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            boolean canPlay = data.getBooleanExtra("canPlay", false);
            content.setAvailable(canPlay);
        }
    }

    private void askQuality() {
        if (content == null)
            return;
        // Anchored to the download button. Unlike the download menu, item ids here are the quality
        // ids themselves.
        PopupMenu menu = new PopupMenu(getContext(), binding.downloadButton, Gravity.LEFT);
        selectedAttachment = content.getAttachmentList().get(memberIndex);
        Member member = selectedAttachment.getMembers().get(index);
        for (int i = 0; i < member.getQualities().size(); i++) {
            int quality = member.getQualities().get(i).getQuality();
            for (AttachmentQuality attachmentQuality : attachmentQualities) {
                if (attachmentQuality.getId() == quality) {
                    menu.getMenu().add(0, attachmentQuality.getId(), attachmentQuality.getId(), attachmentQuality.getText());
                }
            }
        }
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int itemId = menuItem.getItemId();
                List<Quality> qualities = content.getAttachmentList().get(memberIndex).getMembers().get(index).getQualities();
                for (Quality quality : qualities) {
                    if (quality.getQuality() == itemId) {
                        // While a video is playing or paused the source is only swapped; otherwise
                        // playback is started at the chosen quality's position, or an error is
                        // shown when the content is unavailable.
                        if (player.getCurrentPlayerState() == PlayerState.PLAY || player.getCurrentPlayerState() == PlayerState.PAUSE) {

                        } else {
                            if (content.isAvailable())
                                startPlayback(qualities.indexOf(quality));
                            else
                                errorMessage(binding.getRoot());
                        }

                        // Whichever branch ran, the player then switches to the chosen quality's
                        // URI.
                        player.immediateChangeSource(quality.getPathUri());
                        return true;
                    }
                }
                return false;
            }
        });
        menu.show();
    }

    @Override
    public void onTrackSelected(int parentIdx, int childIdx) {
        // childIdx picks the group and parentIdx the member inside it, and they are passed to
        // setCurrentAttachment in that order.
        Member member = content.getAttachmentList().get(childIdx).getMembers().get(parentIdx);
        if (member.getAvailable()) {
            if (player == null) {
                initPlayer();
            }
            // Releases the current source before startPlayback loads the new member, and clears
            // the surface background so the video shows through.
            player.release(getActivity());
            binding.surfaceView.setBackground(null);
            setCurrentAttachment(parentIdx, childIdx);
            startPlayback(-1);
        } else {
            errorMessage(binding.getRoot());
        }

    }

    final void startPlayback(int qualityIndex) {
        Member member = content.getAttachmentList().get(memberIndex).getMembers().get(index);
        List<Quality> qualities = member.getQualities();
        // -1 picks the last quality, for example index 2 of three. With an empty list, -1 leads to
        // get(-1), which throws IndexOutOfBoundsException.
        Quality quality = qualities.get(qualityIndex == -1 ? qualities.size() - 1 : qualityIndex);
        ArrayList<Quality> selectedQuality = new ArrayList<>();
        selectedQuality.add(quality);
        // Nothing starts for an unavailable member. Otherwise the controls are shown, playback is
        // reset to the start with a one-item playlist, the thumbnail is hidden and the quality id
        // is marked visited.
        if (member.getAvailable()) {
            binding.playerControl.setVisibility(View.VISIBLE);
            player.seekTo(0);
            player.setPlaylist(selectedQuality);
            player.immediateChangeSource(quality.getPathUri());
            binding.surfaceBack.setVisibility(View.GONE);
            visitedViewModel.setVisited(quality.getId());
        }

    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The player is detached here and only gets the holder in surfaceChanged, once the surface
        // has a size.
        player.setSurface(null);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Sizes the view to the dimensions the surface reports before handing the holder to the
        // player.
        ViewGroup.LayoutParams params = binding.surfaceView.getLayoutParams();
        params.width = width;
        params.height = height;
        binding.surfaceView.setLayoutParams(params);
        player.setSurface(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek; progress set from onProgress would otherwise seek the player back
        // on every update.
        if (fromUser) {
            player.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onChange() {
        // Called by the DAO when records change; it passes the current indices back unchanged, so
        // the selection stays as it was.
        setCurrentAttachment(index, memberIndex);

    }

    public void setTrack(int position) {
        // position is used as the member position inside the current group.
        onTrackSelected(position, memberIndex);
    }

    // Hides the player controls unless playback is paused
    private class ControlHider implements Runnable {
        @Override
        public void run() {
            // Only the control bar is faded here, so the full-screen button stays visible after
            // the first tap.
            if (binding.playerControl.getVisibility() == View.VISIBLE && player != null && player.getCurrentPlayerState() != PlayerState.PAUSE)
                fadeView(binding.playerControl, true);
        }
    }

    private void initPlayer() {
        player = VideoPlayerImpl.getInstance(getActivity());
        // Every request the player makes carries the user's token in a "Token" header.
        player.addCustomHeader("Token", AndroidUtils.getToken(getActivity()));
    }
}
