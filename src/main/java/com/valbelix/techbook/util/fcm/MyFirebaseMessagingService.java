/*
 * Turns each incoming Firebase data message into a system notification. onMessageReceived reads
 * the numeric fields id, contentId and contentType from the data map, using 0 when a field is
 * absent or empty. It packs them with the text and image fields into a FireBaseMessage.
 * showNotification then loads the thumbnail and big picture, picks a tap action and posts the
 * result under the message id. It uses the NotificationManager fetched once in onCreate.
 */
package com.valbelix.techbook.util.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.valbelix.techbook.mvvm.model.FireBaseMessage;
import com.valbelix.techbook.mvvm.view.activity.MainActivity;

import ir.ucan.R;

import java.util.concurrent.ExecutionException;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private NotificationManager systemService;

    @Override
    public void onCreate() {
        super.onCreate();

        // Fetched here so every later showNotification call can post without looking the service
        // up again.
        systemService = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String id = remoteMessage.getData().get("id");
        int notifyId = 0;
        // A value that is present but not numeric makes parseInt throw NumberFormatException,
        // which this method does not catch.
        if (id != null && !id.equals("")) {
            notifyId = Integer.parseInt(id);
        }
        String contentId = remoteMessage.getData().get("contentId");
        String content = remoteMessage.getData().get("contentType");
        int contentType;
        if (content != null && !content.equals("")) {
            contentType = Integer.parseInt(content);
        } else {
            contentType = 0;
        }
        int contentValue = 0;
        if (contentId != null && !contentId.equals("")) {
            contentValue = Integer.parseInt(contentId);
        }
        FireBaseMessage fireBaseMessage = new FireBaseMessage(notifyId, remoteMessage.getData().get("title"), remoteMessage.getData().get("body"), remoteMessage.getData().get("thumb"), remoteMessage.getData().get("image"), remoteMessage.getData().get("link"), contentValue, contentType);
        showNotification(fireBaseMessage);
    }

    /**
     * Text is always set, while each image is optional. Either Glide load may fail without
     * stopping the notification.
     */
    private void showNotification(FireBaseMessage fireBaseMessage) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);

        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        new RemoteViews(getApplicationContext().getPackageName(), R.layout.notification_layout_big);

        try {
            // get() blocks until Glide has decoded a 100 by 100 bitmap. If the load is interrupted
            // or fails, the notification goes on without a large icon.
            Bitmap bitmap = Glide.with(this)
                    .load(fireBaseMessage.getThumb())
                    .asBitmap()
                    .into(100, 100) // Width and height
                    .get();
            notificationBuilder.setLargeIcon(bitmap);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setContentTitle(fireBaseMessage.getTitle());
        notificationBuilder.setContentText(fireBaseMessage.getDescription());


        try {
            // Second blocking load, at 600 by 300. On failure no BigPictureStyle is applied and
            // the notification shows only the title and text.
            Bitmap bitmap = Glide.with(this)
                    .load(fireBaseMessage.getImage())
                    .asBitmap()
                    .into(600, 300) // Width and height
                    .get();

            NotificationCompat.BigPictureStyle shareBigPictureStyle = new NotificationCompat.BigPictureStyle();
            shareBigPictureStyle.bigPicture(bitmap);
            shareBigPictureStyle.setSummaryText(fireBaseMessage.getDescription());
            notificationBuilder.setStyle(shareBigPictureStyle);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        // The notification is removed from the shade once the user taps it.
        notificationBuilder.setAutoCancel(true);

        // A nonzero content id opens MainActivity with the ids as extras. Otherwise a non-null
        // link opens through ACTION_VIEW. With neither, the notification has no tap action.
        if (fireBaseMessage.getContentId() != 0) {
            Intent resultIntent = new Intent(this, MainActivity.class);
            resultIntent.putExtra("notificationId", fireBaseMessage.getId());
            resultIntent.putExtra("contentId", fireBaseMessage.getContentId());
            resultIntent.putExtra("contentType", fireBaseMessage.getContentType());

            // Building through TaskStackBuilder gives MainActivity its declared parent stack, so
            // Back from the opened screen follows that hierarchy.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
// Adds the back stack for the Intent (but not the Intent itself)
            stackBuilder.addParentStack(MainActivity.class);
// Adds the Intent that starts the Activity to the top of the stack

            stackBuilder.addNextIntent(resultIntent);
            // Each notification uses its message id as the request code, so FLAG_CANCEL_CURRENT
            // cancels only the PendingIntent of an earlier notification with the same id.
            PendingIntent resultPendingIntent =
                    stackBuilder.getPendingIntent(
                            fireBaseMessage.getId(),
                            PendingIntent.FLAG_CANCEL_CURRENT
                    );
            notificationBuilder.setContentIntent(resultPendingIntent);
        } else if (fireBaseMessage.getLink() != null) {
            // The link case always uses request code 10 with no flags. The URI in the intent's
            // data takes part in PendingIntent matching.
            PendingIntent resultPendingIntent =
                    PendingIntent.getActivity(
                            this,
                            10,
                            new Intent(Intent.ACTION_VIEW, Uri.parse(fireBaseMessage.getLink())),
                            0
                    );
            notificationBuilder.setContentIntent(resultPendingIntent);
        }


        // A second message with the same id replaces the shown notification. Messages without an
        // id all share id 0.
        systemService.notify(fireBaseMessage.getId(), notificationBuilder.build());
    }

}
