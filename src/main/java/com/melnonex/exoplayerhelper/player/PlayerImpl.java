package com.melnonex.exoplayerhelper.player;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.webkit.URLUtil;
import android.widget.MediaController;

import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer.upstream.DataSource;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.FileDataSource;
import com.google.android.exoplayer.upstream.HttpDataSource;
import com.google.android.exoplayer.util.PlayerControl;
import com.melnonex.exoplayerhelper.player.audioservices.AudioFocusHandler;
import com.melnonex.exoplayerhelper.player.audioservices.AudioFocusHandlerImpl;
import com.melnonex.exoplayerhelper.player.audioservices.AudioFocusListener;
import com.melnonex.exoplayerhelper.player.enums.LoopState;
import com.melnonex.exoplayerhelper.player.enums.PlayerState;
import com.melnonex.exoplayerhelper.player.enums.ShuffleState;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Audio player over ExoPlayer that walks a playlist, follows loop and shuffle state, and pauses or
 * resumes on audio focus changes. Observers receive the full state on every change.
 */
public class PlayerImpl implements ExoPlayer.Listener, Player, AudioFocusListener {
    private final static String TAG = PlayerImpl.class.getSimpleName();
    protected static Player instance;
    protected final DataSource fileDataSource;
    protected final HttpDataSource httpDataSource;
    protected final Map<String, String> customHeaders = new HashMap<>();
    protected ExoPlayer exoPlayer;
    /**
     * Playlist is current queued music list.
     * It could be null and it will be controlled by outside of this object(Player)
     */
    protected List<? extends PlayerItem> playlist;
    /**
     * shuffled playlist is a shuffled version of playlist.
     * It's used instead of the playlist while the shuffle state is {@link ShuffleState#SHUFFLE SHUFFLE}
     */
    protected List<? extends PlayerItem> shuffledPlaylist;
    /**
     * Current playing item
     * It's an effect of the jump instructions via {@link #_next(boolean) _next(boolean)} or {@link #_previous() _previous()} method calls
     */
    protected PlayerItem currentItem;
    protected ArrayList<PlayerObserver> observers;
    protected ProgressObserver progressObserver;
    protected int currentIndex;
    protected Handler handler;
    protected PlayerState playerState = PlayerState.ENDED;
    protected LoopState loopState = LoopState.NO_REPEAT;
    protected ShuffleState shuffleState = ShuffleState.NO_SHUFFLE;
    protected MediaController.MediaPlayerControl mediaPlayerControl;
    protected ProgressRunnable progressRunnable;
    protected Context context;
    protected AudioFocusHandler audioFocusHandler;
    protected int lastPlaybackState;
    protected MediaCodecAudioTrackRenderer audioRenderer;
    protected int audioFocusState;
    protected long duration = 0;
    private ExtractorSampleSource sampleSource;

    /**
     * the entry point to the singleton instance of the player
     *
     * @param context the app context, DO NOT SEND ACTIVITY or Service context because It's an singleton
     *                class and it'll create an memory leak
     * @return the instance of the player
     */
    public static Player getInstance(Context context) {
        // Double-checked creation: the outer check skips the lock once an instance exists, and the
        // inner check keeps two racing threads from each building a player.
        if (instance == null) {
            synchronized (PlayerImpl.class) {
                if (instance == null) {
                    instance = new PlayerImpl(context);
                }
            }
        }
        return instance;
    }

    /**
     * Builds a separate player on each call. The shared singleton slot is not touched.
     */
    public static Player newInstance(Context context) {
        return new PlayerImpl(context);
    }

    /**
     * Constructor of the player
     * This will prepare the player and data source for future uses
     *
     * @param context the context which is send via {@link #getInstance(Context)}
     */
    protected PlayerImpl(Context context) {
        this.context = context;
        observers = new ArrayList<>();
        // The HTTP response cache lives in the app cache directory and is limited to 1024 * 1000 =
        // 1,024,000 bytes.
        Cache cache = new Cache(context.getCacheDir(), 1024 * 1000);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cache(cache)
                .build();

        httpDataSource = new OkHttpDataSource(okHttpClient, "android", null);
        OkHttpDataSource okHttpDataSource = new OkHttpDataSource(okHttpClient, "android", null);

        fileDataSource = new FileDataSource();
        // The player is created with 2 renderer slots. Only one audio renderer is passed to
        // prepare.
        exoPlayer = ExoPlayer.Factory.newInstance(2);
        handler = new Handler();
        progressRunnable = new ProgressRunnable();
        // MediaSessionService is started on every construction, including each newInstance call.
        context.startService(new Intent(context, MediaSessionService.class));
    }

    @Override
    public void stream(Uri uri, boolean offline) {
        _stream(uri, offline);
    }

    @Override
    public void immediateChangeSource(Uri uri) {
        changeSource();
    }

    @Override
    @Deprecated
    public void stream(@com.melnonex.exoplayerhelper.player.interfaces.PlayerItem Object object) {
        boolean hasPlayerItemAnnotation = false;
        // The annotation may sit on a superclass, so the search walks up the hierarchy. clzz stays
        // at the first annotated class found.
        Class clzz = object.getClass();
        while (clzz != null) {
            if (clzz.isAnnotationPresent(com.melnonex.exoplayerhelper.player.interfaces.PlayerItem.class)) {
                hasPlayerItemAnnotation = true;
                break;
            }
            clzz = clzz.getSuperclass();
        }
        if (!hasPlayerItemAnnotation) {
            throw new IllegalArgumentException("The object or one of it's superclasses must be annotated with the annotation @PlayerItem");
        }

        Field URIField = null;
        // Only fields declared directly on that annotated class are searched, not fields of its
        // subclasses or superclasses.
        Field[] fields = clzz.getDeclaredFields();
        for (Field field : fields) {
            if (field.isAnnotationPresent(com.melnonex.exoplayerhelper.player.interfaces.Uri.class)) {
                URIField = field;
                break;
            }
        }
        if (URIField == null) {
            throw new IllegalArgumentException("The class must contain a field annotated with @Uri annotation");
        }
        // This lets a private @Uri field be read.
        URIField.setAccessible(true);
        Object uriValue;
        try {
            uriValue = URIField.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
        android.net.Uri uri;
        // A String value is parsed and a Uri value is used as is. Any other field type is
        // rejected.
        if (URIField.getType() == String.class) {
            uri = android.net.Uri.parse((String) uriValue);
        } else if (URIField.getType() == android.net.Uri.class) {
            uri = (android.net.Uri) uriValue;
        } else {
            throw new ClassCastException("Field annotated with @Uri must either be of type String or Uri");
        }
        // The file source is used when the Uri string has the file URL form. Otherwise the source
        // is streamed over HTTP.
        _stream(uri, URLUtil.isFileUrl(uri.toString()));
    }

    @Override
    public void play() {
        // Nothing happens until a source has been streamed, because mediaPlayerControl is only set
        // in _stream.
        if (mediaPlayerControl != null) {
            if (audioFocusHandler != null) {
                // Output starts only when focus is granted, but the state becomes PLAY whether or
                // not focus was granted.
                if (audioFocusHandler.requestAudioFocus(AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    mediaPlayerControl.start();
                }
            }
            updatePlayerState(PlayerState.PLAY);
        }
    }

    @Override
    public void pause() {
        if (mediaPlayerControl != null) {
            // Focus is given up before pausing.
            if (audioFocusHandler != null) {
                audioFocusHandler.releaseAudioFocus();
            }
            mediaPlayerControl.pause();
            updatePlayerState(PlayerState.PAUSE);
        }
    }

    @Override
    public synchronized void togglePlay() {
        // Any state other than PLAY, including READY, ENDED and ERROR, leads to play().
        switch (playerState) {
            case PLAY:
                pause();
                break;
            default:
                play();
                break;
        }
    }

    @Override
    public void stop() {
        // Do not stream on this object after stop. Its handler and progressRunnable are left null.
        exoPlayer.stop();
        exoPlayer.release();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (audioFocusHandler != null) {
            audioFocusHandler.unregisterReceiver(context);
            audioFocusHandler = null;
        }
        updatePlayerState(PlayerState.STOP);
        // This clears the shared slot when it holds this player, so the next getInstance builds a
        // new player. A reference obtained earlier still points to this stopped one.
        if (instance == this) {
            instance = null;
        }
        handler = null;
        progressRunnable = null;
    }

    @Override
    public void next() {
        _next(true);
    }

    @Override
    public void previous() {
        _previous();
    }

    @Override
    public void setLoopState(LoopState loopState) {
        this.loopState = loopState;
        notifyPlayerObservers();
    }

    @Override
    public void setShuffleState(ShuffleState shuffleState) {
        this.shuffleState = shuffleState;
        shuffledPlaylist = shuffled(playlist);
        notifyPlayerObservers();
    }

    /**
     * A copy of the list in random order, or null for a null list.
     */
    private static List<? extends PlayerItem> shuffled(List<? extends PlayerItem> list) {
        if (list == null) {
            return null;
        }
        List<PlayerItem> copy = new ArrayList<>(list);
        Collections.shuffle(copy);
        return copy;
    }

    @Override
    public PlayerItem getCurrentItem() {
        return currentItem;
    }

    @Override
    public void setCurrentItemPosition(int newPosition) {
        // The index is moved back one so that _next advances onto newPosition. Example:
        // newPosition 3 sets currentIndex to 2, and _next moves it to 3. With REPEAT_ONE _next
        // keeps the index, so it is set to newPosition directly. Positions at or past the playlist
        // size are ignored.
        if (newPosition < playlist.size()){
            currentIndex = (loopState == LoopState.REPEAT_ONE) ? newPosition : newPosition - 1;
            _next(true);
        }
    }

    @Override
    public
    @Nullable
    List<? extends PlayerItem> getPlaylist() {
        // Returns the list that matches the shuffle state.
        switch (shuffleState) {
            case SHUFFLE:
                return shuffledPlaylist;
            case NO_SHUFFLE:
                return playlist;
        }
        return null;
    }

    @Override
    public void setPlaylist(List<? extends PlayerItem> playlist) {
        // Setting a non-empty list immediately streams its first item. A null or empty list is
        // stored, and nothing else happens.
        this.playlist = playlist;
        shuffledPlaylist = shuffled(playlist);
        if (playlist != null && playlist.size() > 0) {
            newMusic(playlist.get(0));
            notifyPlayerObservers();
        }
    }

    @Override
    public PlayerState getCurrentPlayerState() {
        return playerState;
    }

    @Override
    public LoopState getCurrentLoopState() {
        return loopState;
    }

    @Override
    public ShuffleState getCurrentShuffleState() {
        return shuffleState;
    }

    @Override
    public boolean isPlaying() {
        return playerState.equals(PlayerState.PLAY);
    }


    @Override
    public void release(Context context) {
        if (audioFocusHandler != null) {
            audioFocusHandler.unregisterReceiver(context);
        }
        audioFocusHandler = null;
    }

    @Override
    public void addCustomHeader(String key, String value) {
        customHeaders.put(key, value);
    }

    @Override
    public void addObserver(PlayerObserver observer) {
        // Null and duplicate observers are ignored. A newly added observer receives the current
        // state right away.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
            notifyPlayerObserver(observer);
        }
    }

    @Override
    public void removeObserver(PlayerObserver observer) {
        if (observer != null && observers.contains(observer)) {
            observers.remove(observer);
        }
    }

    @Override
    public void notifyPlayerObservers() {
        // The size is read once, so an observer added from inside a callback is not called in this
        // pass.
        int size = observers.size();
        for (int i = 0; i < size; i++) {
            PlayerObserver observer = observers.get(i);
            // onItemChanged is skipped until an item is set. The other three callbacks always
            // fire.
            if (currentItem != null) {
                observer.onItemChanged(currentItem);
            }
            observer.onStateChanged(playerState);
            observer.onLoopStateChanged(loopState);
            observer.onShuffleStateChanged(shuffleState);
        }
    }

    @Override
    public void notifyPlayerObserver(PlayerObserver observer) {
        // Sends the same data as notifyPlayerObservers, but the state comes before the item here.
        if (observer != null) {
            observer.onStateChanged(playerState);
            if (currentItem != null) {
                observer.onItemChanged(currentItem);
            }
            observer.onLoopStateChanged(loopState);
            observer.onShuffleStateChanged(shuffleState);
        }
    }

    @Override
    public void setProgressObserver(ProgressObserver observer) {
        // A null observer stops polling. A non-null observer clears the stop flag and, once a
        // source has been streamed, posts the runnable again.
        progressObserver = observer;
        if (observer == null) {
            progressRunnable.stop();
            handler.removeCallbacksAndMessages(null);
        } else {
            progressRunnable.start();
            // Polling starts with _stream, so before any source there is nothing to post again.
            if (mediaPlayerControl != null) {
                handler.removeCallbacks(progressRunnable);
                handler.postDelayed(progressRunnable, 200);
            }
            progressObserver.onDuration(exoPlayer.getDuration());
        }
    }

    @Override
    public void removeProgressObserver(ProgressObserver observer) {
        // The argument is not checked. Any call stops polling, but progressObserver stays set.
        progressRunnable.stop();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void notifyProgressObserver() {
        long currentPosition = exoPlayer.getCurrentPosition();
        if (progressObserver != null) {
            progressObserver.onProgress(currentPosition);
            progressObserver.onBuffer(exoPlayer.getBufferedPosition());
        }
    }

    /**
     * Called when the value returned from either {@link ExoPlayer#getPlayWhenReady()} or
     * {@link ExoPlayer#getPlaybackState()} changes.
     *
     * @param playWhenReady Whether playback will proceed when ready.
     * @param playbackState One of the {@code STATE} constants defined in the {@link ExoPlayer}
     *                      interface.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // lastPlaybackState lets the READY case act only when the player enters READY.
        switch (playbackState) {
            case ExoPlayer.STATE_ENDED:
                updatePlayerState(PlayerState.ENDED);
                handler.removeCallbacks(progressRunnable);
                // Advancing after a track ends happens only while focus is held (GAIN,
                // GAIN_TRANSIENT or MAY_DUCK). With other focus states the player stays ENDED.
                if (isAudioFocusGained()) {
                    if (isAudioFocusTransient()) {
                        audioFocusHandler.releaseAudioFocus();
                    }
                    _next(false);
                }
                break;
            case ExoPlayer.STATE_PREPARING:
                // The request result is stored as the focus state. A granted result has the same
                // value as AUDIOFOCUS_GAIN, so isAudioFocusGained then holds.
                if (audioFocusState != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    audioFocusState = audioFocusHandler.requestAudioFocus(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
                }
                break;
            case ExoPlayer.STATE_IDLE:
                break;
            case ExoPlayer.STATE_READY:
                // Only the transition into READY may start playback. Repeated READY reports do
                // nothing, and neither does one that follows a user pause.
                if (lastPlaybackState != ExoPlayer.STATE_READY && playerState != PlayerState.PAUSE) {
                    updatePlayerState(PlayerState.READY);
                    if (isAudioFocusGained()) {
                        // Auto-start requires focus. Without focus the state stays READY until
                        // startPlayback or play is called.
                        mediaPlayerControl.start();
                        updatePlayerState(PlayerState.PLAY);
                    }
                }
                break;
            case ExoPlayer.STATE_BUFFERING:
                // Duration is read while buffering and may still be ExoPlayer.UNKNOWN_TIME.
                duration = exoPlayer.getDuration();
                if (progressObserver != null) {
                    progressObserver.onDuration(duration);
                }
                break;
        }
        // This must run after the switch so that READY is compared against the previous state.
        lastPlaybackState = playbackState;
    }

    /**
     * Called when each render thread finishes processing a call to
     * {@link ExoPlayer.ExoPlayerComponent#handleMessage(int, Object)} to pass {@code true} to all renderers.
     * <p/>
     * <p>This callback is for informational purposes only. {@link #onPlayerStateChanged(boolean, int)}
     * should be used to perform any required state change in response to a state transition, as it will
     * also be called if a renderer commits the state transition.
     */
    @Override
    public void onPlayWhenReadyCommitted() {

    }

    /**
     * Called when an error occurs. The playback state will transition to {@link ExoPlayer#STATE_IDLE}
     * immediately after this method is called. The player instance can still be used, and
     * {@link ExoPlayer#release()} must still be called on the player should it no longer be required.
     *  @param error The error.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // An error is handled like an automatic advance, so with NO_REPEAT the player stops at the
        // last item. With REPEAT_ONE the failed item is not streamed again.
        updatePlayerState(PlayerState.ERROR);
        if (loopState != LoopState.REPEAT_ONE) {
            _next(false);
        }
        error.printStackTrace();
    }

    /**
     * Next command of the player
     *
     * @param fromUser is command triggered by user
     */
    private void _next(boolean fromUser) {
        // Does nothing for a null or empty playlist.
        if (playlist == null || playlist.size() == 0) {
            return;
        }

        // Only automatic advances stop at the end of the list, and only with NO_REPEAT. A user
        // request wraps around.
        if (loopState == LoopState.NO_REPEAT && !fromUser && currentIndex == playlist.size() - 1) {
            return;
        }

        // REPEAT_ONE keeps the index, so the same item is streamed again. Wrap example: with size
        // 3, index 2 becomes -1 and then 0.
        if (loopState != LoopState.REPEAT_ONE) {
            if (currentIndex == playlist.size() - 1) {
                currentIndex = -1;
            }
            currentIndex++;
        }

        switch (shuffleState) {
            case SHUFFLE:
                // The bounds come from playlist; shuffledPlaylist is a copy of it in another order.
                newMusic(shuffledPlaylist.get(currentIndex));
                break;
            case NO_SHUFFLE:
                newMusic(playlist.get(currentIndex));
                break;
        }
    }


    /**
     * Previous command
     */
    private void _previous() {
        // Within the first 1500 ms, or while the duration is unknown, this goes to the previous
        // item. Later in the track it restarts the track instead. Index 0 wraps to the last item:
        // with size 4, index 0 becomes 4 and then 3. The loop state is not consulted.
        if (exoPlayer.getDuration() == ExoPlayer.UNKNOWN_TIME || exoPlayer.getCurrentPosition() <= 1500) {
            if (currentIndex == 0) {
                currentIndex = playlist.size();
            }
            currentIndex--;
            switch (shuffleState) {
                case SHUFFLE:
                    newMusic(shuffledPlaylist.get(currentIndex));
                    break;
                case NO_SHUFFLE:
                    newMusic(playlist.get(currentIndex));
                    break;
            }
            notifyPlayerObservers();
        } else {
            exoPlayer.seekTo(0);
        }
    }

    /**
     * Makes the given item the current one and starts streaming it
     *
     * @param item the item to play
     */
    private void newMusic(PlayerItem item) {
        // currentItem is set before streaming, so the PREPARING notification in _stream already
        // carries the new item.
        currentItem = item;
        _stream(item.getUri(), item.isOffline());
        notifyPlayerObservers();
    }

    /**
     * private function to update player state and notify the observers
     *
     * @param state state to update the player and notify observers
     */
    protected final void updatePlayerState(PlayerState state) {
        // Observers are notified only on an actual change.
        if (playerState != state) {
            playerState = state;
            notifyPlayerObservers();
        }
    }

    public void startPlayback() {
        // Starts only from READY, which is where auto-start stops when focus is missing.
        if (playerState == PlayerState.READY) {
            mediaPlayerControl.start();
            updatePlayerState(PlayerState.PLAY);
        }
    }

    @Override
    public void seekTo(int timeMillis) {
        exoPlayer.seekTo(timeMillis);
    }

    @Override
    public void setVolume(float volume) {
        // audioRenderer is null until _stream has run.
        exoPlayer.sendMessage(audioRenderer, 1, volume);
    }

    protected void _stream(android.net.Uri uri, boolean offline) {
        // Allocation unit is 64 * 1024 = 65,536 bytes. The sample source buffer is 16 * 1024 *
        // 1024 = 16,777,216 bytes.
        DefaultAllocator allocator = new DefaultAllocator(64 * 1024);
        // Headers are copied onto the shared HTTP source on every stream, so headers added later
        // apply from the next item.
        for (String key : customHeaders.keySet()) {
            httpDataSource.setRequestProperty(key, customHeaders.get(key));
        }
        Mp3Extractor mp3Extractor = new Mp3Extractor();
        // The file and HTTP sources are shared by all items.
        DataSource dataSource = (offline) ? fileDataSource : httpDataSource;
        // Only MP3 is extracted.
        sampleSource = new ExtractorSampleSource(uri, dataSource, allocator, 16 * 1024 * 1024, mp3Extractor);
        audioRenderer = new MediaCodecAudioTrackRenderer(sampleSource, MediaCodecSelector.DEFAULT);
        updatePlayerState(PlayerState.PREPARING);
        exoPlayer.prepare(audioRenderer);
        exoPlayer.seekTo(0);
        exoPlayer.addListener(PlayerImpl.this);
        // Rebuilt for each source. play and pause do nothing until this has been set once.
        mediaPlayerControl = new PlayerControl(exoPlayer);
        progressRunnable.newMusic();
        // The first progress poll runs 200 ms after prepare. ProgressRunnable then repeats every
        // 200 ms until it is stopped.
        handler.postDelayed(progressRunnable, 200);
        // The focus handler is created once and kept across items. stop and release clear it.
        if (audioFocusHandler == null) {
            audioFocusHandler = new AudioFocusHandlerImpl(context, PlayerImpl.this);
        }
    }

    private static void changeSource() {

    }

    //AudioFocusListener implementations

    @Override
    public void onAudioFocusGain() {
        audioFocusState = AudioManager.AUDIOFOCUS_GAIN;
        // Resumes only when the player is READY and its play-when-ready request has been
        // committed.
        if (exoPlayer.isPlayWhenReadyCommitted() && exoPlayer.getPlaybackState() == ExoPlayer.STATE_READY) {
            mediaPlayerControl.start();
        }
    }

    @Override
    public void onAudioFocusGainTransient() {
        audioFocusState = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT;
    }

    @Override
    public void onAudioFocusGainTransientMayDuck() {
        audioFocusState = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK;
    }

    @Override
    public void onAudioFocusLoss() {
        audioFocusState = AudioManager.AUDIOFOCUS_LOSS;
        // Pauses the output without changing playerState, so observers still see PLAY.
        if (mediaPlayerControl.isPlaying()) {
            mediaPlayerControl.pause();
        }
    }

    @Override
    public void onAudioFocusLossTransient() {
        audioFocusState = AudioManager.AUDIOFOCUS_LOSS_TRANSIENT;
        if (mediaPlayerControl.isPlaying()) {
            mediaPlayerControl.pause();
        }
    }

    @Override
    public void onAudioFocusLossTransientCanDuck() {
        // Only records the state. The volume is not changed.
        audioFocusState = AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK;
    }

    @Override
    public void onNoisyAudio() {
        // This pause also leaves playerState unchanged.
        mediaPlayerControl.pause();
    }

    /**
     * All three gain states count as holding focus.
     */
    private boolean isAudioFocusGained() {
        return audioFocusState == AudioManager.AUDIOFOCUS_GAIN ||
                audioFocusState == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT ||
                audioFocusState == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK;
    }

    /**
     * The transient subset of the gained states. It decides whether focus is released at track
     * end.
     */
    private boolean isAudioFocusTransient() {
        return audioFocusState == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT ||
                audioFocusState == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK;
    }

    /**
     * Polls position and buffer every 200 ms on the handler's thread, which is the thread that
     * constructed the player.
     */
    public class ProgressRunnable implements Runnable {
        protected boolean stopped;

        protected ProgressRunnable() {
            stopped = false;
        }

        public void stop() {
            this.stopped = true;
        }

        public void start() {
            this.stopped = false;
        }

        public void newMusic() {
        }

        @Override
        public void run() {
            notifyProgressObserver();
            // stop() only prevents re-posting. A run that is already pending still fires once.
            if (!stopped) {
                handler.postDelayed(this, 200);
            }

        }
    }

}
