/*
 * Pairs the view interface with a Presenter in which only updateLanguage takes an argument. Policy
 * display receives content and title strings.
 */
package com.melrora.sweaterdriver.Contracts;

public interface ProfileContract {

    interface view {

        void showLanguageUpdated(String lang);

        void showPolicy(String content, String title);

    }

    interface Presenter {

        void updateLanguage(String lang);

        void getTermsAndConditions();

        void getPrivacyPolicy();

    }

}
