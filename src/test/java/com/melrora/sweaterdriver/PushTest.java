/*
 * Drives the Firebase messaging service in Robolectric with hand-built intents and checks what the
 * app does with them. A booking message must post a notification whose tap intent opens that
 * booking's details. A second message must leave the tap intent pointing at the newer booking. A
 * new token must reach the server's biker_tokens endpoint. Each test calls loginOnServer first.
 */
package com.melrora.sweaterdriver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import com.melrora.sweaterdriver.Firebase.MyFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PushTest extends AppTestBase {

    @Test
    public void bookingMessageShowsANotificationThatOpensTheBooking() throws Exception {
        loginOnServer();
        // The title and body use the keys the Firebase library reads for a notification payload,
        // while booking_id travels as a plain data field.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "New booking")
                .putExtra("gcm.notification.body", "Sara, tomorrow 10:00 AM")
                .putExtra("booking_id", "1002");
        // Creating the service and passing the intent to onStartCommand hands it the message the
        // way a delivery from Firebase would.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);

        // Id 0 is the notification id the test expects the service to post under.
        Notification shown = shadowOf(context().getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals("New booking", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Sara, tomorrow 10:00 AM", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent is the one wrapped by the notification's PendingIntent, so launching it
        // acts like tapping the notification.
        launch(shadowOf(shown.contentIntent).getSavedIntent());
        waitForDestination(R.id.bookingDetailsFragment);
        // The label is the booking_id string resource followed by the id, so 1002 shows as that
        // prefix plus "1002".
        waitUntil("booking 1002", () -> this.<TextView>view(R.id.textView_bookingId).getText().toString()
                .equals(string(R.string.booking_id) + "1002"));
    }

    @Test
    public void secondBookingMessageOpensTheSecondBooking() throws Exception {
        loginOnServer();
        for (String bookingId : new String[]{"1002", "1003"}) {
            Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                    .putExtra("gcm.notification.title", "New booking")
                    .putExtra("booking_id", bookingId);
            Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        }
        // Only id 0 is read, so the test expects the second post to replace the first and its tap
        // intent to carry 1003, not 1002.
        Notification shown = shadowOf(context().getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals("1003", shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("booking_id"));
    }

    @Test
    public void newTokenIsSentToTheServer() throws Exception {
        loginOnServer();
        Intent newToken = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-2");
        Robolectric.buildService(MyFirebaseMessagingService.class, newToken).create().startCommand(0, 1);
        // Each logged request line holds the status code and the parameters as JSON, so " 200 "
        // means the call was accepted and the fragment shows which token was sent.
        waitUntil("the token stored on the server", () -> requestsTo("api/v1/biker_tokens").stream()
                .anyMatch(r -> r.contains(" 200 ") && r.contains("\"token_fcm\":\"fcm-token-2\"")));
    }
}
