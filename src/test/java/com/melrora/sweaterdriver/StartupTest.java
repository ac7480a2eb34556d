/*
 * Launches MainActivity against the test server and checks where it lands. Logged out, it shows
 * login, loads the countries, never calls the home endpoint and shows no toast. Logged in, it
 * shows home with the bottom bar and the current booking. With a token the server never issued, it
 * shows the expired-session toast, clears the token and restarts into login.
 */
package com.melrora.sweaterdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.View.Activities.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StartupTest extends AppTestBase {

    @Test
    public void loggedOutStartShowsLoginWithoutCallingHome() {
        launch();
        waitForDestination(R.id.loginFragment);
        // The test takes the stored country id becoming 1 as its sign that the countries reply has
        // been handled.
        waitUntil("the countries", () -> User.getCountryId() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.bottomNavigationView).getVisibility());
        assertTrue(requestsTo("api/v1/upcoming_home/").isEmpty());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void loggedInStartShowsHomeWithTheCurrentBooking() throws Exception {
        loginOnServer();
        launch();
        waitForDestination(R.id.homeFragment);
        waitUntil("the current booking's client", () -> textOf(currentFragment().requireView()).contains("Omar"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomNavigationView).getVisibility());
    }

    @Test
    public void staleTokenEndsTheSessionAndLeadsToLogin() throws Exception {
        loginOnServer();
        // The server keeps only the tokens it issued, so "stale" gets a 401 on the first
        // authenticated call.
        User.setToken("stale");
        launch();
        waitUntil("the session-expired toast",
                () -> string(R.string.token_expired).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(User.getToken());
        assertTrue(activity.isFinishing());
        Intent restart;
        // Other activities may be started first; the loop skips them until it reaches the intent
        // that starts MainActivity again.
        do {
            restart = shadowOf(activity).getNextStartedActivity();
        } while (!MainActivity.class.getName().equals(restart.getComponent().getClassName()));
        // The finishing activity is torn down before the restart intent is launched, so only the
        // new MainActivity is running.
        controller.pause().stop().destroy();
        launch(restart);
        waitForDestination(R.id.loginFragment);
    }
}
