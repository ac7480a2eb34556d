/*
 * Drives the GPS prompt by switching the shadowed GPS provider and broadcasting a provider change,
 * then finds the prompt among Robolectric's shown dialogs by its open-GPS button. One test starts
 * with GPS off. It expects a prompt that cannot be cancelled, whose button opens the
 * location-source settings, and which closes once GPS is on. The other flips GPS while home is
 * showing and expects the prompt only for the off state.
 */
package com.melrora.sweaterdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class GpsDialogTest extends AppTestBase {

    @Test
    public void gpsOffAtStartShowsTheDialogUntilGpsIsOn() throws Exception {
        setGps(false);
        loginOnServer();
        launch();
        Dialog dialog = gpsDialog();
        assertNotNull(dialog);
        assertFalse(shadowOf(dialog).isCancelable());
        // Earlier started activities are cleared so that getNextStartedActivity below returns the
        // intent fired by this click, not one queued during launch.
        shadowOf(activity).clearNextStartedActivities();
        dialog.findViewById(R.id.button_openGps).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        setGps(true);
        assertFalse(dialog.isShowing());
        assertNull(gpsDialog());
    }

    @Test
    public void gpsChangesWhileRunningShowTheDialogOnlyWhenOff() throws Exception {
        loginOnServer();
        launch();
        waitForDestination(R.id.homeFragment);
        setGps(true);
        assertNull(gpsDialog());
        setGps(false);
        assertNotNull(gpsDialog());
    }

    private void setGps(boolean enabled) {
        LocationManager locations = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, enabled);
        // The broadcast followed by idle lets any receiver for provider changes run before the
        // caller asserts.
        context().sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        idle();
    }

    private static Dialog gpsDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs lists dialogs shown so far, so the isShowing check makes a dismissed
            // prompt count as absent.
            if (dialog.isShowing() && dialog.findViewById(R.id.button_openGps) != null) return dialog;
        }
        return null;
    }
}
