/*
 * Connects the app to Firebase Cloud Messaging in two directions. When a new registration token
 * arrives, it posts that token to the backend, with the stored login token and locale sent as
 * headers. When a message with a notification part arrives, it shows a system notification on
 * channel "0". Tapping that notification opens MainActivity, and the message's booking_id data
 * value is passed along when present.
 */
package com.melrora.sweaterdriver.Firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Network.APIUtils;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.View.Activities.MainActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    @Override
    public void onNewToken(String token) {
        // send the new registration token to the server
        Map<String, String> headersMap = new HashMap<>();
        headersMap.put("Accept", "application/json");
        headersMap.put("lang", User.getLocale());
        // Authorization carries the stored login token as a bearer value, read at the moment the
        // new registration token arrives.
        headersMap.put("Authorization", "Bearer " + User.getToken());

        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("type", "android");
        bodyMap.put("token_fcm", token);
        // The call is enqueued and runs asynchronously. Both callbacks are empty, so neither
        // success nor failure is recorded here, and User.setFirebaseTokenSent is not called.
        APIUtils.getAPIService().SEND_REGISTRATION_TOKEN(headersMap, bodyMap).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    @Override
    public void onSendError(String messageId, Exception exception) {
        super.onSendError(messageId, exception);
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only messages with a notification payload are shown; data-only messages fall through and
        // produce nothing.
        RemoteMessage.Notification notification = remoteMessage.getNotification();

        if (notification != null) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // pass the booking id, when the message data has one, on to MainActivity
            Map<String, String> data = remoteMessage.getData();
            if (data.size() > 0) {
                String bookingId = data.get("booking_id");
                if (bookingId != null) {
                    intent.putExtra("booking_id", bookingId);
                }
            }

            // Every message uses request code 0. FLAG_UPDATE_CURRENT gives the pending intent this
            // message's extras, and FLAG_ONE_SHOT lets it fire only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

            // This id must match the channel created below on Android O and later, or the
            // notification has no channel to post to.
            String channelId = "0";
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.drawable.fcm_icon)
                            .setContentTitle(notification.getTitle())
                            .setContentText(notification.getBody())
                            .setAutoCancel(true)
                            .setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = "biker_default_notification_channel";
                // On Android O and later a notification needs a channel. Creating a channel whose
                // id already exists does not add a second one, so running this on every message
                // keeps a single channel "0".
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            if (notificationManager != null) {
                // The notification id is always 0, so each new message replaces the one shown
                // before instead of stacking.
                notificationManager.notify(0, notificationBuilder.build());
            }
        }
    }

}
