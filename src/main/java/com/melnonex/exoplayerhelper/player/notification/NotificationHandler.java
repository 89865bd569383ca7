/*
 * Builds a media-style notification from a MediaSessionCompat's current metadata and playback
 * state. Previous, play/pause and next actions each carry a pending intent from
 * MediaStyleHelper.getActionIntent for the matching media key code. The play/pause icon is chosen
 * by whether the session is playing. Both the cancel button and the delete intent send the stop
 * key, so dismissing the notification asks playback to stop.
 */
package com.melnonex.exoplayerhelper.player.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.NotificationCompat.Action;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.app.NotificationCompat.Builder;
import android.support.v7.app.NotificationCompat.MediaStyle;
import android.view.KeyEvent;

import com.melnonex.exoplayerhelper.R;

public class NotificationHandler {

    public static void showNotification(NotificationManager notificationManager, Notification notification) {
    }

    public static void startForeground(Service service, Notification notification) {

    }

    public static Notification makeMediaNotification(Context mContext, MediaSessionCompat mediaSession) {

        final Builder builder =
                MediaStyleHelper.from(mContext, mediaSession);
        // The session controller must already have metadata set, because the large icon is read
        // through a chain that dereferences it.
        builder
                .setSmallIcon(R.drawable.ic_library_music)
                .setLargeIcon(mediaSession.getController().getMetadata().getDescription().getIconBitmap())
                .setOngoing(false)
                .setAutoCancel(false)
                .setShowWhen(false)
                .setLights(0, 0, 0)
                .setColor(Color.parseColor("#cccccc"));

        builder.addAction(new Action
                (R.drawable.ic_skip_previous, "previous", MediaStyleHelper.getActionIntent(mContext, KeyEvent.KEYCODE_MEDIA_PREVIOUS)));

        // The playback state must be set before this call. Only STATE_PLAYING shows a pause icon;
        // paused, stopped, buffering and every other state show play, and all of them send the
        // same play/pause key.
        switch (mediaSession.getController().getPlaybackState().getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
                builder.addAction(new Action(R.drawable.ic_pause, "playpause", MediaStyleHelper.getActionIntent(mContext, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)));
                break;
            default:
                builder.addAction(new Action(R.drawable.ic_play, "playpause", MediaStyleHelper.getActionIntent(mContext, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)));
                builder.setOngoing(false);
        }



        builder.addAction(new Action(R.drawable.ic_skip_next, "next", MediaStyleHelper.getActionIntent(mContext, KeyEvent.KEYCODE_MEDIA_NEXT)));

        // The compact indices 0, 1 and 2 are the previous, play/pause and next actions in the
        // order they were added, so inserting or reordering an action changes which buttons show
        // when collapsed.
        builder.setStyle(new MediaStyle()
                .setShowActionsInCompactView(0, 1, 2)
                .setMediaSession(mediaSession.getSessionToken())
                .setShowCancelButton(true)
                .setCancelButtonIntent(MediaStyleHelper.getActionIntent(mContext, KeyEvent.KEYCODE_MEDIA_STOP)));
        // A swipe-away sends the same stop key as the cancel button.
        builder.setDeleteIntent(MediaStyleHelper.getActionIntent(mContext, KeyEvent.KEYCODE_MEDIA_STOP));
        return builder.build();
    }
}
