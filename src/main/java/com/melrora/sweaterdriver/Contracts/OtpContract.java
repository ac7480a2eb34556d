/*
 * Pairs a View that has three argument-free callbacks with a Presenter whose verify and resend
 * requests each take a string-to-string map.
 */
package com.melrora.sweaterdriver.Contracts;

import java.util.Map;

public interface OtpContract {

    interface View {

        void goToResetPage();

        void runCountDownTimer();

        void resentOtpSuccess();

    }

    interface Presenter {

        void verifyOTP(Map<String, String> data);

        void resendOTP(Map<String, String> data);

    }

}
