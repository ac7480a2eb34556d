/*
 * Pairs a View that has one argument-free callback with a Presenter that takes a string-to-string
 * map.
 */
package com.melrora.sweaterdriver.Contracts;

import java.util.Map;

public interface ResetPasswordContract {

    interface View {

        void goToHomePage();

    }

    interface Presenter {

        void resetPassword(Map<String, String> data);

    }

}
