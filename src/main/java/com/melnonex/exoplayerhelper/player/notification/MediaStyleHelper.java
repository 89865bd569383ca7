package com.melnonex.exoplayerhelper.player.notification;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v7.app.NotificationCompat;
import android.view.KeyEvent;

import com.melnonex.exoplayerhelper.player.receivers.RemoteReceiver;

/**
 * Notification builder filled from the media session, and the intents of its media buttons.
 */
public class MediaStyleHelper {

    /**
     * Titles come from the session's metadata; a tap opens the session's activity.
     */
    public static NotificationCompat.Builder from(Context context, MediaSessionCompat mediaSession) {
        MediaControllerCompat controller = mediaSession.getController();
        MediaDescriptionCompat description = controller.getMetadata().getDescription();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentTitle(description.getTitle())
                .setContentText(description.getSubtitle())
                .setSubText(description.getDescription())
                .setContentIntent(controller.getSessionActivity())
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        return builder;
    }

    /**
     * A broadcast of the media key to RemoteReceiver. The key code is the request code, so each
     * key keeps its own pending intent; immutable, as target SDK 31 and above require a mutability
     * flag.
     */
    public static PendingIntent getActionIntent(Context context, int keyCode) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        intent.setComponent(new ComponentName(context, RemoteReceiver.class));
        intent.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        return PendingIntent.getBroadcast(context, keyCode, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
