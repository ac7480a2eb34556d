/*
 * Reads and writes the signed-in user's profile, login token, Firebase registration token, locale
 * and app settings as static calls over MySharedPreferences, one key per value. Each getter
 * supplies a default for when nothing is stored, so callers get 0, an empty string, a fixed text
 * or null rather than an error. logOut deletes the Firebase token and clears every stored key
 * except the locale.
 */
package com.melrora.sweaterdriver.Model;

import com.google.firebase.messaging.FirebaseMessaging;
import com.melrora.sweaterdriver.Utils.MySharedPreferences;

public class User {
    //this class is used to get and save the logged in user data

    public static Integer getId() {
        // Returns 0 when no id has been saved.
        return MySharedPreferences.getIntegerValue("_id", 0);
    }

    public static void setId(Integer id) {
        MySharedPreferences.saveIntegerValue("_id", id);
    }

    public static String getFirstName() {
        // Both name getters fall back to "Sweater" when no name is stored.
        return MySharedPreferences.getStringValue("_first_name", "Sweater");
    }

    public static void setFirstName(String first_name) {
        MySharedPreferences.saveStringValue("_first_name", first_name);
    }

    public static String getLastName() {
        return MySharedPreferences.getStringValue("_last_name", "Sweater");
    }

    public static void setLastName(String name) {
        MySharedPreferences.saveStringValue("_last_name", name);
    }

    public static String getProfileImage() {
        return MySharedPreferences.getStringValue("_profile_image", "");
    }

    public static void setProfileImage(String profile_image) {
        MySharedPreferences.saveStringValue("_profile_image", profile_image);
    }

    public static String getEmail() {
        return MySharedPreferences.getStringValue("_email", "");
    }

    public static void setEmail(String email) {
        MySharedPreferences.saveStringValue("_email", email);
    }

    public static String getMobile() {
        return MySharedPreferences.getStringValue("_mobile", "0");
    }

    public static void setMobile(String mobile) {
        MySharedPreferences.saveStringValue("_mobile", mobile);
    }

    public static String getGender() {
        return MySharedPreferences.getStringValue("_gender", "");
    }

    public static void setGender(String gender) {
        MySharedPreferences.saveStringValue("_gender", gender);
    }

    public static String getToken() {
        // Returns null, not an empty string, when no login token is stored. TrackingService checks
        // this value on each location fix, and MyFirebaseMessagingService sends it as the bearer
        // header.
        return MySharedPreferences.getStringValue("_token", null);
    }

    public static void setToken(String token) {
        MySharedPreferences.saveStringValue("_token", token);
    }

    /**
     * Returns the stored flag as an int, 0 by default, rather than as a boolean.
     */
    public static int isVerified() {
        return MySharedPreferences.getIntegerValue("_is_verified", 0);

    }

    public static void setisVerified(int is_verified) {
        MySharedPreferences.saveIntegerValue("_is_verified", is_verified);

    }

    public static String getCountryCode() {
        // Defaults to "00966" when no country code is stored.
        return MySharedPreferences.getStringValue("_country_code", "00966");
    }

    public static void setCountryCode(String countryCode) {
        MySharedPreferences.saveStringValue("_country_code", countryCode);
    }

    public static int getCountryId() {
        return MySharedPreferences.getIntegerValue("_country_id", 0);
    }

    public static void setCountryId(int countryId) {
        MySharedPreferences.saveIntegerValue("_country_id", countryId);
    }

    public static void setCountryImage(String _country_flag) {
        MySharedPreferences.saveStringValue("_country_flag", _country_flag);
    }

    public static String getCountryImage() {
        // Defaults to "1" when no flag has been stored.
        return MySharedPreferences.getStringValue("_country_flag", "1");
    }

    public static void logOut() {
        // deleteToken runs asynchronously through Firebase and is not awaited before the local
        // data is cleared.
        FirebaseMessaging.getInstance().deleteToken();
        // The locale is read before clear and written back after it. The chosen language therefore
        // outlives logout, while every other stored value is removed.
        String locale = getLocale();
        MySharedPreferences.clear();
        setLocale(locale);
    }

    public static String getRegistrationToken() {
        // Returns null when no Firebase registration token has been saved; this value is kept
        // apart from the login token read by getToken.
        return MySharedPreferences.getStringValue("_token_firebase", null);
    }

    public static void setRegistrationToken(String _token_firebase) {
        MySharedPreferences.saveStringValue("_token_firebase", _token_firebase);
    }

    public static String getRating() {
        return MySharedPreferences.getStringValue("_rating", "0");
    }

    public static void setRating(String _rating) {
        MySharedPreferences.saveStringValue("_rating", _rating);
    }

    public static void setLocale(String _locale) {
        MySharedPreferences.saveStringValue("_locale", _locale);
    }

    public static String getLocale() {
        // Returns null until a locale is saved; Day and MyFirebaseMessagingService read it.
        return MySharedPreferences.getStringValue("_locale", null);
    }

    public static void setControlNumber(String value) {
        MySharedPreferences.saveStringValue("_control", value);
    }

    public static String getControlNumber() {
        return MySharedPreferences.getStringValue("_control", "");
    }

    public static void setMaintenanceNumber(String value) {
        MySharedPreferences.saveStringValue("_maintenance", value);
    }

    public static String getMaintenanceNumber() {
        return MySharedPreferences.getStringValue("_maintenance", "");
    }

    public static void setRangeDistance(int distance) {
        MySharedPreferences.saveIntegerValue("_distance", distance);
    }

    public static int getRangeDistance() {
        // Defaults to 200 when no range has been saved.
        return MySharedPreferences.getIntegerValue("_distance", 200);
    }

    public static void setFirebaseTokenSent(boolean isSent) {
        MySharedPreferences.saveBooleanValue("_send_firebase", isSent);
    }

    public static boolean isFirebaseTokenSent() {
        // Returns false until setFirebaseTokenSent(true) has been called.
        return MySharedPreferences.getBooleanValue("_send_firebase", false);
    }

    public static void setResetPasswordToken(String token) {
        MySharedPreferences.saveStringValue("_reset_pass_token", token);
    }

    public static String getResetPasswordToken() {
        // Returns null when no reset password token has been saved.
        return MySharedPreferences.getStringValue("_reset_pass_token", null);
    }
}
