/*
 * Plays a content item's video attachments in a fragment. A Content delivered through onContent
 * sets the current attachment and thumbnail, and a play tap, quality choice or track selection
 * hands a one-file playlist to the shared player instance. Player callbacks then drive the seek
 * bar, time labels, loading and pause views and the keep-screen-on flag. Surface holder callbacks
 * give the player the surface once its size is known, and configuration changes switch the views
 * between a 16:9 portrait header and the full landscape screen. Most taps show the controls and
 * schedule ControlHider to fade them after HIDE_DELAY, while a FilesDao observer reloads the
 * current file when the DAO reports a change.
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

import ir.Alnevio.databinding.FragmentVideoPlayerNewBinding;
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

/**
 * Registers itself as the listener for surface, click, seek bar, DAO and player events; the player
 * observers are added in init and onContent and removed in onDestroy.
 */
public class VideoPlayerFragment extends PlayerFragment implements SurfaceHolder.Callback, View.OnClickListener, SeekBar.OnSeekBarChangeListener, Dao.DaoObserver, PlayerObserver, ProgressObserver, VideoPlayerObserver, ContentCallback, TrackObserver {

	/**
	 * Milliseconds the controls stay up after a tap before ControlHider is posted to run.
	 */
	private static final long HIDE_DELAY = 3000;
	private static final String TAG = "VideoPlayerFragment";

	FragmentVideoPlayerNewBinding binding;

	/**
	 * Screen size captured in onCreateView before init, which sizes the header at 16:9 of the
	 * width, e.g. 1080 wide gives 1080 * 9 / 16 = 607 high after integer division.
	 */
	private int totalHeight, totalWidth;
	/**
	 * Attachments of every content passed to onContent, appended on each call.
	 */
	private ArrayList<Attachment> tracks = new ArrayList<>();
	/**
	 * Quality labels of the current content, matched by id against FilesBean.getQuality() when
	 * building the download menu.
	 */
	private List<AttachmentQuality> attachmentQualities;
	/**
	 * Last file of the current attachment after setCurrentAttachment, or the file picked in the
	 * download menu.
	 */
	FilesBean filesBean;
	VideoPlayer player;
	/**
	 * Position of the current attachment in the content's attachment list; startPlayback,
	 * askQuality and the download menu all read it.
	 */
	int index;
	Content content;
	private Handler handler;
	private ControlHider runnable;
	private boolean mute = false;
	Attachment selectedAttachment;
	FilesDao fileDao;
	Downloader downloader;
	/**
	 * Id of the last download menu choice, which equals the file's position in the attachment's
	 * file list; -1 until one is picked.
	 */
	int itemId = -1;
	/**
	 * Root and surface layout sizes captured on the first switch to landscape and restored on the
	 * way back to portrait.
	 */
	private int portraitRootWidth, portraitRootHeight, portraitSurfaceHeight;
	/**
	 * Makes the capture happen once, so later landscape changes cannot overwrite the portrait
	 * sizes with landscape ones.
	 */
	private boolean portraitSizeSaved = false;

	public static VideoPlayerFragment newInstance() {
		return new VideoPlayerFragment();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			// Builds a FilesBean DAO on the shared ORMLite helper, which onDestroy releases; if
			// this throws, fileDao stays null and no observer is registered.
			fileDao = DaoManager.createDao(OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class).getConnectionSource(), FilesBean.class);
			// Registering makes onChange run when the DAO reports changes, which reloads the
			// current file.
			fileDao.registerObserver(this);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_player_new, container, false);

		// The screen is measured before init because init reads totalWidth to size the header.
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		totalHeight = displayMetrics.heightPixels;
		totalWidth = displayMetrics.widthPixels;

		init();

		return binding.getRoot();
	}

	/**
	 * Wires the fragment to the shared player and to its views and resets the seek bar and buttons
	 * to their idle state; it needs binding and the screen size, so onCreateView calls it only
	 * after both are set.
	 */
	public void init() {

		// Pauses a player kept from an earlier init before the shared instance is fetched again.
		if (player != null) {
			player.pause();
		}
		downloader = Downloader.getInstance(getActivity());
		player = VideoPlayerImpl.getInstance(getActivity());
		player.addCustomHeader("Token", AndroidUtils.getToken(getActivity()));
		player.addObserver(this);
		player.setProgressObserver(this);
		player.addPlayerObserver(this);
		binding.musicSeekBar.setProgress(0);
		binding.musicSeekBar.setSecondaryProgress(0);
		binding.playBtn.setVisibility(View.VISIBLE);
		binding.paused.setVisibility(View.GONE);
		// 16:9 header from the screen width, e.g. 720 wide gives 720 * 9 / 16 = 405 high.
		binding.headerContainer.getLayoutParams().height = totalWidth * 9 / 16;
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
		// Handler and ControlHider are created here so onClick can post the fade after HIDE_DELAY.
		handler = new Handler();
		runnable = new ControlHider(this);
		// Controls stay hidden until playback starts or the user taps.
		binding.playerControl.setVisibility(View.GONE);
		binding.fullScreen.setVisibility(View.GONE);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			// These measurements are assigned crosswise below, so a measured 1080 by 1920 root
			// becomes 1920 wide by 1080 high.
			int width = binding.getRoot().getRootView().getMeasuredWidth();
			int height = binding.getRoot().getRootView().getMeasuredHeight();

			if (!portraitSizeSaved) {
				// These are layout param values, which may be MATCH_PARENT or WRAP_CONTENT
				// constants rather than pixels; they are saved before being overwritten so the
				// portrait branch can put them back.
				portraitRootWidth = binding.getRoot().getLayoutParams().width;
				portraitRootHeight = binding.getRoot().getLayoutParams().height;
				portraitSurfaceHeight = binding.surfaceView.getLayoutParams().height;
				portraitSizeSaved = true;
			}

			// Width and height are swapped for landscape
			binding.getRoot().getLayoutParams().height = width;
			binding.getRoot().getLayoutParams().width = height;
			binding.surfaceView.getLayoutParams().height = width;
			binding.surfaceView.getLayoutParams().width = height;
			// Lets the surface buffer follow the new layout size instead of a fixed size set
			// earlier by onVideoSize.
			binding.surfaceView.getHolder().setSizeFromLayout();
			binding.surfaceView.forceLayout();
		} else {
			// In portrait the header is rebuilt at 16:9 from the current display width rather than
			// the width captured in onCreateView.
			int width = getResources().getDisplayMetrics().widthPixels;
			int height = getResources().getDisplayMetrics().heightPixels;
			int min = Math.min(width, height);
			binding.headerContainer.getLayoutParams().width = width;
			binding.headerContainer.getLayoutParams().height = 9 * width / 16;
			binding.surfaceView.getLayoutParams().width = width;
			// Restored only after a landscape switch saved them; otherwise the root keeps its
			// inflated params.
			if (portraitSizeSaved) {
				binding.getRoot().getLayoutParams().width = portraitRootWidth;
				binding.getRoot().getLayoutParams().height = portraitRootHeight;
				binding.surfaceView.getLayoutParams().height = portraitSurfaceHeight;
				binding.getRoot().requestLayout();
			}
			binding.surfaceView.getHolder().setSizeFromLayout();
			binding.surfaceView.forceLayout();
			binding.headerContainer.forceLayout();

		}

	}


	@Override
	public void onPause() {
		super.onPause();
		// Pausing here keeps the shared player from going on while the fragment is not in the
		// foreground.
		player.pause();
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// Teardown runs roughly in the reverse of setup: surface and holder callback, seek bar,
		// player observers, DAO observer, then the ORMLite helper obtained in onCreate.
		binding.surfaceView.getHolder().getSurface().release();
		binding.surfaceView.getHolder().removeCallback(this);
		binding.musicSeekBar.setProgress(0);
		binding.musicSeekBar.setSecondaryProgress(0);
		binding.paused.setVisibility(View.GONE);
		player.stop();
		player.removeObserver((PlayerObserver) this);
		player.removeObserver((VideoPlayerObserver) this);
		if (fileDao != null)
			fileDao.unregisterObserver(this);
		// Balances the getHelper call made in onCreate.
		OpenHelperManager.releaseHelper();
	}

	/**
	 * If something is playing it is stopped and the shared player is wired again with the
	 * observers and the current surface; then the thumbnail, first attachment and quality list are
	 * loaded, and playback waits for a play tap or track selection.
	 */
	@Override
	public void onContent(Content content) {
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
		// Attachment 0 becomes current and its last file is refreshed from the database.
		setCurrentAttachment(0);
		attachmentQualities = content.getAttachmentQuality();
		tracks.addAll(content.getAttachmentList());
	}


	@Override
	public void onResume() {
		super.onResume();
		if (binding.surfaceView != null) {
			binding.surfaceView.getHolder().addCallback(this);
		}
	}

	private void initView() {
		// The thumbnail shows in surfaceBack until startPlayback hides it.
		Glide.with(getActivity()).load(content.getThumbImage()).asBitmap().into(binding.surfaceBack);
	}

	/**
	 * Stores the attachment index and takes that attachment's last file as filesBean, refreshing
	 * it through the FilesDao so its stored fields match the database; with null content or no
	 * attachments only the index is stored, and the index must lie within the list.
	 */
	private void setCurrentAttachment(int index) {
		this.index = index;
		if (content != null && content.getAttachmentList().size() > 0) {
			Attachment attachment1 = content.getAttachmentList().get(index);
			filesBean = attachment1.getFiles().get(attachment1.getFiles().size() - 1);
			try {
				// Reload the last file from the database and move it back to the end of the list
				attachment1.getFiles().remove(filesBean);
				fileDao.refresh(filesBean);
				attachment1.getFiles().add(filesBean);
			} catch (SQLException e) {
				// On a failed refresh the file goes back unchanged, so the list keeps its size and
				// the same last element.
				attachment1.getFiles().add(filesBean);
				e.printStackTrace();
			}
		}
	}

	/**
	 * With visible true the view fades from alpha 1 to 0 over 600 ms and ends GONE; with false it
	 * turns VISIBLE at once and fades from its current alpha to 1 over 400 ms.
	 */
	final void fadeView(final View view, final boolean visible) {
		// Cancels a running fade so a tap during a fade-out starts the fade-in from a clean state.
		view.clearAnimation();

		Animation anim;
		if (visible) {
			anim = new AlphaAnimation(1.0f, 0.0f);
			anim.setDuration(600);
		} else {
			anim = new AlphaAnimation(view.getAlpha(), 1.0f);
			anim.setDuration(400);
		}

		// Keeps the end alpha after the animation, so a faded-out view stays transparent until it
		// is set GONE.
		anim.setFillAfter(true);
		anim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (visible)
					view.setVisibility(View.GONE);
				else
					view.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});

		// The view must be visible before a fade-in starts, or the animation would run on a hidden
		// view.
		if (!visible)
			view.setVisibility(View.VISIBLE);
		view.setAnimation(anim);
		view.animate();
	}

	@Override
	public void onItemChanged(final PlayerItem playerItem) {

	}

	/**
	 * Keeps the screen on only while playing; PREPARING hides the play button and shows the
	 * spinner, which READY hides again.
	 */
	@Override
	public void onStateChanged(PlayerState playerState) {
		switch (playerState) {
			case READY:
				binding.loading.setVisibility(View.GONE);
				break;
			// getActivity returns null when the fragment is not attached, so the window flag is
			// only touched while it is.
			case PLAY:
				if (getActivity() != null)
					getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				binding.paused.setVisibility(View.GONE);
				break;
			case PAUSE:
				if (getActivity() != null)
					getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				binding.paused.setVisibility(View.VISIBLE);
				break;
			case STOP:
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

	/**
	 * Moves the seek bar and writes elapsed time as mm:ss; the value is divided by 1000, so it is
	 * handled as milliseconds, e.g. 125000 gives 125 s, 2 minutes and 5 seconds, shown as 02:05.
	 */
	@Override
	public void onProgress(@IntRange(from = 0, to = 100) final long progress) {
		binding.musicSeekBar.setProgress((int) progress);
		int duration = (int) (progress / 1000);
		int minutes = duration / 60;
		int sec = (duration % 60);
		// The %1$s and %3$s prefixes add a leading zero only below 10, so minutes above 99 print
		// in full, e.g. 6000 s shows 100:00.
		binding.timeElapsed.setText(String.format("%1$s%2$d:%3$s%4$d", (minutes < 10) ? "0" : "", minutes, (sec < 10) ? "0" : "", sec));

	}


	@Override
	public void onBuffer(final long buffer) {
		// Buffered position in the same unit as the seek bar maximum set by onDuration.
		binding.musicSeekBar.setSecondaryProgress((int) buffer);
	}

	/**
	 * Sets the seek bar maximum to the duration, so progress, buffer and seekTo share its unit;
	 * the label uses the same format as onProgress, e.g. 3600000 shows 60:00.
	 */
	@Override
	public void onDuration(long duration) {
		if (binding.musicSeekBar != null) {
			binding.musicSeekBar.setMax((int) duration);
			int dur = (int) (duration / 1000);
			int minutes = dur / 60;
			int sec = dur % 60;
			binding.timeLength.setText(String.format("%1$s%2$d:%3$s%4$d", (minutes < 10) ? "0" : "", minutes, (sec < 10) ? "0" : "", sec));

		}
	}

	@Override
	public void onVideoSize(int width, int height) {
		// Keeps the surface width and sets the buffer height to the video's aspect, e.g. a
		// 1280x720 video on a 1080-wide surface gives 720 * 1080 / 1280 = 607.
		binding.surfaceView.getHolder().setFixedSize(binding.surfaceView.getWidth(), height * binding.surfaceView.getWidth() / width);
	}

	/**
	 * Dispatches on view id, then shows the controls and re-arms the hide timer; the early returns
	 * in the download branch skip that last step.
	 */
	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
			case R.id.playBtn:
				if (content == null)
					break;
				// Unavailable content offers a purchase to logged-in users and a login to the
				// others instead of playing.
				if (content.isAvailable()) {
					if (content.getAttachmentList().size() > 0) {
						// -1 makes startPlayback pick the attachment's last file.
						startPlayback(-1);
					}
				} else {
					if (User.getInstance(getContext()).isLoggedIn()) {
						Snackbar.make(v, R.string.buy_book, Snackbar.LENGTH_LONG).setAction(getResources().getString(R.string.buy), new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(getContext(), PackageListActivity.class);
								// Request code 100 is what onActivityResult checks to read the
								// purchase result.
								startActivityForResult(intent, 100);
							}
						}).show();
					} else {
						Snackbar.make(v, R.string.login_required, Snackbar.LENGTH_SHORT).setAction(getString(R.string.register), new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								startActivity(new Intent(getContext(), NewLoginActivity.class));
							}
						}).show();
					}
				}
				break;
			case R.id.surfaceView:
				if (player != null)
					player.togglePlay();
				break;
			case R.id.paused:
				// Only resumes from PAUSE; in other states the tap just shows the controls.
				if (player.getCurrentPlayerState() == PlayerState.PAUSE)
					player.play();
				break;
			case R.id.fullScreen:
				// Switches between portrait and landscape, after which onConfigurationChanged
				// resizes the views.
				if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
					getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				} else {
					getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				}
				break;
			case R.id.quality:
				askQuality();
				break;
			case R.id.downloadButton: {
				if (content == null)
					break;
				// Guests get the login prompt only when the content is unavailable; available
				// content goes straight to the quality menu.
				if (!User.getInstance(getActivity()).isLoggedIn() && !content.isAvailable()) {
					Snackbar.make(v, R.string.login_required, Snackbar.LENGTH_LONG).show();
					return;
				}
				if (!content.isAvailable()) {
					Snackbar snackbar = Snackbar.make(v, R.string.must_buy, Snackbar.LENGTH_LONG);
					snackbar.setAction(R.string.ok, null);
					snackbar.show();
					return;
				} else {
					selectedAttachment = content.getAttachmentList().get(index);
					PopupMenu popup = new PopupMenu(getContext(), v);
					selectedAttachment = content.getAttachmentList().get(index);
					List<FilesBean> files = selectedAttachment.getFiles();
					// Item ids and order are file positions within the attachment, so the click
					// handler can index the file list directly; files whose quality matches no
					// label get no item.
					for (int i = 0; i < files.size(); i++) {
						FilesBean file = files.get(i);
						int id = file.getQuality();
						for (AttachmentQuality attachmentQuality : attachmentQualities) {
							if (attachmentQuality.getId() == id) {
								popup.getMenu().add(0, i, i, attachmentQuality.getText());
							}
						}
					}

					popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
						@Override
						public boolean onMenuItemClick(MenuItem item) {
							itemId = item.getItemId();
							// itemId is the file's position from the loop above.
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
									// The returned download id is kept on the file and the row is
									// created or updated in the files table.
									long id = downloader.download(folder, content.getTitle(), filesBean.getPath(), AndroidUtils.getToken(getActivity()));
									filesBean.setDownloadId(id);
									filesBean.setStatus(3);
									fileDao.createOrUpdate(filesBean);
								} catch (SQLException e) {
									e.printStackTrace();
								}
							}
							return false;
						}
					});
					popup.show();
				}
			}
		}
		// Show the controls and schedule hiding them again
		handler.removeCallbacksAndMessages(null);
		fadeView(binding.playerControl, false);
		fadeView(binding.fullScreen, false);
		handler.postDelayed(runnable, HIDE_DELAY);
	}

	/**
	 * Copies the purchase result into content so the next play tap can go ahead; a missing canPlay
	 * extra marks it unavailable.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 100 && data != null) {
			boolean canPlay = data.getBooleanExtra("canPlay", false);
			content.setAvailable(canPlay);
		}
	}

	/**
	 * Lists the current attachment's file qualities with the quality id as item id; choosing one
	 * finds the first file with that quality and switches the player to its uri, first setting a
	 * playlist for it when the player is neither playing nor paused.
	 */
	private void askQuality() {
		if (content == null)
			return;
		PopupMenu popup = new PopupMenu(getContext(), binding.downloadButton, Gravity.LEFT);

		List<FilesBean> files = content.getAttachmentList().get(index).getFiles();
		for (FilesBean file : files) {
			int id = file.getQuality();
			for (AttachmentQuality attachmentQuality : content.getAttachmentQuality()) {
				if (attachmentQuality.getId() == id) {
					// The quality id serves as both item id and order, so the menu is sorted by
					// id.
					popup.getMenu().add(0, attachmentQuality.getId(), attachmentQuality.getId(), attachmentQuality.getText());
				}
			}
		}
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			public boolean onMenuItemClick(MenuItem item) {
				int id = item.getItemId();
				boolean handled = false;
				List<FilesBean> files = content.getAttachmentList().get(index).getFiles();

				for (FilesBean file : files) {
					if (file.getQuality() == id) {
						if (player.getCurrentPlayerState() != PlayerState.PLAY && player.getCurrentPlayerState() != PlayerState.PAUSE)
							startPlayback(files.indexOf(file));
						player.immediateChangeSource(file.getUri());
						handled = true;
						break;
					}
				}
				return handled;
			}
		});
		popup.show();
	}

	/**
	 * Hides the thumbnail, shows the controls and gives the player a one-item playlist from the
	 * attachment at index; newIndex picks the file within that attachment.
	 */
	final void startPlayback(int newIndex) {
		binding.surfaceView.setBackground(null);
		binding.surfaceBack.setVisibility(View.GONE);
		binding.playerControl.setVisibility(View.VISIBLE);
		// Reads index, so setCurrentAttachment must run first when the attachment changes.
		List<FilesBean> files = content.getAttachmentList().get(index).getFiles();
		// -1 selects the last file of the attachment
		FilesBean filesBean = files.get(newIndex == -1 ? files.size() - 1 : newIndex);
		ArrayList<FilesBean> filesBeans = new ArrayList<>();
		filesBeans.add(filesBean);
		player.setPlaylist(filesBeans);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Clears the player's surface until surfaceChanged supplies the holder with its final
		// size.
		player.setSurface(null);
	}

	/**
	 * Copies the reported surface size into the layout params before attaching the holder to the
	 * player.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		ViewGroup.LayoutParams lp = binding.surfaceView.getLayoutParams();
		lp.width = width;
		lp.height = height;
		binding.surfaceView.setLayoutParams(lp);
		player.setSurface(holder);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	/**
	 * Only user drags seek, so the setProgress calls from onProgress do not feed back into the
	 * player.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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
		// Hides the thumbnail before the new attachment starts.
		binding.surfaceView.setBackground(null);
		binding.surfaceBack.setVisibility(View.GONE);
		// The position picks the attachment; startPlayback(-1) plays its default (last) file.
		setCurrentAttachment(position);
		startPlayback(-1);
	}

	/**
	 * DAO observer callback: reloads the current attachment's last file so filesBean matches the
	 * stored row.
	 */
	@Override
	public void onChange() {
		setCurrentAttachment(index);
	}

	/**
	 * Public way to select an attachment by position; it runs onTrackSelected.
	 */
	public void setTrack(int position) {
		onTrackSelected(position);
	}

	// Fades out the player controls unless playback is paused
	private class ControlHider implements Runnable {
		/**
		 * Fragment whose controls and player are checked when the fade runs.
		 */
		final VideoPlayerFragment reference;

		ControlHider(VideoPlayerFragment videoPlayerActivityNewNew) {
			this.reference = videoPlayerActivityNewNew;
		}


		@Override
		public void run() {
			// Skipped while paused so the controls stay on screen, and skipped when they are
			// already hidden.
			if (reference.binding.playerControl.getVisibility() == View.VISIBLE && reference.player != null && reference.player.getCurrentPlayerState() != PlayerState.PAUSE) {
				fadeView(binding.playerControl, true);
			}
		}
	}
}
