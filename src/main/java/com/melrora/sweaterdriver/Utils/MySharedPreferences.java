/*
 * Keeps one SharedPreferences in a static field that every getter and saver reads, so init must
 * run first or each call throws NullPointerException.
 */
package com.melrora.sweaterdriver.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's one preferences file. SweaterDriverApplication hands it the
 * application context in onCreate, before any activity or service runs.
 */
public class MySharedPreferences {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        // The file is named after the package name and is private to the app.
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String getStringValue(String key, String defaultValue) {
        // defaultValue comes back only when key is absent; a key stored with another type makes
        // getString throw ClassCastException.
        return preferences.getString(key, defaultValue);
    }

    public static void saveStringValue(String key, String value) {
        // apply updates the in-memory values at once, so a following get sees them, and writes to
        // disk in the background without reporting failure.
        preferences.edit().putString(key, value).apply();
    }

    public static int getIntegerValue(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static void saveIntegerValue(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static boolean getBooleanValue(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static void saveBooleanValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Removes every stored value.
     */
    public static void clear() {
        preferences.edit().clear().apply();
    }
}
