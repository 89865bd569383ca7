/*
 * Plays one file of a content item's attachment on a SurfaceView, with a tap-revealed control bar,
 * a seek bar and elapsed and total time labels. onCreate reads the id and type extras, opens a
 * FilesBean DAO and creates a SingleVideoViewModel, which reports back through onContent. That
 * callback stores the content, loads the thumbnail and refreshes the last file of the first
 * attachment from the database. Pressing play checks availability and login, then gives the chosen
 * file to the shared VideoPlayer as a one-item playlist. Player callbacks drive the loading and
 * pause overlays and the seek bar, and a Handler with ControlHider fades the controls after three
 * seconds without clicks.
 */
package ir.Alnevio.mvvm.view.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IntRange;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

import ir.Alnevio.databinding.ActivityVideoPreviewBinding;
import ir.Alnevio.mvvm.interfaces.ContentCallback;
import ir.Alnevio.mvvm.interfaces.TrackObserver;
import ir.Alnevio.mvvm.model.Attachment;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.FilesBean;
import ir.Alnevio.mvvm.model.User;
import ir.Alnevio.mvvm.model.db.DatabaseHelper;
import ir.Alnevio.mvvm.model.db.daos.FilesDao;
import ir.Alnevio.mvvm.viewmodel.SingleVideoViewModel;
import ir.Alnevio.util.AndroidUtils;
import ir.ucan.R;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class VideoPreviewActivity extends AppCompatActivity
        implements SurfaceHolder.Callback, View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        Dao.DaoObserver, PlayerObserver, ProgressObserver, VideoPlayerObserver,
        ContentCallback, TrackObserver, SingleVideoViewModel.DataListener {

    private static final String TAG = "VideoPreviewActivity";
    /**
     * Milliseconds after the most recent click before ControlHider tries to fade the controls out.
     */
    private static final long HIDE_DELAY = 3000;
    ActivityVideoPreviewBinding binding;
    VideoPlayer player;
    private FilesDao fileDao;
    private Content content;
    private int id;
    private int type;
    private ArrayList<Attachment> tracks = new ArrayList<>();
    /**
     * Position of the current attachment in content's attachment list. setCurrentAttachment writes
     * it, and startPlayback and onChange read it.
     */
    private int index;
    /**
     * Created in init. onClick cancels anything pending on it and reposts runnable after each
     * click.
     */
    private Handler handler;
    private ControlHider runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_preview);

        // Initial header offset of half the screen height minus 250 px, applied at once (duration
        // 0). For example, a 1920 px tall screen gives 710 px.
        int height = (getResources().getDisplayMetrics().heightPixels / 2) - 250;
        binding.headerContainer.animate().translationY(height).setDuration(0).start();
        // Without an "id" extra there is nothing to load, so the activity closes before any
        // database or player setup, and the return ends onCreate.
        if (getIntent() == null || !getIntent().hasExtra("id")) {
            finish();
            return;
        }
        // A SQLException is only printed, which leaves fileDao null. onDestroy then skips
        // unregistering the observer and releasing the helper.
        try {
            DatabaseHelper dbHelper = OpenHelperManager.getHelper(this,
                    DatabaseHelper.class);
            fileDao = DaoManager.createDao(dbHelper.getConnectionSource(), FilesBean.class);
            fileDao.registerObserver(this);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        id = getIntent().getIntExtra("id", 4907);
        type = getIntent().getIntExtra("type", 2);
        // The view model is not kept in a field. Both listener arguments are this activity, which
        // receives the loaded content in onContent.
        new SingleVideoViewModel(this, this, id, type);
        player = VideoPlayerImpl.getInstance(this);
        // The token is attached to the shared player as a custom header before any playlist is
        // set.
        player.addCustomHeader("Token", AndroidUtils.getToken(this));
        init();
    }

    public void init() {
        // Pauses whatever the shared player instance was already playing before this activity
        // registers its observers.
        if (player != null)
            player.pause();
        player.addObserver(this);
        player.setProgressObserver(this);
        player.addPlayerObserver(this);
        binding.musicSeekBar.setProgress(0);
        binding.musicSeekBar.setSecondaryProgress(0);
        binding.playBtn.setVisibility(View.VISIBLE);
        binding.paused.setVisibility(View.GONE);
        binding.headerContainer.post(new Runnable() {
            @Override
            public void run() {
                // keep the header at a 16:9 aspect ratio
                int height = binding.headerContainer.getMeasuredWidth() * 9 / 16;
                binding.headerContainer.getLayoutParams().height = height;
                binding.headerContainer.requestLayout();
            }
        });
        binding.musicSeekBar.setProgress(0);
        binding.musicSeekBar.setSecondaryProgress(0);
        binding.musicSeekBar.setOnSeekBarChangeListener(this);
        binding.surfaceView.setVisibility(View.VISIBLE);
        // The player gets the holder only in surfaceChanged, once the surface has dimensions.
        binding.surfaceView.getHolder().addCallback(this);
        binding.playBtn.setOnClickListener(this);
        binding.surfaceView.setOnClickListener(this);
        binding.paused.setOnClickListener(this);
        handler = new Handler();
        runnable = new ControlHider();
        // Controls start hidden and first appear through fadeView on a click.
        binding.playerControl.setVisibility(View.GONE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In landscape, the root view's last measured width and height are swapped into the root's
        // height and width. For example, a measured 1080x1920 makes the root 1920 wide and 1080
        // high. The surface view gets the same sizes after a post, and setSizeFromLayout makes its
        // buffer follow them.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            final int measuredWidth = binding.getRoot().getRootView().getMeasuredWidth();
            final int measuredHeight = binding.getRoot().getRootView().getMeasuredHeight();
            binding.getRoot().getLayoutParams().height = measuredWidth;
            binding.getRoot().getLayoutParams().width = measuredHeight;
            binding.surfaceView.post(() -> {
                binding.surfaceView.getLayoutParams().height = measuredWidth;
                binding.surfaceView.getLayoutParams().width = measuredHeight;
                binding.surfaceView.getHolder().setSizeFromLayout();
                binding.surfaceView.forceLayout();
            });

        } else {
            // In portrait the sizing is posted until after layout. The shorter side becomes the
            // width and the height follows 16:9, so a minimum of 1080 gives a height of 607.
            binding.getRoot().post(() -> {
                int min = Math.min(binding.getRoot().getRootView().getMeasuredWidth(),
                        binding.getRoot().getRootView().getMeasuredHeight());
                binding.surfaceView.getLayoutParams().width = min;
                binding.getRoot().getLayoutParams().width = min;
                binding.getRoot().getLayoutParams().height = min * 9 / 16;
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is stopped and released on every pause. onResume only re-adds the surface
        // callback.
        player.pause();
        player.stop();
        player.release(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is released only when DAO setup succeeded, which pairs it with the getHelper
        // call in onCreate.
        if (fileDao != null) {
            fileDao.unregisterObserver(this);
            OpenHelperManager.releaseHelper();
        }
        binding.surfaceView.getHolder().getSurface().release();
        binding.surfaceView.getHolder().removeCallback(this);
        binding.musicSeekBar.setProgress(0);
        binding.musicSeekBar.setSecondaryProgress(0);
        binding.paused.setVisibility(View.GONE);
        // The casts choose between removeObserver overloads, because this activity implements both
        // observer interfaces.
        player.removeObserver((PlayerObserver) this);
        player.removeObserver((VideoPlayerObserver) this);
    }

    @Override
    public void onContent(Content content) {
        // If playback is running, it is stopped and the shared instance is fetched again. The
        // header, observers and current surface are then re-applied and the controls hidden before
        // the new content is used.
        if (player.isPlaying()) {
            player.stop();
            player = VideoPlayerImpl.getInstance(this);
            player.addCustomHeader("Token", AndroidUtils.getToken(this));
            player.addObserver(this);
            player.setProgressObserver(this);
            player.addPlayerObserver(this);
            player.setSurface(binding.surfaceView.getHolder());
            binding.playerControl.setVisibility(View.GONE);
        }
        // content must be stored before initView and setCurrentAttachment, because both read
        // this.content. setCurrentAttachment(0) requires at least one attachment, or get(0)
        // throws.
        this.content = content;
        initView();
        setCurrentAttachment(0);
        tracks.addAll(content.getAttachmentList());
    }

    @Override
    public void onRelated(ArrayList<Content> list) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.surfaceView != null)
            binding.surfaceView.getHolder().addCallback(this);
    }

    private void initView() {
        // Skips the thumbnail load when the content arrives after the activity has begun
        // finishing.
        if (isFinishing())
            return;
        Glide.with(this).load(content.getThumbImage()).asBitmap()
                .into(binding.surfaceBack);
    }

    private void setCurrentAttachment(int index) {
        this.index = index;
        final Attachment attachment = content.getAttachmentList().get(index);
        // The last file is the one startPlayback(-1) plays. It is removed, refreshed from the
        // database and appended again. On a SQLException it is still re-appended, so either way
        // the list keeps its size and this file is last again.
        FilesBean file = attachment.getFiles().get(attachment.getFiles().size() - 1);
        try {
            attachment.getFiles().remove(file);
            fileDao.refresh(file);
            attachment.getFiles().add(file);
        } catch (SQLException e) {
            attachment.getFiles().add(file);
            e.printStackTrace();
        }
    }

    /**
     * Fade-out runs 600 ms from fully opaque, and fade-in runs 400 ms from the current alpha.
     * A fading-in view is made visible first so the animation can run, and fillAfter keeps the
     * final alpha.
     */
    final void fadeView(View view, boolean fadeOut) {
        // Cancels a fade that is still running so the new one starts from a clean state.
        view.clearAnimation();
        Animation anim;
        if (fadeOut) {
            anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(600);
        } else {
            view.setVisibility(View.VISIBLE);
            anim = new AlphaAnimation(view.getAlpha(), 1.0f);
            anim.setDuration(400);
        }
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                // A faded-out view ends as GONE, so hidden controls take no touches.
                if (fadeOut)
                    view.setVisibility(View.GONE);
                else
                    view.setVisibility(View.VISIBLE);
            }
        });
        view.setAnimation(anim);
        view.animate();
    }

    @Override
    public void onItemChanged(PlayerItem playerItem) {

    }

    @Override
    public void onStateChanged(PlayerState playerState) {
        // States not listed here leave the views unchanged. PREPARING swaps the play button for
        // the spinner, and READY removes the spinner.
        switch (playerState) {
            case READY:
                binding.loading.setVisibility(View.GONE);
                break;
            case STOP:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                break;
            case PAUSE:
                binding.paused.setVisibility(View.VISIBLE);
                break;
            case PLAY:
                binding.paused.setVisibility(View.GONE);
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
        // The value is treated as milliseconds, the same unit onDuration uses for the seek bar's
        // max. For example, 125000 gives time 125, which is 2 minutes and 5 seconds, shown as
        // "02:05". Each part gets a leading "0" only below 10, so 100 minutes shows as "100:00".
        binding.surfaceView.setBackground(null);
        binding.musicSeekBar.setProgress((int) progress);
        int time = (int) (progress / 1000);
        int minutes = (time / 60);
        int seconds = time % 60;
        String elapsed = String.format("%1$s%2$d:%3$s%4$d", minutes < 10 ? "0" : "", minutes, seconds < 10 ? "0" : "", seconds);
        binding.timeElapsed.setText(elapsed);
    }

    @Override
    public void onBuffer(long bufferPosition) {
        // The buffered position is shown as secondary progress on the same millisecond scale as
        // the max.
        binding.musicSeekBar.setSecondaryProgress((int) bufferPosition);
    }

    @Override
    public void onDuration(long duration) {
        if (binding.musicSeekBar != null) {
            // The max is the duration in milliseconds, so the user-driven seek bar values passed
            // to seekTo are milliseconds too.
            binding.musicSeekBar.setMax((int) duration);

            int time = (int) (duration / 1000);
            int minutes = (time / 60);
            int seconds = time % 60;
            String length = String.format("%1$s%2$d:%3$s%4$d", minutes < 10 ? "0" : "", minutes, seconds < 10 ? "0" : "", seconds);
            binding.timeLength.setText(length);
        }
    }

    @Override
    public void onVideoSize(int width, int height) {
        // Keeps the view's width and scales the height by the video's aspect. For example, a 1080
        // px wide view and 1280x720 video give 1080*720/1280 = 607. width must be nonzero, because
        // integer division by zero throws.
        binding.surfaceView.getHolder().setFixedSize(binding.surfaceView.getWidth(),
                binding.surfaceView.getWidth() * height / width);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.fullScreen:
                // The value 1 is Configuration.ORIENTATION_PORTRAIT. If either the requested or
                // the current orientation is portrait, the screen switches to landscape; otherwise
                // it switches to portrait.
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ||
                        getResources().getConfiguration().orientation == 1) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case R.id.paused:
                // The pause overlay only resumes playback when the player reports PAUSE.
                if (player.getCurrentPlayerState() == PlayerState.PAUSE)
                    player.play();
                break;
            case R.id.playBtn:
                // Clicks before onContent are ignored. Available content hides the thumbnail,
                // shows the controls and plays the last file of the current attachment. A
                // logged-in user without access is offered the package list with request code 100.
                // Anyone else is offered login.
                if (content != null) {
                    if (content.isAvailable()) {
                        binding.surfaceBack.setBackground(null);
                        binding.surfaceBack.setVisibility(View.GONE);
                        binding.playerControl.setVisibility(View.VISIBLE);
                        if (content.getAttachmentList().size() > 0)
                            startPlayback(-1);
                    } else if (User.getInstance(this).isLoggedIn()) {
                        Snackbar.make(v, R.string.buy_book, Snackbar.LENGTH_LONG)
                                .setAction(getResources().getString(R.string.buy), view -> {
                                    Intent intent = new Intent(this, PackageListActivity.class);
                                    startActivityForResult(intent, 100);
                                }).show();
                    } else {
                        Snackbar.make(v, R.string.login_required, Snackbar.LENGTH_SHORT)
                                .setAction(getString(R.string.register), view ->
                                        startActivity(new Intent(this, NewLoginActivity.class)))
                                .show();
                    }
                }
                break;
            case R.id.surfaceView:
                if (player != null)
                    player.togglePlay();
                break;
            default:
                break;
        }
        // Runs for every click, including unmatched ids. It cancels any pending hide, fades the
        // controls in and schedules the next hide HIDE_DELAY ms later.
        handler.removeCallbacksAndMessages(null);
        fadeView(binding.playerControl, false);
        handler.postDelayed(runnable, HIDE_DELAY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 comes from the package list opened by the buy action. A missing
        // "canPlay" extra counts as false, and the new value decides what the next play tap does.
        if (requestCode == 100 && data != null) {
            boolean canPlay = data.getBooleanExtra("canPlay", false);
            content.setAvailable(canPlay);
        }
    }

    private void startPlayback(int position) {
        // position -1 selects the last file of the attachment at index, the file that
        // setCurrentAttachment refreshed. The player then receives it as a one-element playlist.
        List<FilesBean> files = content.getAttachmentList().get(index).getFiles();
        FilesBean file = files.get(position == -1 ? files.size() - 1 : position);
        ArrayList fileBms = new ArrayList<>();
        fileBms.add(file);
        player.setPlaylist(fileBms);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The player is given null here. The holder is handed over in surfaceChanged, after the
        // surface has a size.
        player.setSurface(null);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        ViewGroup.LayoutParams lp = binding.surfaceView.getLayoutParams();
        // The view's layout params are matched to the reported surface size before the holder goes
        // to the player.
        lp.width = width;
        lp.height = height;
        binding.surfaceView.setLayoutParams(lp);
        player.setSurface(surfaceHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Only user drags seek. The setProgress calls in onProgress report fromUser as false, so
        // they do not loop back into seekTo.
        if (b) {
            player.seekTo(i);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onTrackSelected(int index) {
        // Hides the thumbnail, switches to the chosen attachment and plays its last file.
        binding.surfaceView.setBackground(null);
        binding.surfaceBack.setVisibility(View.GONE);
        setCurrentAttachment(index);
        startPlayback(-1);
    }

    @Override
    public void onChange() {
        // The DAO observer can fire before onContent has stored any content, so a null content is
        // skipped. Otherwise the current attachment's last file is refreshed again.
        if (content != null)
            setCurrentAttachment(index);
    }

    public void setTrack(int index) {
        onTrackSelected(index);
    }

    // Fades out the player controls unless playback is paused.
    private class ControlHider implements Runnable {

        @Override
        public void run() {
            // The controls stay up while paused. The next click schedules another attempt to hide
            // them.
            if (binding.playerControl.getVisibility() == View.VISIBLE &&
                    player != null && player.getCurrentPlayerState() != PlayerState.PAUSE)
                fadeView(binding.playerControl, true);
        }
    }
}
