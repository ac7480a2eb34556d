/*
 * Walks password reset from forgot-password through the code screen to the new-password screen
 * against the test backend. The code is read from backend.lastOtp, and entering it moves on with
 * no button press. One test waits out the 61-second resend timer, requests a second code and
 * resets the password. It then checks on the server, with serverLogin, that only the new password
 * is accepted. The other expects an empty code, a wrong code, a short password and a mismatched
 * confirmation to be refused, and expects no reset request, so the old password still works.
 */
package com.melrora.sweaterdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.melrora.sweaterdriver.Model.User;

import org.junit.Test;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PasswordResetTest extends AppTestBase {

    private static final String NEW_PASSWORD = "654321";

    @Test
    public void smsCodeAfterAResendResetsThePassword() throws Exception {
        reachOtpScreen();
        TextView resend = view(R.id.textView_resendOTP);
        assertFalse(resend.isEnabled());
        // Idling the main looper for 61 s lets the resend countdown finish and re-enable the
        // button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(resend.isEnabled());
        assertEquals(string(R.string.resend_otp), resend.getText().toString());
        resend.performClick();
        // The resend must record a second send_otp request and disable the button again for a new
        // countdown.
        waitUntil("a second code", () -> requestsTo("api/v1/send_otp_biker").size() == 2 && !resend.isEnabled());

        // Setting the text alone submits the code; no verify click is made.
        this.<TextView>view(R.id.otpView).setText(backend.lastOtp());
        waitForDestination(R.id.resetPasswordFragment);
        confirm(NEW_PASSWORD, NEW_PASSWORD);
        waitForDestination(R.id.homeFragment);
        String reset = requestsTo("api/v1/add_new_password_biker").get(0);
        // The reset request must carry the mobile with the 00966 prefix in full_mobile.
        assertTrue(reset, reset.contains("\"full_mobile\":\"00966" + MOBILE + "\""));
        waitUntil("the current booking's client", () -> textOf(currentFragment().requireView()).contains("Omar"));
        assertEquals(200, serverLogin(NEW_PASSWORD));
        // The server must then accept the new password (200) and refuse the old one (422).
        assertEquals(422, serverLogin(PASSWORD));
    }

    @Test
    public void wrongCodeAndBadNewPasswordsAreRefused() throws Exception {
        reachOtpScreen();
        // Verifying with no code entered must be refused locally with otp_not_valid.
        view(R.id.button_verifyNow).performClick();
        waitForDialogText(string(R.string.otp_not_valid));
        // The wrong code is the real one plus one, wrapped to four digits, so it always differs:
        // 1234 gives 1235 and 9999 gives 0000.
        String wrong = String.format("%04d", (Integer.parseInt(backend.lastOtp()) + 1) % 10000);
        this.<TextView>view(R.id.otpView).setText(wrong);
        waitForDialogText("The verification code is invalid.");
        assertEquals(R.id.otpFragment, destination());

        this.<TextView>view(R.id.otpView).setText(backend.lastOtp());
        waitForDestination(R.id.resetPasswordFragment);
        confirm("12345", "12345");
        waitForDialogText(string(R.string.password_not_valid));
        confirm(NEW_PASSWORD, NEW_PASSWORD + "9");
        waitForDialogText(string(R.string.passwords_not_match));
        // None of the refused attempts may reach the reset endpoint, so the old password must
        // still log in.
        assertTrue(requestsTo("api/v1/add_new_password_biker").isEmpty());
        assertEquals(200, serverLogin(PASSWORD));
    }

    private void reachOtpScreen() {
        launch();
        waitUntil("the countries", () -> User.getCountryId() == 1);
        view(R.id.textView_forgotPassword).performClick();
        waitForDestination(R.id.forgotPasswordFragment);
        this.<TextView>view(R.id.phoneText_phone).setText(MOBILE);
        view(R.id.button_next).performClick();
        waitForDestination(R.id.otpFragment);
    }

    private void confirm(String password, String confirmation) {
        this.<TextView>view(R.id.phoneText_password).setText(password);
        this.<TextView>view(R.id.phoneText_confirmPassword).setText(confirmation);
        view(R.id.button_confirm).performClick();
    }

    private int serverLogin(String password) throws Exception {
        // Logs in directly against the backend, not through the app: the mobile gets a leading 0
        // and country_id is 1.
        String body = "{\"mobile\":\"0" + MOBILE + "\",\"password\":\"" + password + "\",\"country_id\":\"1\"}";
        Request request = new Request.Builder().url(backend.baseUrl() + "api/v1/login_biker")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        // try-with-resources closes the response; only its status code is returned.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }
}
