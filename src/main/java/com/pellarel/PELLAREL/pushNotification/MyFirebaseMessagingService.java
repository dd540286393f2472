/*
 * Turns every incoming push message into a system notification. onMessageReceived hands the
 * message to showNotification, which reads the "msg" data field as the body. It makes sure the
 * channel exists on Android 8 and later, then posts a notification titled with the app name.
 * Tapping it opens HomeActivity with a "notificationData" extra.
 */
package com.pellarel.PELLAREL.pushNotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String CHANNEL_ID = "pellarel_notifications";


    private void showNotification(RemoteMessage remoteMessage) {
        // Masking keeps the low 28 bits, so the ID is always a non-negative int. For example,
        // 0x18F3ABCDEF1 ms becomes 0xABCDEF1. Messages in different milliseconds get different IDs
        // and stack rather than replace each other, but IDs repeat every 2^28 ms, about 3.1 days.
        int not_nu = (int) (System.currentTimeMillis() & 0xfffffff);
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("notificationData", "fromNotification");
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, whose extras are replaced by the latest. FLAG_IMMUTABLE is required when
        // targeting Android 12 or later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Map.get returns null when the message has no "msg" entry, so the notification is then
        // posted with no body text.
        String msgBody = remoteMessage.getData().get("msg");

        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From Android 8 a notification is shown only on a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Repeating this call with an ID that already exists does not create a second channel,
            // so it is harmless on every message.
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        notificationBuilder.setSmallIcon(R.drawable.ico_status2);
        notificationBuilder.setContentTitle(getString(R.string.app_name));
        notificationBuilder.setContentText(msgBody);
        notificationBuilder.setAutoCancel(true);
        // From Android 8 the channel's settings govern sound, vibration and lights, so these
        // defaults take effect only on older versions.
        notificationBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE
                | Notification.DEFAULT_LIGHTS);
        notificationBuilder.setContentIntent(pendingIntent);

        // Without the big text style, the expanded notification would show only the single
        // truncated line from setContentText.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(msgBody);
        notificationBuilder.setStyle(bigTextStyle);

        //Notification to be displayed
        Notification notification = notificationBuilder.build();

        nm.notify(not_nu, notification);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        showNotification(remoteMessage);
    }
}
