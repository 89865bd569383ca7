/*
 * Shows the audio playback screen for one content item and drives a shared player instance from
 * it. Content arrives through onContent, which stores it and can select the first attachment. The
 * play button, the quality menu and track selection then give the player a one-file playlist,
 * taken from the attachment at index. The player reports state, progress, buffering and duration
 * back through the observer methods, which update the seek bar, the time labels and the overlays.
 * Downloads start from a popup menu and are saved through an ORMLite DAO whose change
 * notifications re-read the current file, while every click fades the controls in and schedules
 * ControlHider to fade them out three seconds later.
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
import ir.Alnevio.mvvm.base.PlayerFragment;
import ir.Alnevio.mvvm.interfaces.ContentCallback;
import ir.Alnevio.mvvm.interfaces.TrackObserver;
import ir.Alnevio.mvvm.model.Attachment;
import ir.Alnevio.mvvm.model.AttachmentQuality;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.FilesBean;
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

public class AudioPlayerFragment extends PlayerFragment
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, Dao.DaoObserver,
        PlayerObserver,
        ProgressObserver, ContentCallback, TrackObserver {

    /**
     * Milliseconds from the last click, or from onContent finding its content already playing,
     * until ControlHider tries to hide the controls.
     */
    private static final long HIDE_DELAY = 3000;
    private static final String TAG = "VideoPlayerFragment";

    FragmentAudioPlayerNewBinding binding;
    FilesDao fileDao;
    Content content;
    /**
     * Holds the current attachment's file after a database refresh, and is later overwritten with
     * the file chosen in the download menu.
     */
    FilesBean filesBean;
    private Handler handler;
    private Runnable runnable;
    private List<AttachmentQuality> attachmentQualities;
    /**
     * Position, in the content's attachment list, of the attachment being played; set by
     * setCurrentAttachment and read by startPlayback, askQuality and the download menu.
     */
    int index;
    /**
     * File index last picked in the download menu, -1 until a pick is made.
     */
    int itemId = -1;
    Attachment selectedAttachment;
    Downloader downloader;
    private boolean mute = false;
    /**
     * Filled by onContent with the content's attachments.
     */
    private ArrayList<Attachment> tracks = new ArrayList<>();
    Player player;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        downloader = Downloader.getInstance(getActivity());
        player = PlayerImpl.getInstance(getActivity());
        // The player is a shared instance, so the token header is set on it here and set again
        // whenever onContent re-acquires it.
        player.addCustomHeader("Token", AndroidUtils.getToken(getActivity()));
        try {
            // If creating the DAO throws, fileDao stays null, and only onDestroy checks for that.
            fileDao = DaoManager.createDao(
                    OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class).getConnectionSource(),
                    FilesBean.class);
            // Registering makes onChange run after changes to stored files, such as the
            // createOrUpdate in the download menu.
            fileDao.registerObserver(this);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_audio_player_new, container, false);
        // init reads the binding, so it has to run after inflation.
        init();
        return binding.getRoot();
    }

    public void init() {
        player.addObserver(this);
        player.setProgressObserver(this);
        binding.musicSeekBar.setProgress(0);
        binding.musicSeekBar.setSecondaryProgress(0);
        binding.playBtn.setVisibility(View.VISIBLE);
        binding.paused.setVisibility(View.GONE);

        binding.headerContainer.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the width is read after layout; the height keeps a 16:9 box, e.g. a
                // width of 1080 gives 1080 * 9 / 16 = 607 with integer division.
                int vHeight = binding.headerContainer.getMeasuredWidth() * 9 / 16;
                binding.headerContainer.getLayoutParams().height = vHeight;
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
        // A single reusable runnable lets removeCallbacksAndMessages followed by postDelayed
        // restart the hide timer.
        runnable = new ControlHider(this);
        // The controls stay hidden until the play button is pressed or onContent finds this
        // content already playing.
        binding.playerControl.setVisibility(View.GONE);
        binding.fullScreen.setVisibility(View.GONE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            // In landscape the root view's measured sizes are read at once, not posted, and
            // assigned crosswise: its width becomes the height and its height the width.
            int vWidth = binding.getRoot().getRootView().getMeasuredWidth();
            int vHeight = binding.getRoot().getRootView().getMeasuredHeight();
            binding.getRoot().getLayoutParams().height = vWidth;
            binding.getRoot().getLayoutParams().width = vHeight;
        } else {
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    // The smaller side becomes the width and the height follows at 16:9, e.g. a
                    // 720 x 1280 root gives 720 x 405.
                    int min = Math.min(binding.getRoot().getRootView().getMeasuredWidth(), binding.getRoot().getRootView().getMeasuredHeight());
                    binding.getRoot().getLayoutParams().width = min;
                    binding.getRoot().getLayoutParams().height = min * 9 / 16;
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fileDao != null) {
            fileDao.unregisterObserver(this);
        }
        // Releases the helper obtained through getHelper in onCreate.
        OpenHelperManager.releaseHelper();
        binding.musicSeekBar.setProgress(0);
        binding.musicSeekBar.setSecondaryProgress(0);
        binding.paused.setVisibility(View.GONE);
        player.removeObserver(this);
    }


    @Override
    public void onContent(Content content) {
        PlayerItem currentItem = player.getCurrentItem();
        this.content = content;
        // A player that reports playing but holds no item is stopped and re-acquired, its header
        // and observers are attached again, and the first attachment is selected.
        if (player.isPlaying() && currentItem == null) {
            player.stop();
            player = PlayerImpl.getInstance(getActivity());
            player.addCustomHeader("Token", AndroidUtils.getToken(getActivity()));
            player.addObserver(this);
            player.setProgressObserver(this);
            binding.playerControl.setVisibility(View.GONE);
            setCurrentAttachment(0);
        } else if (currentItem != null && currentItem.getId() == content.getContentID()) {
            binding.playBtn.setVisibility(View.GONE);
            binding.playerControl.setVisibility(View.VISIBLE);
            handler.removeCallbacksAndMessages(null);
            fadeView(binding.playerControl, false);
            fadeView(binding.fullScreen, false);
            handler.postDelayed(runnable, HIDE_DELAY);
        }
        this.content = content;
        initView();
        attachmentQualities = content.getAttachmentQuality();
        // addAll appends, so each call adds this content's attachments to those already held.
        tracks.addAll(content.getAttachmentList());


    }

    private void initView() {
        Glide.with(getActivity()).load(content.getThumbImage()).asBitmap().into(binding.surfaceBack);
    }

    private void setCurrentAttachment(int index) {
        this.index = index;
        // The last file of the attachment is taken as the default, the same position
        // startPlayback(-1) plays; an attachment with no files makes get(size - 1) throw
        // IndexOutOfBoundsException.
        Attachment attachment = content.getAttachmentList().get(index);
        filesBean = attachment.getFiles().get(attachment.getFiles().size() - 1);
        try {
            // The file is removed, refreshed from its stored row and added back at the end, so it
            // keeps the last position; if refresh throws it is still added back, unrefreshed.
            attachment.getFiles().remove(filesBean);
            fileDao.refresh(filesBean);
            attachment.getFiles().add(filesBean);
        } catch (SQLException e) {
            attachment.getFiles().add(filesBean);
            e.printStackTrace();
        }
    }


    /**
     * Hiding fades from 1 to 0 over 600 ms. Showing fades from the view's current alpha to 1 over
     * 400 ms. A shown view is made visible first so it is drawn; a hidden view becomes GONE when
     * the animation ends.
     */
    final void fadeView(final View view, final boolean hide) {
        // Cancels a fade that is still running so the new one starts on its own.
        view.clearAnimation();
        Animation anim;
        if (hide) {
            anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(600);
        } else {
            anim = new AlphaAnimation(view.getAlpha(), 1.0f);
            anim.setDuration(400);
            view.setVisibility(View.VISIBLE);
        }
        // Keeps the final alpha applied after the animation ends.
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
        view.setAnimation(anim);
        view.animate();
    }

    @Override
    public void onItemChanged(PlayerItem item) {

    }

    @Override
    public void onStateChanged(PlayerState playerState) {
        // States not listed here are ignored; READY and PREPARING toggle the loading indicator,
        // and PLAY and PAUSE toggle the paused overlay that onClick uses to resume.
        switch (playerState) {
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
                // The callback can arrive after the fragment is detached, when getActivity returns
                // null.
                if (getActivity() != null)
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                break;
            case PREPARING:
                binding.playBtn.setVisibility(View.GONE);
                binding.loading.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onLoopStateChanged(LoopState loopState) {

    }

    @Override
    public void onShuffleStateChanged(ShuffleState shuffleState) {

    }

    @Override
    public void onProgress(@IntRange(from = 0, to = 100) long progress) {
        // Progress is in the same unit as the duration set as the seek bar maximum, so it places
        // the thumb directly.
        binding.musicSeekBar.setProgress((int) progress);
        // Treated as milliseconds: 125000 gives 125 seconds, 2 minutes and the text "02:05"; parts
        // under 10 get a leading zero, and minutes from 100 up print with three digits.
        int secondsElapsed = (int) (progress / 1000);
        int minuteElapsed = (int) (secondsElapsed / 60);

        binding.timeElapsed.setText(String.format("%1$s%2$d:%3$s%4$d",
                minuteElapsed >= 10 ? "" : "0",
                minuteElapsed,
                secondsElapsed % 60 >= 10 ? "" : "0",
                (secondsElapsed % 60)));
    }

    @Override
    public void onBuffer(long progress) {
        // The buffered position is drawn as the seek bar's secondary progress, in the same unit as
        // the progress.
        binding.musicSeekBar.setSecondaryProgress((int) progress);
    }

    @Override
    public void onDuration(long progress) {
        if (binding.musicSeekBar != null) {
            // The duration becomes the maximum, so onProgress values and user seeks map straight
            // onto the bar; the length label uses the same mm:ss formatting as onProgress.
            binding.musicSeekBar.setMax((int) progress);
            int secondsElapsed = (int) (progress / 1000);
            int minuteElapsed = (int) (secondsElapsed / 60);
            binding.timeLength.setText(String.format("%1$s%2$d:%3$s%4$d",
                    minuteElapsed >= 10 ? "" : "0",
                    minuteElapsed,
                    secondsElapsed % 60 >= 10 ? "" : "0",
                    (secondsElapsed % 60)));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.downloadButton:
                // Without content nothing happens apart from the control fade at the end of
                // onClick.
                if (content == null)
                    break;
                // Both refusals return instead of breaking, so they skip the control fade and hide
                // timer at the end of onClick.
                if (!User.getInstance(getActivity()).isLoggedIn() && !content.isAvailable()) {
                    Snackbar.make(v, R.string.login_required,
                            Snackbar.LENGTH_LONG).show();
                    return;
                } else if (!content.isAvailable()) {
                    Snackbar snackbar = Snackbar.make(v, R.string.must_buy, Snackbar.LENGTH_LONG);
                    snackbar.setAction(R.string.ok, null);
                    snackbar.show();
                    return;
                } else {
                    selectedAttachment = content.getAttachmentList().get(index);
                    PopupMenu popupMenu = new PopupMenu(getContext(), v);
                    selectedAttachment = content.getAttachmentList().get(index);
                    List<FilesBean> files = selectedAttachment.getFiles();
                    // Each menu item's ID is the file's index i, which the click handler uses to
                    // look the file up again; a file whose quality ID matches no quality entry
                    // gets no item, and one matching several entries gets several.
                    for (int i = 0; i < files.size(); i++) {
                        int qualityId = files.get(i).getQuality();
                        for (AttachmentQuality quality : attachmentQualities) {
                            if (quality.getId() == qualityId) {
                                popupMenu.getMenu().add(0, i, i, quality.getText());
                            }
                        }
                    }
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            itemId = item.getItemId();
                            filesBean = selectedAttachment.getFiles().get(itemId);
                            if (filesBean != null) {
                                // The file is named after the content title, in a folder of its
                                // attachment's position, so each attachment keeps its own file.
                                String folder = String.valueOf(content.getAttachmentList().indexOf(selectedAttachment));
                                filesBean.setLocalPath(downloader.localPath(folder, content.getTitle()));
                                filesBean.setContentId(content.getContentID());
                                filesBean.setContentType(content.getType());
                                filesBean.setAttachmentTitle(selectedAttachment.getTitle());
                                filesBean.setAttachmentPosition(content.getAttachmentList().indexOf(selectedAttachment));
                                try {
                                    // The download is started first, and its ID and status 3 are
                                    // then stored with the file's row through createOrUpdate,
                                    // which the registered observer hears through onChange.
                                    long downloadId = downloader.download(folder, content.getTitle(),
                                            filesBean.getPath(), AndroidUtils.getToken(getActivity()));
                                    filesBean.setDownloadId(downloadId);
                                    filesBean.setStatus(3);
                                    fileDao.createOrUpdate(filesBean);
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            return false;
                        }
                    });
                    popupMenu.show();
                }
                break;
            case R.id.fullScreen:

                // Portrait is requested only when neither the requested nor the current
                // orientation is portrait, otherwise landscape: from portrait the first press
                // requests landscape, and the next press, once landscape is in effect, requests
                // portrait.
                if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        && getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;

            case R.id.paused:
                // Tapping the paused overlay resumes playback only from PAUSE; other states leave
                // the player as it is.
                if (player.getCurrentPlayerState() == PlayerState.PAUSE) {
                    player.play();
                }
                break;
            case R.id.playBtn:
                if (content == null) {
                    break;
                }
                if (content.isAvailable()) {
                    binding.playerControl.setVisibility(View.VISIBLE);
                    if (content.getAttachmentList().size() > 0) {
                        // -1 plays the last file of the attachment at index.
                        startPlayback(-1);
                    }
                } else {
                    if (User.getInstance(getContext()).isLoggedIn()) {
                        // Request code 100 is matched in onActivityResult, which updates
                        // availability after a purchase.
                        Snackbar.make(v, R.string.buy_book, Snackbar.LENGTH_LONG).setAction(getResources().getString(R.string.buy), new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), PackageListActivity.class);
                                startActivityForResult(intent, 100);
                            }
                        }).show();
                    } else {
                        Snackbar.make(v, R.string.login_required, Snackbar.LENGTH_SHORT).setAction(getString(R.string.register), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(getContext(), NewLoginActivity.class));
                            }
                        }).show();
                    }
                }
                break;
            case R.id.quality:
                askQuality();
                break;
            case R.id.surfaceBack:
                if (player != null) {
                    player.togglePlay();
                }
                break;
        }
        // Every click that reaches this point, even one whose case ended early, cancels a pending
        // hide, fades the controls and full-screen button in, and restarts the three-second timer.
        handler.removeCallbacksAndMessages(null);
        fadeView(binding.playerControl, false);
        fadeView(binding.fullScreen, false);
        handler.postDelayed(runnable, HIDE_DELAY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked; a missing canPlay extra counts as false and marks the
        // content unavailable.
        if (requestCode == 100 && data != null) {
            boolean canPlay = data.getBooleanExtra("canPlay", false);
            content.setAvailable(canPlay);
        }
    }

    private void askQuality() {
        if (content == null)
            return;
        // Unlike the download menu, item IDs here are quality IDs, so the click handler matches
        // files by quality rather than by position.
        PopupMenu popupMenu = new PopupMenu(getContext(), binding.downloadButton, Gravity.LEFT);
        List<FilesBean> example = content.getAttachmentList().get(index).getFiles();
        List<AttachmentQuality> attachmentQualities = content.getAttachmentQuality();
        for (FilesBean sample : example) {
            int qualityId = sample.getQuality();
            for (AttachmentQuality quality : attachmentQualities) {
                if (quality.getId() == qualityId) {
                    popupMenu.getMenu().add(0, quality.getId(), quality.getId(), quality.getText());
                }
            }

        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                List<FilesBean> files = content.getAttachmentList().get(index).getFiles();
                int itemId = item.getItemId();
                for (FilesBean bean : files) {
                    if (bean.getQuality() == itemId) {
                        // A playlist is set first only when the player is neither playing nor
                        // paused; the source is then switched to the matched file's URI either
                        // way.
                        if (player.getCurrentPlayerState() != PlayerState.PLAY
                                && player.getCurrentPlayerState() != PlayerState.PAUSE) {
                            startPlayback(files.indexOf(bean));
                        }
                        player.immediateChangeSource(bean.getUri());
                        return true;
                    }
                }
                // Returned when no file of the current attachment has the chosen quality.
                return false;
            }
        });
        popupMenu.show();

    }

    /**
     * The argument selects a file within the current attachment, not an attachment; -1 means the
     * last file, e.g. with three files it plays files.get(2), and the playlist always holds just
     * that one file.
     */
    final void startPlayback(int attachmentIndex) {
        List<FilesBean> files = content.getAttachmentList().get(index).getFiles();
        FilesBean filesBean = files.get(attachmentIndex == -1 ?
                files.size() - 1 : attachmentIndex);
        ArrayList<FilesBean> filesBeen = new ArrayList<>();
        filesBeen.add(filesBean);

        player.setPlaylist(filesBeen);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // onProgress also moves the bar from code, which calls this with fromUser false; seeking
        // only on user drags keeps reported positions from being sent back to the player.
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
    public void onTrackSelected(int position) {
        // The thumbnail covering the surface is hidden, then the chosen attachment's last file is
        // refreshed and played.
        binding.surfaceBack.setVisibility(View.GONE);
        setCurrentAttachment(position);
        startPlayback(-1);
    }

    public void setTrack(int position) {
        onTrackSelected(position);
    }


    @Override
    public void onChange() {
        // Runs after stored files change; before content arrives there is no attachment to
        // refresh.
        if (content != null)
            setCurrentAttachment(index);
    }

    // Fades out the player controls unless playback is paused.
    private static class ControlHider implements Runnable {
        /**
         * The handler keeps this runnable, and so the fragment, reachable while a hide is pending.
         */
        final AudioPlayerFragment fragment;

        ControlHider(AudioPlayerFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            // Only playerControl is faded, and only while it is visible and the player is not
            // paused; the full-screen button is left as it is.
            if (fragment.binding.playerControl.getVisibility() == View.VISIBLE
                    && fragment.player != null
                    && fragment.player.getCurrentPlayerState() != PlayerState.PAUSE) {
                fragment.fadeView(fragment.binding.playerControl, true);
            }
        }
    }

}
