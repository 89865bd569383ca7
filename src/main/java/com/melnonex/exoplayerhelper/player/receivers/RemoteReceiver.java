package com.melnonex.exoplayerhelper.player.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.melnonex.exoplayerhelper.player.MediaSessionService;

/**
 * Hands media button presses (headset, lock screen, notification actions) to MediaSessionService,
 * whose onStartCommand drives the player.
 */
public class RemoteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) return;
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // A press arrives as a down and an up event; only the down one is passed on, so a toggle
        // happens once.
        if (event == null || event.getAction() != KeyEvent.ACTION_DOWN) return;
        Intent service = new Intent(context, MediaSessionService.class);
        service.putExtra(Intent.EXTRA_KEY_EVENT, event);
        context.startService(service);
    }
}
