/*
 * Checks two background jobs started from home. The first sends the Firebase messaging token to
 * the backend once. The second is the tracking service, which writes location fixes to the
 * realtime database until logout. The token test compares the recorded biker_tokens request with
 * the token Firebase reports. The tracking test grants fine location, takes the service intent the
 * app started, builds that service itself and feeds it simulated fixes. It reads the database
 * writes back from the FirebaseDatabase log tag. A fix after logout must make the service stop
 * itself without writing, and destroying it must leave no location listener.
 */
package com.melrora.sweaterdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.melrora.sweaterdriver.Firebase.TrackingService;
import com.melrora.sweaterdriver.Model.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

public class HomeServicesTest extends AppTestBase {

    @Test
    public void homeSendsTheFcmTokenOnce() throws Exception {
        loginOnServer();
        launch();
        // Waiting on the User flag before reading the recorded requests means the token request
        // has already completed.
        waitUntil("the token marked as sent", User::isFirebaseTokenSent);
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        List<String> sent = requestsTo("api/v1/biker_tokens");
        assertEquals(1, sent.size());
        // The single request line must show a 200 status and carry the current token in token_fcm;
        // the line itself is the failure message.
        assertTrue(sent.get(0), sent.get(0).contains(" 200 ") && sent.get(0).contains("\"token_fcm\":\"" + token + "\""));
    }

    @Test
    public void trackingServiceWritesEachFixUntilLogout() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        loginOnServer();
        launch();
        waitForDestination(R.id.homeFragment);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TrackingService.class.getName(), started.getComponent().getClassName());

        // Robolectric does not run started services on its own, so the test builds one from the
        // captured intent and calls create to run its onCreate.
        ServiceController<TrackingService> tracking = Robolectric.buildService(TrackingService.class, started).create();
        TrackingService service = tracking.get();
        assertEquals(74, shadowOf(service).getLastForegroundNotificationId());
        LocationManager locations = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).simulateLocation(fix(24.7136, 46.6753, 1_000_000L));
        idle();
        List<String> writes = locationWrites();
        // One fix yields exactly two writes: a keyed entry under /7/locations and the latest
        // position under /bikers_last_locations/7.
        assertEquals(2, writes.size());
        assertTrue(writes.get(0), writes.get(0).matches("/7/locations/\\d+ = \\{.*24\\.7136.*"));
        assertTrue(writes.get(1), writes.get(1).matches("/bikers_last_locations/7 = \\{.*24\\.7136.*"));

        User.logOut();
        // This fix is 31 000 ms after the first and comes after logout; the write count staying at
        // 2 shows it was dropped.
        shadowOf(locations).simulateLocation(fix(24.72, 46.68, 1_031_000L));
        idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(2, locationWrites().size());
        tracking.destroy();
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    private static Location fix(double latitude, double longitude, long time) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(time);
        // Elapsed-realtime is set from the same millisecond time scaled to nanoseconds (1_000_000
        // ms gives 10^12 ns), so both clocks of the fix agree.
        location.setElapsedRealtimeNanos(time * 1_000_000);
        return location;
    }

    private static List<String> locationWrites() {
        // Only messages for the two location paths are kept, so other database logging cannot
        // change the counts.
        return ShadowLog.getLogsForTag("FirebaseDatabase").stream().map(l -> l.msg)
                .filter(m -> m.matches("/(7/locations|bikers_last_locations)/.*")).collect(Collectors.toList());
    }
}
