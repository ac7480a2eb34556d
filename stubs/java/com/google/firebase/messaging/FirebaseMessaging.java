// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (Google's service cannot be had
// here): the registration token is made once per install (random) and kept in the app's
// SharedPreferences until deleteToken forgets it.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final String PREFERENCES = "firebase_messaging";
    private static final String KEY_TOKEN = "token";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    // Used while the application context is not known (no application running).
    private String token;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        String current = readToken();
        if (current == null) {
            current = UUID.randomUUID().toString();
            storeToken(current);
        }
        return Tasks.forResult(current);
    }

    public synchronized Task<Void> deleteToken() {
        storeToken(null);
        return Tasks.forResult(null);
    }

    // A token handed in by FirebaseMessagingService's new-token intent replaces the stored one.
    synchronized void storeToken(String newToken) {
        token = newToken;
        SharedPreferences preferences = preferences();
        if (preferences != null)
            preferences.edit().putString(KEY_TOKEN, newToken).apply();
    }

    private String readToken() {
        SharedPreferences preferences = preferences();
        return preferences != null ? preferences.getString(KEY_TOKEN, null) : token;
    }

    private static SharedPreferences preferences() {
        // The running application's context; null outside an application.
        Context context = ActivityThread.currentApplication();
        return context != null ? context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE) : null;
    }
}
