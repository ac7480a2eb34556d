package com.melrora.sweaterdriver.Utils;

/**
 * language is a locale code such as "en" or "ar".
 */
public interface OnLanguageChangedListener {
    void onLanguageChanged(String language);
}
