/*
 * Delivers a push message to the messaging service through a messaging-event intent and inspects
 * what the notification manager holds. It expects one notification whose text is the message's msg
 * extra, and whose tap intent opens HomeActivity marked as coming from a notification. It runs
 * without a backend, unlike the server-based tests.
 */
package com.pellarel.PELLAREL.pushNotification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.pellarel.PELLAREL.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A push message is shown as a notification that opens the home screen's notifications. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void messageIsShownAndOpensTheNotifications() {
        // The payload travels as intent extras; msg is the text the notification must show.
        Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("from", "1234567890")
                .putExtra("msg", "Your residence visa has been issued.");
        // The notification is posted during startCommand, so it is read without waiting.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);

        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one notification: the message must not be posted twice.
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Your residence visa has been issued.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The saved intent is the one wrapped by the PendingIntent, that is, what a tap would
        // launch.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
        // The notificationData extra marks the launch as coming from a notification.
        assertEquals("fromNotification", opens.getStringExtra("notificationData"));
    }
}
