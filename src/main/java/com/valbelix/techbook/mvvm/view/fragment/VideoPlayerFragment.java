/*
 * Shows and plays the video attachments of one Content item through a shared player, and lets the
 * user download an attachment's file or switch its quality. onCreate must run first because it
 * obtains the player, downloader and FilesBean DAO that init and the handlers use, and onContent
 * must run before play, quality or download because they read content. Play, track selection and
 * quality choice all go through startPlayback, which hands the player a one-file playlist, while
 * player callbacks update the seek bar, time labels and overlays. Each click shows the controls
 * and reschedules a ControlHider. A download writes a FilesBean row, and DAO changes come back
 * through onChange to refresh the current attachment's file.
 */
package com.valbelix.techbook.mvvm.view.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.PopupMenu;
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
import com.valbelix.techbook.databinding.FragmentVideoPlayerNewBinding;
import com.valbelix.techbook.mvvm.interfaces.TrackObserver;
import com.valbelix.techbook.mvvm.model.Attachment;
import com.valbelix.techbook.mvvm.model.AttachmentQuality;
import com.valbelix.techbook.mvvm.model.Content;
import com.valbelix.techbook.mvvm.model.FilesBean;
import com.valbelix.techbook.mvvm.model.User;
import com.valbelix.techbook.mvvm.model.db.DatabaseHelper;
import com.valbelix.techbook.mvvm.model.db.daos.FilesDao;
import com.valbelix.techbook.mvvm.view.activity.AuthenticateMethodActivity;
import com.valbelix.techbook.mvvm.view.activity.PackageListActivity;
import com.valbelix.techbook.util.AndroidUtils;
import com.valbelix.techbook.util.download.Downloader;

import ir.ucan.R;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static java.lang.Math.min;

public class VideoPlayerFragment extends Fragment implements SurfaceHolder.Callback,
    View.OnClickListener, SeekBar.OnSeekBarChangeListener,
    Dao.DaoObserver, PlayerObserver, ProgressObserver, VideoPlayerObserver, TrackObserver {

  /**
   * Quality id-to-label list taken from content; the download menu matches each file's quality id
   * against it.
   */
  private List<AttachmentQuality> attachmentQualities;
  /**
   * Milliseconds the controls stay shown after the last click before ControlHider fades them.
   */
  @SuppressWarnings("FieldCanBeLocal")
  private static final long HIDE_DELAY = 3000;

  private static final String TAG = VideoPlayerFragment.class.getSimpleName();

  Downloader downloader;
  VideoPlayer player;

  @SuppressWarnings({ "FieldCanBeLocal", "unused" }) private boolean mute = false;

  Attachment currentAttachment;

  private ArrayList<Attachment> tracks = new ArrayList<>();

  FragmentVideoPlayerNewBinding binding;

  FilesDao fileDao;
  FilesBean filesBean;

  /**
   * Position of the attachment in content's list that playback, quality and download all work on.
   */
  int index;

  Content content;

  private Handler handler;

  private ControlHider runnable;

  /**
   * Id of the item picked in the download menu, which is that file's position in the attachment's
   * file list.
   */
  int itemId = -1;

  /**
   * If creating the DAO throws, fileDao stays null; onDestroy checks for that before
   * unregistering.
   */
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    downloader = Downloader.getInstance(getActivity());
    player = VideoPlayerImpl.getInstance(getActivity());
    // Every media request the player makes carries the user's token under the "Token" header.
    player.addCustomHeader("Token", AndroidUtils.getToken(getActivity()));
    try {
      fileDao = DaoManager.createDao(
          OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class).getConnectionSource(),
          FilesBean.class);
      // Registering makes this fragment's onChange run after changes made through this DAO.
      fileDao.registerObserver(this);
    } catch (SQLException e) {
      e.printStackTrace();
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_player_new, container, false);
    // init reads player, so onCreate must already have set it.
    init();
    return binding.getRoot();
  }

  public void init() {
    if (player != null) {
      player.pause();
    }

    player.addObserver(this);
    player.setProgressObserver(this);
    player.addPlayerObserver(this);

    binding.musicSeekBar.setProgress(0);
    binding.musicSeekBar.setSecondaryProgress(0);
    binding.playBtn.setVisibility(VISIBLE);
    binding.paused.setVisibility(GONE);

    // Posted so the container is measured before its height is set to width * 9 / 16, e.g. 1080
    // wide gives 9720 / 16 = 607 after integer division.
    binding.headerContainer.post(new Runnable() {
      @Override public void run() {
        int videoHeight = binding.headerContainer.getMeasuredWidth() * 9 / 16;
        binding.headerContainer.getLayoutParams().height = videoHeight;
      }
    });

    binding.musicSeekBar.setProgress(0);
    binding.musicSeekBar.setSecondaryProgress(0);

    binding.musicSeekBar.setOnSeekBarChangeListener(this);
    binding.surfaceView.setVisibility(VISIBLE);
    binding.surfaceView.getHolder().addCallback(this);
    binding.playBtn.setOnClickListener(this);
    binding.surfaceView.setOnClickListener(this);
    binding.playBtn.setOnClickListener(this);
    binding.fullScreen.setOnClickListener(this);
    binding.downloadButton.setOnClickListener(this);
    binding.quality.setOnClickListener(this);
    binding.paused.setOnClickListener(this);
    // Created on the UI thread during onCreateView, so the ControlHider it posts runs on that
    // thread and may touch views.
    handler = new Handler();

    runnable = new ControlHider(this);

    // Controls stay hidden until the play button or a track selection starts playback.
    binding.playerControl.setVisibility(GONE);
    binding.fullScreen.setVisibility(GONE);
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      // Assigning the measured width to the height and the measured height to the width swaps the
      // sides, so a 1080x1920 measurement gives a layout 1920 wide and 1080 tall.
      final int measuredWidth = binding.getRoot().getRootView().getMeasuredWidth();
      final int measuredHeight = binding.getRoot().getRootView().getMeasuredHeight();

      binding.getRoot().getLayoutParams().height = measuredWidth;
      binding.getRoot().getLayoutParams().width = measuredHeight;

      // The surface is resized in a post so it runs after the current layout pass, and
      // setSizeFromLayout makes its buffer follow the new layout size.
      binding.surfaceView.post(new Runnable() {
        @Override public void run() {
          binding.surfaceView.getLayoutParams().height = measuredWidth;
          binding.surfaceView.getLayoutParams().width = measuredHeight;
          binding.surfaceView.getHolder().setSizeFromLayout();
          binding.surfaceView.forceLayout();
        }
      });
    } else {
      binding.getRoot().post(new Runnable() {
        @Override public void run() {
          // In portrait the shorter screen side becomes the width and the height follows 16:9,
          // e.g. 1080x1920 gives 1080 by 607.
          int smallest = min(binding.getRoot().getRootView().getMeasuredWidth(),
              binding.getRoot().getRootView().getMeasuredHeight());
          binding.surfaceView.getLayoutParams().width = smallest;
          binding.getRoot().getLayoutParams().width = smallest;
          binding.getRoot().getLayoutParams().height = smallest * 9 / 16;
        }
      });
    }
  }

  @Override public void onPause() {
    super.onPause();
    // The player instance is shared, so it is paused here rather than left playing while the
    // fragment is in the background.
    player.pause();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (fileDao != null) {
      fileDao.unregisterObserver(this);
    }
    // Balances the getHelper call in onCreate.
    OpenHelperManager.releaseHelper();
    binding.surfaceView.getHolder().getSurface().release();
    binding.surfaceView.getHolder().removeCallback(this);
    binding.musicSeekBar.setProgress(0);
    binding.musicSeekBar.setSecondaryProgress(0);
    binding.paused.setVisibility(GONE);
    player.removeObserver((PlayerObserver) this);
    player.removeObserver((VideoPlayerObserver) this);
  }

  public void onContent(Content content) {
    // When something is already playing, the player is stopped and re-fetched, and this fragment
    // re-registers as its observers and gives it the surface again, so the new content starts from
    // a known state.
    if (player.isPlaying()) {
      player.stop();
      player = VideoPlayerImpl.getInstance(getActivity());
      player.addCustomHeader("Token", AndroidUtils.getToken(getActivity()));
      player.addObserver(this);
      player.setProgressObserver(this);
      player.addPlayerObserver(this);
      player.setSurface(binding.surfaceView.getHolder());
      binding.playerControl.setVisibility(GONE);
    }

    this.content = content;
    initView();
    // get(0) inside throws IndexOutOfBoundsException if the content has no attachments, so content
    // must carry at least one.
    setCurrentAttachment(0);

    attachmentQualities = content.getAttachmentQuality();

    // addAll appends, so each onContent call adds this content's attachments after any already
    // held.
    tracks.addAll(content.getAttachmentList());
  }

  @Override public void onResume() {
    super.onResume();
    if (binding.surfaceView != null) {
      binding.surfaceView.getHolder().addCallback(this);
    }
  }

  private void initView() {
    // The thumbnail shows behind the surface until play or track selection hides surfaceBack.
    Glide.with(getActivity()).load(content.getThumbImage()).asBitmap().into(binding.surfaceBack);
  }

  /**
   * Reloads the attachment's last file from the database so that its saved download fields are
   * current. Removing it and adding it back leaves it as the last element, which is the one
   * startPlayback(-1) plays.
   */
  private void setCurrentAttachment(int position) {
    this.index = position;
    Attachment attachment = content.getAttachmentList().get(position);
    filesBean = attachment.getFiles().get(attachment.getFiles().size() - 1);
    attachment.getFiles().remove(filesBean);
    try {
      // refresh reloads the row with the same id; on SQLException the in-memory values are kept.
      fileDao.refresh(filesBean);
    } catch (SQLException e) {
      e.printStackTrace();
    }
    attachment.getFiles().add(filesBean);
  }

  /**
   * With in true the view fades from alpha 1 to 0 over 600 ms and ends GONE. With in false it
   * fades from its current alpha to 1 over 400 ms and ends VISIBLE. clearAnimation first cancels
   * any fade already running, so a click during a fade-out restarts from the fade-in. setFillAfter
   * keeps the final alpha once the animation ends.
   */
  final void fadeView(final View view, final boolean in) {
    view.clearAnimation();
    Animation alphaAnimation =
        in ? new AlphaAnimation(1, 0) : new AlphaAnimation(view.getAlpha(), 1);
    alphaAnimation.setDuration(in ? 600 : 400);
    alphaAnimation.setFillAfter(true);
    alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {

      }

      @Override public void onAnimationEnd(Animation animation) {
        if (in) {
          view.setVisibility(GONE);
        } else {
          view.setVisibility(VISIBLE);
        }
      }

      @Override public void onAnimationRepeat(Animation animation) {

      }
    });
    view.setAnimation(alphaAnimation);
    view.startAnimation(alphaAnimation);
  }

  @Override public void onItemChanged(PlayerItem newItem) {

  }

  /**
   * Maps player states onto the overlays: the paused overlay for PAUSE, the loading spinner from
   * PREPARING to READY, and on STOP the keep-screen-on flag is cleared when the fragment is still
   * attached.
   */
  @Override public void onStateChanged(PlayerState newState) {
    switch (newState) {
      case PLAY:
        binding.paused.setVisibility(GONE);
        break;
      case PAUSE:
        binding.paused.setVisibility(VISIBLE);
        break;
      case STOP:
        if (getActivity() != null) {
          getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        break;
      case PREPARING:
        binding.playBtn.setVisibility(GONE);
        binding.loading.setVisibility(VISIBLE);
        break;
      case READY:
        binding.loading.setVisibility(GONE);
        break;
      default:
        break;
    }
  }

  @Override public void onLoopStateChanged(LoopState newState) {

  }

  @Override public void onShuffleStateChanged(ShuffleState newState) {

  }

  @Override public void onProgress(@IntRange(from = 0, to = 100) long progress) {
    // The value is used as a position in milliseconds, matching the seek bar maximum that
    // onDuration sets. For example, 125000 gives 125 s, so 2 minutes and 5 seconds, shown as
    // "2:05". The first format argument is empty in both branches, so minutes are not padded here.
    binding.musicSeekBar.setProgress((int) progress);
    int duration = (int) (progress / 1000);
    int length = duration / 60;
    binding.timeElapsed.setText(String.format("%1$s%2$d:%3$s%4$d",
        length < 10 ? "" : "",
        length,
        duration % 60 < 10 ? "0" : "",
        duration % 60));
  }

  @Override public void onBuffer(long buffer) {
    // The buffered position is drawn as the seek bar's secondary progress, in the same units as
    // progress.
    binding.musicSeekBar.setSecondaryProgress((int) buffer);
  }

  @Override public void onDuration(long duration) {
    if (binding.musicSeekBar != null) {
      // Duration in milliseconds becomes the seek bar maximum. The label pads minutes to two
      // digits, e.g. 65000 gives "01:05".
      binding.musicSeekBar.setMax((int) duration);
      int durationS = (int) (duration / 1000);
      int mins = durationS / 60;
      binding.timeLength.setText(String.format("%1$s%2$d:%3$s%4$d",
          mins >= 10 ? "" : "0", mins, durationS % 60 < 10 ? "0" : "", durationS % 60));
    }
  }

  @Override public void onVideoSize(int width, int height) {
    // Keeps the surface width and scales the height by the video's aspect ratio, e.g. 1080 wide
    // with a 1280x720 video gives 1080 * 720 / 1280 = 607. A width of 0 would divide by zero.
    binding.surfaceView.getHolder()
        .setFixedSize(binding.surfaceView.getWidth(),
            (binding.surfaceView.getWidth()) * height / width);
  }

  /**
   * After any branch, pending hides are dropped, the controls fade in and a new hide is scheduled
   * for HIDE_DELAY later. The early returns in the download branch skip this.
   */
  @Override public void onClick(final View v) {
    switch (v.getId()) {
      case R.id.downloadButton:
        // A logged-in user without access falls through to the must_buy message below.
        if (!User.getInstance(getActivity()).isLoggedIn() && !content.isAvailable()) {
          Snackbar.make(v, R.string.login_required, Snackbar.LENGTH_LONG).show();
          return;
        }

        if (!content.isAvailable()) {
          Snackbar snackbar = Snackbar.make(v, R.string.must_buy, Snackbar.LENGTH_LONG);
          snackbar.setAction(R.string.ok, null);
          snackbar.show();
          return;
        }

        currentAttachment = content.getAttachmentList().get(index);
        PopupMenu popupMenu = new PopupMenu(getContext(), v);
        currentAttachment = content.getAttachmentList().get(index);
        List<FilesBean> files = currentAttachment.getFiles();
        // Menu ids and order are the file's position i, so the listener can index the file list by
        // item id. A file whose quality id has no entry gets no item.
        for (int i = 0; i < files.size(); i++) {
          int quality = files.get(i).getQuality();
          for (AttachmentQuality temp : attachmentQualities) {
            if (temp.getId() == quality) {
              popupMenu.getMenu().add(0, i, i, temp.getText());
            }
          }
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
          @Override public boolean onMenuItemClick(MenuItem item) {
            itemId = item.getItemId();
            filesBean = currentAttachment.getFiles().get(itemId);

            if (filesBean != null) {
              // The file is named after the content title, in a folder of its attachment's
              // position, so each attachment keeps its own file.
              String folder = String.valueOf(content.getAttachmentList().indexOf(currentAttachment));
              // getExternalFilesDir gives an app-specific external folder named after the
              // attachment position.
              String filePath = getActivity().getExternalFilesDir(folder).getAbsolutePath();
              filesBean.setLocalPath(filePath + "/" + content.getTitle() + ".mp4");
              filesBean.setContentId(content.getContentID());
              filesBean.setContentType(content.getType());
              filesBean.setAttachmentTitle(currentAttachment.getTitle());
              filesBean.setAttachmentPosition(content.getAttachmentList().indexOf(currentAttachment));
            } else {
              return false;
            }

            try {
              // The returned download id is stored on the record to tie it to the download job.
              // createOrUpdate inserts or updates by id, and as a DAO change it notifies this
              // fragment's onChange.
              long dowId = downloader.download(String.valueOf(filesBean.getAttachmentPosition()), content.getTitle(), filesBean.getPath(),
                  AndroidUtils.getToken(getActivity()));
              filesBean.setDownloadId(dowId);
              filesBean.setStatus(3);
              fileDao.createOrUpdate(filesBean);
            } catch (SQLException e) {
              e.printStackTrace();
            }

            return false;
          }
        });
        popupMenu.show();
        break;
      case R.id.fullScreen:
        // Portrait, whether requested or current, switches to landscape and anything else switches
        // to portrait, so the button toggles.
        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            || getResources().getConfiguration().orientation
            == Configuration.ORIENTATION_PORTRAIT) {
          getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
          getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        break;
      case R.id.paused:
        // The paused overlay only resumes playback; in any other state the tap only refreshes the
        // controls.
        if (player.getCurrentPlayerState() == PlayerState.PAUSE) {
          player.play();
        }
        break;
      case R.id.playBtn:
        if (content != null) {
          // Available content plays the last file of the current attachment. Otherwise a logged-in
          // user is offered the package list with request code 100, and anyone else is offered
          // registration.
          if (content.isAvailable()) {
            binding.surfaceView.setBackground(null);
            binding.surfaceBack.setVisibility(GONE);
            binding.playerControl.setVisibility(VISIBLE);
            if (content.getAttachmentList().size() > 0) {
              startPlayback(-1);
            }
          } else if (User.getInstance(getContext()).isLoggedIn()) {
            Snackbar.make(v, R.string.buy_book, Snackbar.LENGTH_LONG)
                .setAction(getResources().getString(R.string.buy), new View.OnClickListener() {
                  @Override public void onClick(View view) {
                    Intent intent = new Intent(getContext(), PackageListActivity.class);
                    startActivityForResult(intent, 100);
                  }
                })
                .show();
          } else {
            Snackbar.make(v, R.string.login_required, Snackbar.LENGTH_SHORT)
                .setAction(getString(R.string.register), new View.OnClickListener() {
                  @Override public void onClick(View v) {
                    startActivity(new Intent(getContext(), AuthenticateMethodActivity.class));
                  }
                })
                .show();
          }
        }
        break;
      case R.id.quality:
        askQuality();
        break;
      case R.id.surfaceView:
        if (player != null) {
          player.togglePlay();
        }
        break;
    }
    handler.removeCallbacksAndMessages(null);
    fadeView(binding.playerControl, false);
    fadeView(binding.fullScreen, false);
    handler.postDelayed(runnable, HIDE_DELAY);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Answers the purchase request started with code 100; a result without the "canPlay" extra
    // marks the content unavailable.
    if (requestCode == 100 && data != null) {
      boolean isBuyed = data.getBooleanExtra("canPlay", false);
      content.setAvailable(isBuyed);
    }
  }

  /**
   * Unlike the download menu, item ids here are quality ids. A choice plays the first file of the
   * current attachment with that quality. If the player is neither playing nor paused, a playlist
   * is built first, and then the source is switched to the file's URI. The listener returns true
   * only when a matching file was found.
   */
  private void askQuality() {
    PopupMenu popupMenu = new PopupMenu(getContext(), binding.downloadButton, Gravity.LEFT);
    List<FilesBean> files =
        content.getAttachmentList().get(index).getFiles();
    for (FilesBean file : files) {
      int quality = file.getQuality();
      for (AttachmentQuality temp : content.getAttachmentQuality()) {
        if (temp.getId() == quality) {
          popupMenu.getMenu().add(0, temp.getId(), temp.getId(), temp.getText());
        }
      }
    }

    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
      @Override public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        List<FilesBean> files =
            content.getAttachmentList().get(index).getFiles();
        boolean isFound = false;
        for (FilesBean file : files) {
          if (file.getQuality() == itemId) {

            // Only build a new playlist when nothing is loaded yet
            if (player.getCurrentPlayerState() != PlayerState.PLAY &&
                player.getCurrentPlayerState() != PlayerState.PAUSE) {
              startPlayback(files.indexOf(file));
            }

            player.immediateChangeSource(file.getUri());
            isFound = true;
            break;
          }
        }

        return isFound;
      }
    });

    popupMenu.show();
  }

  /**
   * The parameter picks the file while the field this.index picks the attachment. -1 means the
   * last file, e.g. with three files it plays files.get(2). The chosen file is handed over as a
   * one-item playlist.
   */
  final void startPlayback(int index) {
    List<FilesBean> files =
        content.getAttachmentList().get(this.index).getFiles();
    FilesBean newFile = files.get((index == -1) ? files.size() - 1 : index);
    List<FilesBean> item = new ArrayList<>();
    item.add(newFile);
    player.setPlaylist(item);
  }

  @Override public void surfaceCreated(SurfaceHolder surfaceHolder) {
    // The player gets no surface until surfaceChanged supplies one with known dimensions.
    player.setSurface(null);
  }

  @Override
  public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    // Copies the surface's new size into the view's layout params before handing the holder to the
    // player.
    ViewGroup.LayoutParams layoutParams = binding.surfaceView.getLayoutParams();
    layoutParams.width = width;
    layoutParams.height = height;
    binding.surfaceView.setLayoutParams(layoutParams);
    player.setSurface(surfaceHolder);
  }

  @Override public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

  }

  @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // The programmatic setProgress in onProgress also reaches this listener, with fromUser false,
    // so only user drags seek.
    if (fromUser) {
      player.seekTo(progress);
    }
  }

  @Override public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override public void onStopTrackingTouch(SeekBar seekBar) {

  }

  /**
   * Hides the thumbnail, makes the chosen attachment current and plays its last file.
   */
  @Override public void onTrackSelected(int position) {
    binding.surfaceView.setBackground(null);
    binding.surfaceBack.setVisibility(GONE);
    setCurrentAttachment(position);
    startPlayback(-1);
  }

  public void setTrack(int i) {
    this.onTrackSelected(i);
  }

  /**
   * Runs after FilesBean changes made through the DAO, such as a started download, so the current
   * attachment's last file shows its stored fields.
   */
  @Override public void onChange() {
    setCurrentAttachment(index);
  }
}
