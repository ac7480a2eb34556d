package com.melrora.sweaterdriver;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

public class StartupTest extends AppTestBase {

    @Test
    public void loggedOutStartShowsLoginWithoutBottomBar() {
        launch();
        waitForDestination(R.id.loginFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.bottomNavigationView).getVisibility());
    }
}
