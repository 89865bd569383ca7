/*
 * Turns each incoming Firebase data message into a system notification. onMessageReceived takes
 * the ids from the JSON in the Model entry and combines them with the title, body, thumb, image
 * and link entries into a FireBaseMessage. showNotification blocks on Glide for a 100x100 large
 * icon and a 600x300 big picture, picks a tap action from the content id or the link, and posts
 * the result under the message id. The only state kept between messages is the NotificationManager
 * obtained in onCreate.
 */
package ir.Alnevio.util.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import ir.Alnevio.mvvm.model.FireBaseMessage;
import ir.Alnevio.mvvm.view.activity.MainActivity;
import ir.ucan.R;

import java.util.concurrent.ExecutionException;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Set in onCreate, before any message is delivered, and used to post every notification.
     */
    private NotificationManager systemService;

    public MyFirebaseMessagingService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        systemService = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        int id, contentId, contentType;
        // The "Model" entry holds FireBaseMessage JSON with the ids; the texts and images come
        // from the other data entries.
        String model = remoteMessage.getData().get("Model");

        Gson gson = new Gson();
        // Only id, contentType and contentId are read from the parsed model. If the Model entry is
        // absent, fromJson returns null and the getters below throw.
        FireBaseMessage model1 = gson.fromJson(model, FireBaseMessage.class);

        id = model1.getId();
        contentType = model1.getContentType();
        contentId = model1.getContentId();

        FireBaseMessage fireBaseMessage = new FireBaseMessage(id,
                remoteMessage.getData().get("title"),
                remoteMessage.getData().get("body"),
                remoteMessage.getData().get("thumb"),
                remoteMessage.getData().get("image"),
                remoteMessage.getData().get("link"), contentId, contentType);

        showNotification(fireBaseMessage);
    }

    private void showNotification(FireBaseMessage fireBaseMessage) {
        NotificationCompat.Builder webMaterialNotification = new NotificationCompat.Builder(this);
        webMaterialNotification.setSmallIcon(R.mipmap.ic_launcher);
        webMaterialNotification.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        RemoteViews webMaterialRemoteViewsBig = new RemoteViews(getApplicationContext().getPackageName(), R.layout.notification_layout_big);
        try {
            // get() blocks until Glide has decoded the thumb at 100x100; this works because
            // onMessageReceived is called off the main thread. If loading fails, the notification
            // is still posted, without a large icon.
            Bitmap bitmap = Glide
                    .with(MyFirebaseMessagingService.this)
                    .load(fireBaseMessage.getThumb())
                    .asBitmap()
                    .into(100, 100)
                    .get();
            webMaterialNotification.setLargeIcon(bitmap);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        webMaterialNotification.setSmallIcon(R.mipmap.ic_launcher);
        webMaterialNotification.setContentTitle(fireBaseMessage.getTitle());
        webMaterialNotification.setContentText(fireBaseMessage.getDescription());
        try {
            // If this load fails, the default style stays, and the notification shows only its
            // title and text.
            Bitmap bitmap1 = Glide
                    .with(MyFirebaseMessagingService.this)
                    .load(fireBaseMessage.getImage())
                    .asBitmap()
                    .into(600, 300)
                    .get();


            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.bigPicture(bitmap1);
            bigPictureStyle.setSummaryText(fireBaseMessage.getDescription());
            webMaterialNotification.setStyle(bigPictureStyle);


        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        webMaterialNotification.setAutoCancel(true);
        // A nonzero contentId takes priority over a link. Tapping then opens MainActivity with the
        // ids as extras, on top of its declared parent stack.
        if (fireBaseMessage.getContentId() != 0) {
            Intent resultIntent = new Intent(this, MainActivity.class);
            resultIntent.putExtra("notificationId", fireBaseMessage.getId());
            resultIntent.putExtra("contentId", fireBaseMessage.getContentId());
            resultIntent.putExtra("contentType", fireBaseMessage.getContentType());

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addParentStack(MainActivity.class);
            stackBuilder.addNextIntent(resultIntent);
            PendingIntent resultPendingIntent =
                    stackBuilder.getPendingIntent(fireBaseMessage.getId(), PendingIntent.FLAG_CANCEL_CURRENT);
            webMaterialNotification.setContentIntent(resultPendingIntent);
        } else if (fireBaseMessage.getLink() != null) {
            PendingIntent resultPendingIntent =
                    PendingIntent.getActivity(
                            this, 10, new Intent(Intent.ACTION_VIEW, Uri.parse(fireBaseMessage.getLink())), 0);
            webMaterialNotification.setContentIntent(resultPendingIntent);
        }
        // Posting under the message id lets a later message with the same id replace this
        // notification instead of adding another.
        systemService.notify(fireBaseMessage.getId(), webMaterialNotification.build());
    }
}
