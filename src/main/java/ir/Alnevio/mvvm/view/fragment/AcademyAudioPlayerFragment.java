/*
 * Shows an audio player screen for one academy content item and lets the user play, pause, seek,
 * switch quality and download it. A shared player instance sends state, progress, buffer and
 * duration callbacks here, and these drive the seek bar, time labels, loading indicator and paused
 * overlay. The content callback supplies the item, its thumbnail and its quality labels. The pair
 * index and memberIndex picks which attachment group and member the play, quality and download
 * actions use. Every handled click shows the controls again and restarts a delayed task that fades
 * them out.
 */
package ir.Alnevio.mvvm.view.fragment;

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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.melnonex.exoplayerhelper.player.Player;
import com.melnonex.exoplayerhelper.player.PlayerImpl;
import com.melnonex.exoplayerhelper.player.PlayerItem;
import com.melnonex.exoplayerhelper.player.PlayerObserver;
import com.melnonex.exoplayerhelper.player.ProgressObserver;
import com.melnonex.exoplayerhelper.player.enums.LoopState;
import com.melnonex.exoplayerhelper.player.enums.PlayerState;
import com.melnonex.exoplayerhelper.player.enums.ShuffleState;

import ir.Alnevio.databinding.FragmentAudioPlayerNewBinding;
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
import ir.Alnevio.mvvm.view.activity.PackageListActivity;
import ir.Alnevio.util.AndroidUtils;
import ir.Alnevio.util.download.Downloader;
import ir.ucan.R;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class AcademyAudioPlayerFragment extends AcademyPlayerFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, Dao.DaoObserver,
        PlayerObserver, ProgressObserver, AcademyContentCallback, AcademyTrackObserver {
    private static final String TAG = "VideoPlayerFragment";
    /**
     * Milliseconds the controls stay visible after the last interaction before ControlHider fades
     * them out.
     */
    private static final long HIDE_DELAY = 3000;
    /**
     * Quality id and display label pairs taken from the content, used to label the popup menu
     * entries.
     */
    private List<AttachmentQuality> attachmentQualities;

    AcademyContent content;

    Player player;
    Downloader downloader;
    FilesDao fileDao;
    FilesBean filesBean;
    /**
     * Position of the selected attachment group in the content's attachment list; memberIndex
     * below is the member within that group.
     */
    int index;
    /**
     * Id of the last download menu item chosen, which is the quality's position in the member's
     * list; it stays -1 until a choice is made.
     */
    int itemId = -1;
    FragmentAudioPlayerNewBinding binding;
    private Handler handler;
    private ControlHider runnable;
    private boolean mute = false;

    private ArrayList<AttachmentList> tracks = new ArrayList<>();

    AttachmentList currentAttachment;
    int memberIndex = 0;

    /**
     * Gets the downloader and the shared player, adds the token header to the player's requests,
     * and registers this fragment as an observer of the FilesBean DAO. If the DAO cannot be
     * created, fileDao stays null, which onDestroy checks.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        downloader = Downloader.getInstance(getActivity());
        player = PlayerImpl.getInstance(getActivity());
        player.addCustomHeader("Token", AndroidUtils.getToken(getActivity()));
        try {
            OrmLiteSqliteOpenHelper sqliteOpenHelper = OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class);
            fileDao = DaoManager.createDao(sqliteOpenHelper.getConnectionSource(),
                    FilesBean.class);
            fileDao.registerObserver(this);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the data-bound layout and runs init, so the binding, handler and ControlHider exist
     * only after this point.
     */
    @Override
    @Nullable
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_audio_player_new, container, false);
        init();
        return binding.getRoot();
    }


    /**
     * Registers for player callbacks, resets the seek bar, shows the play button and hides the
     * paused overlay, the controls and the full-screen button until playback is requested. The
     * handler and ControlHider are created here and are used by every click handler.
     */
    public void init() {
        player.addObserver(this);
        player.setProgressObserver(this);
        binding.musicSeekBar.setProgress(0);
        binding.musicSeekBar.setSecondaryProgress(0);
        binding.playBtn.setVisibility(View.VISIBLE);
        binding.paused.setVisibility(View.GONE);
        // Posted so it runs after layout, when the measured width is known; a width of 1080 gives
        // a height of 1080 * 9 / 16 = 607.
        binding.headerContainer.post(new Runnable() {
            @Override
            public void run() {
                final int maxHeight = binding.headerContainer.getMeasuredWidth() * 9 / 16;
                binding.headerContainer.getLayoutParams().height = maxHeight;
            }
        });
        binding.musicSeekBar.setProgress(0);
        binding.musicSeekBar.setSecondaryProgress(0);
        binding.musicSeekBar.setOnSeekBarChangeListener(this);
        binding.playBtn.setOnClickListener(this);
        binding.fullScreen.setOnClickListener(this);
        binding.downloadButton.setOnClickListener(this);
        binding.quality.setOnClickListener(this);
        binding.paused.setOnClickListener(this);
        binding.surfaceBack.setOnClickListener(this);
        handler = new Handler();
        runnable = new ControlHider(this);
        binding.playerControl.setVisibility(View.GONE);
        binding.fullScreen.setVisibility(View.GONE);
    }


    /**
     * Landscape reads the root view's current measured size and assigns width to height and height
     * to width. Portrait is posted so it measures after the new layout and sizes the root to the
     * smaller side at 16:9, for example 720 gives 720 x 405.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int wid = binding.getRoot().getRootView().getMeasuredWidth();
            int hig = binding.getRoot().getRootView().getMeasuredHeight();

            binding.getRoot().getLayoutParams().height = wid;
            binding.getRoot().getLayoutParams().width = hig;
        } else {
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    int w = Math.min(binding.getRoot().getRootView().getMeasuredWidth(), binding.getRoot().getRootView().getMeasuredHeight());


                    binding.getRoot().getLayoutParams().width = w;
                    binding.getRoot().getLayoutParams().height = w * 9 / 16;
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Resets the seek bar and overlay, stops observing the DAO and player, and releases the
     * database helper obtained in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.musicSeekBar.setProgress(0);
        binding.musicSeekBar.setSecondaryProgress(0);
        binding.paused.setVisibility(View.GONE);
        if (fileDao != null)
            fileDao.unregisterObserver(this);
        OpenHelperManager.releaseHelper();
        player.removeObserver(this);
    }

    /**
     * If the player reports playing but has no current item, it is stopped, fetched again and
     * re-registered, with the first attachment group selected. If the current item's id matches
     * this content, the controls are shown and the hide timer restarts. In both cases the content
     * is stored, the thumbnail is loaded, and its attachments are added to tracks, so each call
     * adds to the list.
     */
    @Override
    public void onContent(AcademyContent content) {
        PlayerItem currentItem = player.getCurrentItem();
        if (player.isPlaying() && currentItem == null) {
            player.stop();
            player = PlayerImpl.getInstance(getActivity());
            player.addCustomHeader("Token", AndroidUtils.getToken(getActivity()));
            player.addObserver(this);
            player.setProgressObserver(this);
            binding.playerControl.setVisibility(View.GONE);
            setCurrentAttachment(0, memberIndex);
        } else {
            if (currentItem != null) {
                if (currentItem.getId() == content.getContentID()) {
                    binding.playBtn.setVisibility(View.GONE);
                    binding.playerControl.setVisibility(View.VISIBLE);
                    handler.removeCallbacksAndMessages(null);
                    fadeView(binding.playerControl, false);
                    fadeView(binding.fullScreen, false);
                    handler.postDelayed(runnable, HIDE_DELAY);
                }
            }
        }

        this.content = content;
        initView();
        this.attachmentQualities = content.getAttachmentQuality();

        tracks.addAll(content.getAttachmentList());
    }

    /**
     * Loads the content thumbnail as a bitmap into the background view that is also tapped to
     * toggle playback.
     */
    private void initView() {
        Glide.with(getActivity()).load(content.getThumbImage()).asBitmap().into(binding.surfaceBack);
    }

    /**
     * Only stores the selection; startPlayback reads these fields to pick the member's quality
     * list.
     */
    private void setCurrentAttachment(int index, int memberIndex) {
        this.index = index;
        this.memberIndex = memberIndex;
    }

    /**
     * Hiding fades alpha from 1 to 0 over 600 ms. Showing fades from the view's current alpha to 1
     * over 400 ms and makes the view visible first so the fade can be seen. When the animation
     * ends, the listener sets visibility to GONE or VISIBLE to match.
     */
    final void fadeView(View v, final boolean hide) {
        v.clearAnimation();
        Animation anim;
        if (hide) {
            anim = new AlphaAnimation(1, 0); //to change visibility from visible to invisible
            anim.setDuration(600);
        } else {
            anim = new AlphaAnimation(v.getAlpha(), 1);
            anim.setDuration(400);
            v.setVisibility(View.VISIBLE);
        }
        anim.setFillAfter(true); //to make sure if stays in visibility state

        anim.setAnimationListener(new Animation.AnimationListener() { //to set the final visibility state once the animation ends
                                      @Override
                                      public void onAnimationStart(Animation animation) {
                                      }

                                      @Override
                                      public void onAnimationEnd(Animation animation) {
                                          if (hide)
                                              v.setVisibility(View.GONE);
                                          else
                                              v.setVisibility(View.VISIBLE);
                                      }

                                      @Override
                                      public void onAnimationRepeat(Animation animation) {
                                      }
                                  }
        );
        v.startAnimation(anim);
    }


    @Override
    public void onItemChanged(final PlayerItem item) {
    }

    /**
     * Maps player states to UI: READY hides the loader, PLAY and PAUSE toggle the paused overlay,
     * PREPARING hides the play button and shows the loader, and STOP clears keep-screen-on.
     */
    @Override
    public void onStateChanged(PlayerState state) {
        switch (state) {
            case READY:
                binding.loading.setVisibility(View.GONE);
                break;
            case PLAY:
                binding.paused.setVisibility(View.GONE);
                break;
            case PAUSE:
                binding.paused.setVisibility(View.VISIBLE);
                break;
            case STOP:
                // The activity can be null when the callback arrives after the fragment has been
                // detached.
                if (getActivity() != null) {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                break;
            case PREPARING:
                binding.playBtn.setVisibility(View.GONE);
                binding.loading.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onLoopStateChanged(LoopState state) {

    }

    @Override
    public void onShuffleStateChanged(ShuffleState state) {

    }

    /**
     * The value is used as milliseconds, on the same scale as the seek bar max set in onDuration.
     * For example, 125000 gives 125 seconds, 2 minutes, and the text "02:05".
     */
    @Override
    public void onProgress(final @IntRange(from = 0L, to = 100L) long progress) {
        binding.musicSeekBar.setProgress((int) progress);
        final int progSeconds = (int) (progress / 1000), minutes = progSeconds / 60;
        // Each zero-padding argument is "0" when the value is below 10 and empty otherwise, so
        // minutes and seconds always show at least two digits.
        binding.timeElapsed.setText(String.format("%1$s%2$d:%3$s%4$d", minutes >= 10 ? "" : "0", minutes, progSeconds % 60 >= 10 ? "" : "0", (progSeconds % 60)));
    }

    /**
     * The buffered amount is drawn as the seek bar's secondary progress, on the same scale as its
     * max.
     */
    @Override
    public void onBuffer(long percent) {
        binding.musicSeekBar.setSecondaryProgress((int) percent);
    }

    /**
     * Sets the seek bar max to the duration so progress and seek positions share one scale. For
     * example, 3725000 gives 3725 seconds, 62 minutes, and the label "62:05".
     */
    @Override
    public void onDuration(final long duration) {
        if (binding.musicSeekBar != null) {
            binding.musicSeekBar.setMax((int) duration);
            final int durationSeconds = (int) (duration / 1000), minutes = durationSeconds / 60;
            binding.timeLength.setText(String.format("%1$s%2$d:%3$s%4$d", minutes >= 10 ? "" : "0", minutes, durationSeconds % 60 >= 10 ? "" : "0", (durationSeconds % 60)));
        }
    }


    /**
     * Handles every clickable control and, except on the early returns in the download branch,
     * shows the controls again and restarts the hide timer at the end.
     */
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.playBtn:
                // If the content is available, this plays its highest-listed quality by passing
                // -1. Otherwise a logged-in user is offered the package purchase screen with
                // request code 100, and other users are sent to login.
                if (content != null) {
                    if (content.isAvailable()) {
                        binding.playerControl.setVisibility(View.VISIBLE);
                        if (content.getAttachmentList().size() > 0) {
                            startPlayback(-1);
                        }
                    } else {
                        if (User.getInstance(getContext()).isLoggedIn())
                            Snackbar.make(view, R.string.buy_book, Snackbar.LENGTH_LONG)
                                    .setAction(getResources().getString(R.string.buy), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(getContext(), PackageListActivity.class);
                                            startActivityForResult(intent, 100);
                                        }
                                    })
                                    .show();
                        else
                            Snackbar.make(view, R.string.login_required, Snackbar.LENGTH_SHORT)
                                    .setAction(getString(R.string.register), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(new Intent(getContext(), NewLoginActivity.class));
                                        }
                                    })
                                    .show();
                    }
                }
                break;
            case R.id.fullScreen:
                // If either the requested orientation or the current configuration is portrait,
                // this switches to landscape, and otherwise to portrait.
                if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                else
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case R.id.downloadButton:
                if (content == null)
                    break;
                // There are three cases: if the content is available, a quality menu opens; if the
                // user is logged in but the content is not available, a must-buy message appears;
                // otherwise a login prompt appears. Both message cases return before the hide
                // timer is reset.
                if (User.getInstance(getActivity()).isLoggedIn() || content.isAvailable()) {
                    if (content.isAvailable()) {
                        PopupMenu popup = new PopupMenu(getContext(), view);
                        currentAttachment = content.getAttachmentList().get(index);
                        @Nullable Member member = currentAttachment.getMembers().get(memberIndex);
                        for (int i = 0; i < member.getQualities().size(); i++) {
                            int qualityId = member.getQualities().get(i).getQuality();
                            for (AttachmentQuality q : attachmentQualities) {
                                if (q.getId() == qualityId) {
                                    // The menu item id is the quality's position i in the member's
                                    // list, and the click handler below uses that id as the list
                                    // index.
                                    popup.getMenu().add(0, i, i, q.getText());
                                }
                            }
                        }
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                // Builds a download record from the selected quality's id and
                                // path, the member's content type and the group's title and
                                // position. After the download starts, it stores the returned
                                // download id with status 3 through createOrUpdate.
                                itemId = item.getItemId();
                                filesBean = new FilesBean();
                                // The downloader names the file after the course title, in a
                                // folder of the group's position and the member's index.
                                String folder = content.getAttachmentList().indexOf(currentAttachment) + "/" + memberIndex;
                                filesBean.setLocalPath(downloader.localPath(folder, content.getTitle()));
                                filesBean.setContentId(currentAttachment.getMembers().get(memberIndex).getQualities().get(itemId).getId());
                                filesBean.setPath(currentAttachment.getMembers().get(memberIndex).getQualities().get(itemId).getPath());
                                filesBean.setContentType(currentAttachment.getMembers().get(memberIndex).getType());
                                filesBean.setAttachmentTitle(currentAttachment.getGroupTitle());
                                filesBean.setAttachmentPosition(content.getAttachmentList().indexOf(currentAttachment));
                                try {
                                    long id = downloader.download(folder, content.getTitle(), filesBean.getPath(), AndroidUtils.getToken(getActivity()));
                                    filesBean.setDownloadId(id);
                                    filesBean.setStatus(3);
                                    fileDao.createOrUpdate(filesBean);
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                                // Returning false leaves the click unconsumed by the menu.
                                return false;
                            }
                        });
                        popup.show();
                    } else {
                        Snackbar snackbar = Snackbar.make(view, R.string.must_buy, Snackbar.LENGTH_LONG);
                        snackbar.setAction(R.string.ok, null);
                        snackbar.show();
                        return;
                    }
                } else {
                    Snackbar.make(view, R.string.login_required, Snackbar.LENGTH_LONG).show();
                    return;
                }

                break;
            case R.id.quality:
                askQuality();
                break;
            case R.id.paused:
                if (player.getCurrentPlayerState() == PlayerState.PAUSE)
                    player.play();
                break;
            case R.id.surfaceBack:
                if (player != null)
                    player.togglePlay();
                break;
        }
        handler.removeCallbacksAndMessages(null);
        fadeView(binding.playerControl, false);
        fadeView(binding.fullScreen, false);
        handler.postDelayed(runnable, HIDE_DELAY);
    }

    /**
     * Handles the result of the purchase screen opened with request code 100. A missing canPlay
     * extra counts as false, so any returned intent without it marks the content unavailable.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && data != null) {
            boolean canPlay = data.getBooleanExtra("canPlay", false);
            content.setAvailable(canPlay);
        }
    }

    /**
     * The menu item ids here are quality ids rather than positions, so a click finds the matching
     * Quality by getQuality() and not by index.
     */
    private void askQuality() {
        if (content == null)
            return;
        PopupMenu popup = new PopupMenu(getContext(), binding.downloadButton, Gravity.LEFT);
        currentAttachment = content.getAttachmentList().get(index);
        @Nullable Member member = currentAttachment.getMembers().get(memberIndex);
        for (int i = 0; i < member.getQualities().size(); i++) {
            int qualityId = member.getQualities().get(i).getQuality();
            for (AttachmentQuality q : attachmentQualities) {
                if (q.getId() == qualityId) {
                    popup.getMenu().add(0, q.getId(), q.getId(), q.getText());
                }
            }
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                boolean bool = false;
                final List<Quality> qualities = content.getAttachmentList().get(index).getMembers().get(memberIndex).getQualities();
                for (Quality q : qualities) {
                    if (q.getQuality() == itemId) {
                        bool = true;
                        // When the player is neither playing nor paused, a playlist is set first
                        // with that quality's position. The source is then switched to the chosen
                        // quality's URI in every case.
                        if (player.getCurrentPlayerState() != PlayerState.PLAY && player.getCurrentPlayerState() != PlayerState.PAUSE)
                            startPlayback(qualities.indexOf(q));
                        player.immediateChangeSource(q.getPathUri());
                        break;
                    }
                }
                // Returns true only when a quality with the clicked id exists in the member's
                // list.
                return bool;
            }
        });
        popup.show();
    }

    /**
     * Plays a single-item playlist holding one quality of the selected member. With i of -1 the
     * last quality is used, so three qualities give index 2.
     */
    final void startPlayback(int i) {
        List<Quality> qualities = content.getAttachmentList().get(index).getMembers().get(memberIndex).getQualities();
        Quality quality = qualities.get(i == -1 ? qualities.size() - 1 : i);
        ArrayList<PlayerItem> list = new ArrayList<>();
        list.add(quality);
        player.setPlaylist(list);
    }


    /**
     * Only user drags seek the player, so the setProgress calls from onProgress do not trigger
     * seeks.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
        if (fromUser)
            player.seekTo(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Hides the thumbnail, stores page as the group index and member as the member index, and
     * starts the last quality of that member.
     */
    @Override
    public void onTrackSelected(int member, int page) {
        binding.surfaceBack.setVisibility(View.GONE);
        setCurrentAttachment(page, member);
        startPlayback(-1);
    }

    /**
     * Called as the DAO observer registered in onCreate; it reapplies the current group and member
     * selection.
     */
    @Override
    public void onChange() {
        setCurrentAttachment(index, memberIndex);
    }

    /**
     * Passes its argument as the page, that is the group index, together with the current member
     * index.
     */
    public void setTrack(int quality) {
        onTrackSelected(memberIndex, quality);
    }

    /**
     * A static nested class holding an explicit fragment reference, posted by the handler after
     * HIDE_DELAY.
     */
    private static class ControlHider implements Runnable {
        final AcademyAudioPlayerFragment fragment;

        private ControlHider(AcademyAudioPlayerFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            // Fades out only when the controls are visible, the player exists and playback is not
            // paused, so the controls stay on screen while paused.
            if (fragment.binding.playerControl.getVisibility() == View.VISIBLE && fragment.player != null && fragment.player.getCurrentPlayerState() != PlayerState.PAUSE) {
                fragment.fadeView(fragment.binding.playerControl, true);
            }
        }
    }
}
