package com.melrora.sweaterdriver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.View.Activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.backend.BackendServer;

/**
 * Runs the app in Robolectric against the backend stand-in, started afresh on 127.0.0.1 for
 * each test; the app is pointed at it by the sweaterdriver.api.url property.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final String MOBILE = "501234567";
    protected static final String PASSWORD = "123456";

    protected BackendServer backend;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startBackend() {
        backend = BackendServer.start(0);
        System.setProperty("sweaterdriver.api.url", backend.baseUrl());
        User.setLocale("en");
        LocationManager lm = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void stopBackend() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.stop();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs the seeded biker in on the server and stores the session as the app would. */
    protected void loginOnServer() throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("mobile", "0" + MOBILE);
        body.addProperty("password", PASSWORD);
        body.addProperty("country_id", "1");
        Request request = new Request.Builder().url(backend.baseUrl() + "api/v1/login_biker")
                .header("Accept", "application/json").header("lang", "en")
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString()))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data");
            User.setToken(data.get("token").getAsString());
            User.setId(data.getAsJsonObject("provider").get("id").getAsInt());
            User.setCountryId(1);
        }
    }

    protected MainActivity launch() {
        return launch(new Intent(context(), MainActivity.class));
    }

    protected MainActivity launch(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /** Runs the main looper (where Retrofit delivers) until the condition holds, 10 s at most. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected NavController nav() {
        return Navigation.findNavController(activity, R.id.navHostFragment);
    }

    protected int destination() {
        return nav().getCurrentDestination().getId();
    }

    protected void waitForDestination(int id) {
        waitUntil("destination " + activity.getResources().getResourceEntryName(id),
                () -> nav().getCurrentDestination() != null && destination() == id);
    }

    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F currentFragment() {
        idle();
        return (F) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Waits until the latest dialog shows the given text anywhere in it. */
    protected static Dialog waitForDialogText(String text) {
        waitUntil("a dialog showing \"" + text + "\"", () -> {
            Dialog d = latestDialog();
            return d != null && d.isShowing() && textOf(d.getWindow().getDecorView()).contains(text);
        });
        return latestDialog();
    }

    /** Every visible text under a view, one per line. */
    protected static String textOf(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), sb);
        }
    }

    protected String string(int id, Object... args) {
        return activity.getString(id, args);
    }

    /** The backend's log lines for one path, each "<method> <path> <code> <params as JSON>". */
    protected List<String> requestsTo(String path) {
        return backend.requests().stream().filter(r -> r.split(" ")[1].equals(path))
                .collect(Collectors.toList());
    }

    /** A view of the current screen (the fragment shown in the nav host). */
    @SuppressWarnings("unchecked")
    protected <V extends View> V view(int id) {
        return (V) currentFragment().requireView().findViewById(id);
    }

    /** Calls the backend with the stored session: POST with the JSON body, else GET; fails on a non-2xx answer. */
    protected JsonObject api(String path, String json) throws java.io.IOException {
        return call(path, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
    }

    private JsonObject call(String path, RequestBody body) throws java.io.IOException {
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path)
                .header("Accept", "application/json").header("lang", "en")
                .header("Authorization", "Bearer " + User.getToken());
        if (body != null) request.post(body);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) throw new AssertionError(path + ": " + response.code() + " " + text);
            return JsonParser.parseString(text).getAsJsonObject();
        }
    }

    /** The server's booking details (data: the booking and its report flags). */
    protected JsonObject detailsOnServer(int bookingId) throws java.io.IOException {
        return api("api/v1/booking_biker_details", "{\"booking_id\":\"" + bookingId + "\"}").getAsJsonObject("data");
    }

    /** The text of a TextView of the activity. */
    protected String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Moves a booking through the cycle on the server up to the status, uploading the photos each step needs. */
    protected void advanceOnServer(int bookingId, String status) throws java.io.IOException {
        String id = "{\"booking_id\":\"" + bookingId + "\"}";
        String current = detailsOnServer(bookingId).getAsJsonObject("booking").get("status").getAsString();
        while (!current.equals(status)) {
            if (current.equals("reached") || current.equals("start_wash")) {
                call("api/v1/upload_image", new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("images[0]", "car.jpg", RequestBody.create(MediaType.parse("image/*"), "jpg"))
                        .addFormDataPart("booking_id", String.valueOf(bookingId))
                        .addFormDataPart("type", current.equals("reached") ? "0" : "1").build());
            }
            current = api("api/v1/biker/do_booking_cycle", id).getAsJsonObject("data")
                    .getAsJsonObject("booking").get("status").getAsString();
        }
    }

    /** Waits until a laid-out row of the list shows the text, and returns that row. */
    protected static View rowShowing(androidx.recyclerview.widget.RecyclerView list, String text) {
        View[] row = new View[1];
        waitUntil("a row showing \"" + text + "\"", () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (textOf(list.getChildAt(i)).contains(text)) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** Waits until the activity has started MainActivity anew (restart, logout), and returns that intent. */
    protected Intent waitForMainActivityStart() {
        waitUntil("MainActivity to be started", () -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(MainActivity.class.getName());
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Scrolls the list to the position and returns that row once laid out. */
    protected static View rowAt(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
