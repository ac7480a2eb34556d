// Stand-in for Firebase Cloud Messaging's RemoteMessage: a received push message, read from the
// extras of a "com.google.firebase.MESSAGING_EVENT" intent. The extras "gcm.notification.title"
// and "gcm.notification.body" make the notification; every other String extra is data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private static final String KEY_TITLE = "gcm.notification.title";
    private static final String KEY_BODY = "gcm.notification.body";

    private final Notification notification;
    private final Map<String, String> data = new HashMap<>();

    RemoteMessage(Bundle extras) {
        String title = null;
        String body = null;
        if (extras != null) {
            title = extras.getString(KEY_TITLE);
            body = extras.getString(KEY_BODY);
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                // Only the two notification keys are left out of the data here, whereas Firebase
                // also keeps reserved keys, such as those starting with "google." or "gcm.", out
                // of getData.
                if (value instanceof String && !key.equals(KEY_TITLE) && !key.equals(KEY_BODY))
                    data.put(key, (String) value);
            }
        }
        notification = title != null || body != null ? new Notification(title, body) : null;
    }

    public Notification getNotification() {
        return notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
