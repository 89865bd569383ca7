/*
 * A background media service that publishes a media session for the shared player, turns hardware
 * media-button key events into player calls, and mirrors player changes back into the session.
 * onCreate gets the player, registers this service as its observer, and builds the Wi-Fi lock and
 * the session. From then on, onItemChanged and onStateChanged push metadata and playback state
 * into the session. Play moves the service into the foreground, while pause and stop leave it,
 * taking or dropping the Wi-Fi lock along the way. onDestroy unregisters the observer and releases
 * the session.
 */
package com.melnonex.exoplayerhelper.player;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaBrowserCompat.MediaItem;
import android.support.v4.media.MediaBrowserServiceCompat;
import android.support.v4.media.MediaBrowserServiceCompat.BrowserRoot;
import android.support.v4.media.MediaBrowserServiceCompat.Result;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import com.melnonex.exoplayerhelper.player.enums.LoopState;
import com.melnonex.exoplayerhelper.player.enums.PlayerState;
import com.melnonex.exoplayerhelper.player.enums.ShuffleState;
import com.melnonex.exoplayerhelper.player.notification.NotificationHandler;
import com.melnonex.exoplayerhelper.player.receivers.RemoteReceiver;

import java.util.List;

public class MediaSessionService extends MediaBrowserServiceCompat implements PlayerObserver {

    private static final String TAG = "MediaSessionService";
    private WifiManager.WifiLock wifiLock;
    private MediaSessionCompat mediaSessionCompat;
    Player player;

    public static final int MEDIA_NOTIFICATION_ID = 0x30;

    @Override
    public void onCreate() {
        super.onCreate();
        player = PlayerImpl.getInstance(this);
        // Registers for onItemChanged and onStateChanged; onDestroy removes the registration, so
        // callbacks stop with the service.
        player.addObserver(this);
        WifiManager wm = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE));
        // Create a wifi lock
        wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL, "freqLock");

        ComponentName receiver = new ComponentName(this, RemoteReceiver.class);

        // RemoteReceiver is given as the media-button receiver component; no PendingIntent is
        // passed.
        mediaSessionCompat = new MediaSessionCompat(this, "Player Service", receiver, null);

        mediaSessionCompat.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
                // A missing extra, or a null event that leaves keyAction at 0 and matches no case,
                // falls through to the default super handling.
                if (mediaButtonIntent.hasExtra(Intent.EXTRA_KEY_EVENT)) {
                    KeyEvent event = (KeyEvent) mediaButtonIntent.getExtras().get(Intent.EXTRA_KEY_EVENT);
                    int keyAction = 0;
                    keyAction = event != null ? event.getKeyCode() : keyAction;

                    switch (keyAction) {
                        // Stops the player, removes the notification and stops the service;
                        // returning true keeps super from handling the same key again.
                        case KeyEvent.KEYCODE_MEDIA_STOP:
                            player.stop();
                            leaveForeground(true);
                            stopSelf();
                            return true;
                        // Headset hook presses are not acted on here; they are counted and
                        // resolved later by headsetHookRunnable.
                        case KeyEvent.KEYCODE_HEADSETHOOK:
                            handleHeadsetHook(event);
                            return true;
                        case KeyEvent.KEYCODE_MEDIA_PLAY:
                            player.play();
                            return true;
                        case KeyEvent.KEYCODE_MEDIA_PAUSE:
                            player.pause();
                            return true;
                        case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                            player.togglePlay();
                            return true;
                        case KeyEvent.KEYCODE_MEDIA_NEXT:
                            player.next();
                            return true;
                        case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                            player.previous();
                            return true;
                    }
                }
                return super.onMediaButtonEvent(mediaButtonIntent);
            }
        });

        setSessionToken(mediaSessionCompat.getSessionToken());

        // Asks for both media-button and transport-control delivery to this session.
        mediaSessionCompat.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        // Initial state before any player callback: nothing loaded, only play/pause offered.
        PlaybackStateCompat state = new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_NONE, 0, 0)
                .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE)
                .build();
        mediaSessionCompat.setPlaybackState(state);
        mediaSessionCompat.setActive(true);
        // The Handler binds to the thread running onCreate, so headsetHookRunnable runs there too.
        // It must exist before the first hook event, since handleHeadsetHook uses it.
        hookHandler = new Handler();
    }

    /**
     * Hook events seen since the runnable last ran; the runnable resets it to 0.
     */
    int timesHooked;
    private Handler hookHandler;
    // Acts on the number of headset hook events counted since the last pause
    private Runnable headsetHookRunnable = new Runnable() {
        @Override
        public void run() {
            // Any other count (1, 3, 5, or more than 6) does nothing but still resets the counter.
            switch (timesHooked) {
                case 4:
                    player.next();
                    break;
                case 6:
                    player.previous();
                    break;
                case 2:
                    player.togglePlay();
                    break;
            }
            timesHooked = 0;
        }
    };

    /**
     * The event's action is ignored, so every delivered hook event, down or up, adds one. Each
     * call cancels the pending run and reschedules it 500 ms later, so the runnable fires only
     * after a 500 ms gap. Example: four events at 0, 100, 200 and 300 ms give a count of 4, and
     * the runnable runs at 800 ms and calls next().
     */
    final void handleHeadsetHook(KeyEvent event) {
        hookHandler.removeCallbacks(headsetHookRunnable);
        timesHooked++;
        hookHandler.postDelayed(headsetHookRunnable, 500);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Handles key events delivered through startService; the intent can be null. Only stop,
        // play/pause, next and previous are handled here.
        if (intent != null && intent.hasExtra(Intent.EXTRA_KEY_EVENT)) {
            KeyEvent event = (KeyEvent) intent.getExtras().get(Intent.EXTRA_KEY_EVENT);
            int keyAction = 0;
            keyAction = event != null ? event.getKeyCode() : keyAction;
            switch (keyAction) {
                case KeyEvent.KEYCODE_MEDIA_STOP:
                    player.stop();
                    leaveForeground(true);
                    stopSelf();
                    break;

                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    player.togglePlay();
                    break;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    player.next();
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    player.previous();
                    break;
            }
        }
        // The service is not recreated after the system kills it.
        return Service.START_NOT_STICKY;
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, @Nullable Bundle
            rootHints) {
        // A null root refuses every browse connection.
        return null;
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaItem>> result) {

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Playback stops when the app's task is removed.
        player.stop();
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onDestroy() {
        // The observer is removed before the session is released, so later player callbacks do not
        // reach a released session.
        player.removeObserver(this);
        mediaSessionCompat.release();
        super.onDestroy();
    }

    @Override
    public void onItemChanged(PlayerItem item) {
        // The player item's three titles map to title, artist and album.
        mediaSessionCompat.setMetadata(new MediaMetadataCompat
                .Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, item.getBigTitle())
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, item.getSecondTitle())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, item.getThirdTitle())
                .build());
        mediaSessionCompat.setActive(true);
    }

    @Override
    public void onStateChanged(PlayerState state) {
        switch (state) {
            case STOP:
                // In every state the position is reported as 0 and the speed as 0. Stopped offers
                // only play, and the notification is removed.
                mediaSessionCompat.setPlaybackState(new PlaybackStateCompat.Builder()
                        .setState(PlaybackStateCompat.STATE_STOPPED, 0, 0F)
                        .setActions(PlaybackStateCompat.ACTION_PLAY)
                        .build());
                leaveForeground(true);
                break;
            case PLAY:
                mediaSessionCompat.setPlaybackState(new PlaybackStateCompat.Builder()
                        .setState(PlaybackStateCompat.STATE_PLAYING, 0, 0F)
                        .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE)
                        .build());
                // Playing takes the Wi-Fi lock and shows the notification as a foreground service.
                goForeground();

                break;
            case PAUSE:
                mediaSessionCompat.setPlaybackState(new PlaybackStateCompat.Builder()
                        .setState(PlaybackStateCompat.STATE_PAUSED, 0, 0F)
                        .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE)
                        .build());
                // Paused leaves the foreground but keeps the notification visible.
                leaveForeground(false);
                break;
        }
    }

    @Override
    public void onLoopStateChanged(LoopState loopState) {

    }

    @Override
    public void onShuffleStateChanged(ShuffleState shuffleState) {

    }

    private void goForeground() {
        // Acquiring only when the lock is not held avoids stacking acquisitions on a
        // reference-counted lock, which would each need a matching release.
        if (wifiLock != null && !wifiLock.isHeld())
            wifiLock.acquire();
        startForeground(MEDIA_NOTIFICATION_ID, NotificationHandler.makeMediaNotification(this, mediaSessionCompat));
    }

    /**
     * With remove true, the notification goes away. With false, startForeground first refreshes
     * the notification for the current session state, then stopForeground(false) leaves it shown.
     */
    final void leaveForeground(boolean remove) {
        if (wifiLock != null && wifiLock.isHeld())
            wifiLock.release();
        if (!remove) {
            startForeground(MEDIA_NOTIFICATION_ID, NotificationHandler.makeMediaNotification(this, mediaSessionCompat));
        }
        stopForeground(remove);
    }
}
