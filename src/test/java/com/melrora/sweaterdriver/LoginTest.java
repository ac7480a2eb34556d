/*
 * Drives the sign-in screen against the test backend. Country choice goes through a picker dialog
 * that must list four countries. The chosen country changes the shown dialling prefix, and the
 * same credentials fail under Kuwait but reach home under Saudi Arabia. Short mobiles and
 * passwords are refused locally before any login request. A wrong password and an unverified
 * account are refused by the server, each with its own dialog, leaving the user on the login
 * screen.
 */
package com.melrora.sweaterdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrora.sweaterdriver.Model.User;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest extends AppTestBase {

    /**
     * The server's message for bad credentials, shown both for the wrong country and for a wrong
     * password.
     */
    private static final String BAD_CREDENTIALS = "The mobile number or password is incorrect.";
    /**
     * A mobile the backend is expected to hold as not yet verified.
     */
    private static final String UNVERIFIED_MOBILE = "509876543";

    @Test
    public void signInUsesTheChosenCountry() {
        launch();
        // Country id 1 becoming selected shows that the country list has loaded; the same id is
        // sent with the Saudi login in PasswordResetTest.
        waitUntil("the countries", () -> User.getCountryId() == 1);

        chooseCountry("Kuwait");
        assertEquals("00965 (0)", this.<TextView>view(R.id.textView_ksa).getText().toString());
        signIn(MOBILE, PASSWORD);
        // The credentials that later succeed under Saudi Arabia must be refused under Kuwait.
        waitForDialogText(BAD_CREDENTIALS);

        chooseCountry("Saudi Arabia");
        assertEquals("00966 (0)", this.<TextView>view(R.id.textView_ksa).getText().toString());
        signIn(MOBILE, PASSWORD);
        waitForDestination(R.id.homeFragment);
    }

    @Test
    public void invalidInputIsRefusedBeforeTheServerAndAWrongPasswordByIt() {
        launch();
        waitUntil("the countries", () -> User.getCountryId() == 1);
        signIn("12345", PASSWORD);
        waitForDialogText(string(R.string.mobile_not_valid));
        signIn(MOBILE, "12345");
        waitForDialogText(string(R.string.password_not_valid));
        // Neither short input may reach the server: no login request is recorded before the
        // wrong-password attempt.
        assertEquals(0, requestsTo("api/v1/login_biker").size());
        signIn(MOBILE, "654321");
        waitForDialogText(BAD_CREDENTIALS);
        signIn(UNVERIFIED_MOBILE, PASSWORD);
        waitForDialogText(string(R.string.account_not_verified));
        // After all four refusals the app must still be on the login destination.
        assertEquals(R.id.loginFragment, destination());
    }

    private void chooseCountry(String name) {
        view(R.id.imageView_dropDown).performClick();
        Dialog picker = waitForDialogText(name);
        RecyclerView list = picker.findViewById(R.id.recyclerView_countries);
        assertEquals(4, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row whose text contains the name is clicked, so a name matching more than one
            // row would click each of them.
            if (textOf(list.getChildAt(i)).contains(name)) list.getChildAt(i).performClick();
        }
        // idle lets the selection and the picker's dismissal take effect before the check that it
        // closed.
        idle();
        assertFalse(picker.isShowing());
    }

    private void signIn(String phone, String password) {
        this.<TextView>view(R.id.phoneText_phone).setText(phone);
        this.<TextView>view(R.id.phoneText_password).setText(password);
        view(R.id.button_signIn).performClick();
    }
}
