/*
 * Drives a booking from the home screen to the payment screen, answering the app's location,
 * camera and permission requests from the test itself. Each test slides the home fragment forward,
 * feeds a location fix or a camera thumbnail where the step asks for one, and waits on the status
 * button's text between steps. A content provider registered for the media store before each test
 * gives the camera flow somewhere to write photos. The outcome is checked against the writes
 * logged under the "FirebaseDatabase" tag or against booking details fetched from the server.
 */
package com.melrora.sweaterdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrora.sweaterdriver.View.Fragments.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The slider's booking cycle: location check, vehicle photos and their upload, and the
 * state published to the database. Native graphics, so the captured photo is a real JPEG.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookingCycleTest extends AppTestBase {

    /**
     * Order matters: answerPermissions requires the home screen's request to list exactly these
     * four in this order, and its results array lines up with them by index.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED, DENIED = PackageManager.PERMISSION_DENIED;
    /**
     * A fix exactly here lets the slide reach the client; the second test moves 0.01 degrees of
     * latitude north, roughly a kilometre, and that slide is refused.
     */
    private static final double CLIENT_LAT = 24.7136, CLIENT_LNG = 46.6753;

    /** The device's media store, which Robolectric lacks: keeps inserted images as files. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Maps each inserted item's URI string to its display name plus ".jpg"; it lives in one
         * provider instance, so each test's fresh registration starts empty.
         */
        private final Map<String, String> names = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Ids come from the map's size, so the first insert yields .../1 and the second .../2;
            // delete removes nothing from the map, so ids never repeat within a test.
            Uri item = ContentUris.withAppendedId(uri, names.size() + 1);
            names.put(item.toString(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) + ".jpg");
            return item;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every item's bytes live in the app cache as "media" plus its id, for example media1,
            // opened in whatever mode the caller asks for.
            File file = new File(getContext().getCacheDir(), "media" + uri.getLastPathSegment());
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Answers any query with one row holding only the display name; a URI never inserted
            // gets a null name, because the map lookup misses.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{names.get(uri.toString())});
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports one row changed without storing the values.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }
    }

    @Before
    public void mediaStore() {
        // Runs before each test, so every test registers its own provider with an empty name map.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @Test
    public void slidingTakesTheBookingFromInitiatedToCollectPayment() throws Exception {
        // Granted before launch so no permission request interrupts the slides.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        loginOnServer();
        openHome("Confirmed");

        // Each slide moves one step: Confirmed to On the way, then with a fix at the client to
        // Reached, then after a before photo to Washing, then after an after photo to the payment
        // screen.
        slide();
        waitForStatus("On the way");
        slide();
        // The fix is simulated after the slide has started the step, the order both location tests
        // keep.
        fixAt(CLIENT_LAT, CLIENT_LNG);
        waitForStatus("Reached");

        slide();
        Dialog before = takePhoto(waitForDialogText(string(R.string.capture_before)));
        before.findViewById(R.id.button_send).performClick();
        waitForStatus("Washing");
        String washing = ((TextView) activity.findViewById(R.id.chronometer_washingTimer)).getText().toString();
        // The washing timer must read under ten minutes, for example 00:03:27, so it must have
        // started near zero when washing began.
        assertTrue(washing, washing.matches("00:0\\d:\\d\\d"));

        slide();
        Dialog after = takePhoto(waitForDialogText(string(R.string.capture_after)));
        after.findViewById(R.id.button_send).performClick();
        waitForDestination(R.id.collectPaymentFragment);

        // Five writes to the same path are expected, one status each in this order; the regex
        // pulls out the status value, and a message without one stays whole, so the list mismatch
        // prints it.
        assertEquals(Arrays.asList("initiated", "on_way", "reached", "start_wash", "completed"),
                ShadowLog.getLogsForTag("FirebaseDatabase").stream()
                        .peek(log -> assertTrue(log.msg, log.msg.startsWith("/7/current_booking = {")))
                        .map(log -> log.msg.replaceAll(".*\"status\":\"([a-z_]+)\".*", "$1"))
                        .collect(Collectors.toList()));
    }

    @Test
    public void slideNeedsTheClientsPlaceAndAPhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        loginOnServer();
        // Booking 1001 starts at on_way on the server, so the home screen opens one step further
        // on than in the first test.
        advanceOnServer(1001, "on_way");
        openHome("On the way");

        slide();
        fixAt(CLIENT_LAT + 0.01, CLIENT_LNG);
        waitForDialogText(string(R.string.not_at_the_client));
        // A refused slide leaves the status unchanged.
        assertEquals("On the way", status());

        slide();
        fixAt(CLIENT_LAT, CLIENT_LNG);
        waitForStatus("Reached");
        slide();
        Dialog capture = waitForDialogText(string(R.string.capture_before));
        // Sending with no photo must not advance; it prompts for a vehicle image instead.
        capture.findViewById(R.id.button_send).performClick();
        waitForDialogText(string(R.string.capture_vehicle_image));

        // takePhoto returns a rebuilt dialog, so the old reference is replaced before any of its
        // views are used.
        capture = takePhoto(capture);
        ((RecyclerView) capture.findViewById(R.id.recyclerView_images)).getChildAt(0)
                .findViewById(R.id.imageView_remove).performClick();
        // Idles so the removal reaches the list before the send checks it.
        idle();
        capture.findViewById(R.id.button_send).performClick();
        waitForDialogText(string(R.string.capture_vehicle_image));

        capture.findViewById(R.id.button_cancel).performClick();
        assertFalse(capture.isShowing());
        // Cancelling closes the dialog while the booking on the server stays at reached.
        assertEquals("reached", detailsOnServer(1001)
                .getAsJsonObject("booking").get("status").getAsString());
    }

    @Test
    public void deniedPermissionLeadsToTheAppSettings() throws Exception {
        // No permissions are granted before launch, so the request the home screen starts on
        // opening is answered first; only then is the slide's request the next one started.
        loginOnServer();
        openHome("Confirmed");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS[0]);
        // Location is granted in both answers; the slide's answer denies the camera, which brings
        // up the dialog whose settings button is pressed.
        answerPermissions(GRANTED, DENIED, DENIED, DENIED);
        slide();
        answerPermissions(GRANTED, DENIED, GRANTED, GRANTED);

        latestDialog().findViewById(R.id.button_setting).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings screen opens for this app's own package, and the booking stays Confirmed.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        assertEquals("Confirmed", status());
    }

    /** Answers the system's permission dialog for the four permissions the home screen asks for. */
    private void answerPermissions(int... results) {
        // Takes the next activity started for result, so requests are answered in the order they
        // were made.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(
                request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
        // Results go back as an int array matched to the names by index, in the extras the
        // platform's permission request uses.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", PERMISSIONS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        idle();
    }

    private void openHome(String status) {
        launch();
        waitForDestination(R.id.homeFragment);
        waitForStatus(status);
    }

    private void slide() {
        HomeFragment home = currentFragment();
        home.onSlideComplete(activity.findViewById(R.id.slide));
        idle();
    }

    private void fixAt(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Stamps both the wall clock and the boot-relative clock with the present, so the fix
        // carries current times.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) context().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** Taps the camera icon, answers the camera with a thumbnail and returns the rebuilt dialog. */
    private Dialog takePhoto(Dialog capture) {
        capture.findViewById(R.id.imageView_capture).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A 16 by 12 filled bitmap goes back in the "data" extra, where a camera capture returns
        // its thumbnail.
        Bitmap thumbnail = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888);
        thumbnail.eraseColor(0xFF3366CC);
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
        // The dialog counts as rebuilt only when a different one is showing and its image list
        // holds exactly one photo, so a second photo would never satisfy this wait.
        waitUntil("the photo in the dialog", () -> latestDialog() != capture && latestDialog().isShowing()
                && ((RecyclerView) latestDialog().findViewById(R.id.recyclerView_images)).getChildCount() == 1);
        return latestDialog();
    }

    private String status() {
        // Idles first so pending main-thread work has updated the button before its text is read.
        idle();
        return ((TextView) activity.findViewById(R.id.button_bookingStatus)).getText().toString();
    }

    private void waitForStatus(String status) {
        // Polls status(), which idles on every check.
        waitUntil("status " + status, () -> status().equals(status));
    }
}
