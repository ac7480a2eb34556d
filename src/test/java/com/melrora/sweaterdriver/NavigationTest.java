/*
 * Checks navigation from home. The first test walks the bottom tabs in order and expects each to
 * reach its screen with the bottom bar still visible. The second registers a dialer activity for
 * tel: dial intents in the shadow package manager and opens help from home. It expects a support
 * dialog, no change of destination, and a dial intent for the maintenance number.
 */
package com.melrora.sweaterdriver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.melrora.sweaterdriver.Model.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowPackageManager;

public class NavigationTest extends AppTestBase {

    @Test
    public void bottomTabsReachTheirScreens() throws Exception {
        loginOnServer();
        launch();
        waitForDestination(R.id.homeFragment);
        // Each pair is a tab id and the destination it must reach; home comes last, so the loop
        // also checks returning home.
        int[][] tabs = {{R.id.nav_bookings, R.id.myBookingsFragment}, {R.id.nav_account, R.id.profileFragment},
                {R.id.nav_earnings, R.id.earningsFragment}, {R.id.nav_home, R.id.homeFragment}};
        for (int[] tab : tabs) {
            activity.findViewById(tab[0]).performClick();
            waitForDestination(tab[1]);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomNavigationView).getVisibility());
        }
    }

    @Test
    public void helpDialsTheMaintenanceNumberFromHome() throws Exception {
        // A dialer activity with an ACTION_DIAL, DEFAULT and tel filter is registered so that a
        // dial intent resolves to a handler on the shadow package manager.
        ComponentName dialer = new ComponentName("org.example.dialer", "org.example.dialer.Dial");
        ShadowPackageManager packages = shadowOf(context().getPackageManager());
        packages.addActivityIfNotPresent(dialer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_DIAL);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("tel");
        packages.addIntentFilterForActivity(dialer, filter);
        loginOnServer();
        launch();
        // Help is opened only after home has filled in the maintenance number, so the dialog has a
        // number to dial.
        waitUntil("the home call", () -> !User.getMaintenanceNumber().isEmpty());

        activity.findViewById(R.id.nav_help).performClick();
        Dialog help = waitForDialogText(string(R.string.dialog_need_support_title));
        // Help opens a dialog over home rather than navigating away.
        assertEquals(R.id.homeFragment, destination());
        // Clearing started activities makes the next one read below the intent fired by the
        // maintenance row.
        shadowOf(activity).clearNextStartedActivities();
        help.findViewById(R.id.view_maintenance).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0112345678", dial.getDataString());
    }
}
