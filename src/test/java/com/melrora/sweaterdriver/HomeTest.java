/*
 * Runs the home screen against the test backend. It covers the booking card, refresh after the
 * server moves a booking on, and the empty and offline states. It also covers the washing-problem
 * report, opening and closing a ticket, and the forced-update and language sync. Tests change
 * server state with api and advanceOnServer, then call the fragment's onRefresh or relaunch, and
 * poll with waitUntil because the screen fills in asynchronously. Several checks read the booking
 * back with detailsOnServer to prove that a UI action changed it on the server, not only on
 * screen.
 */
package com.melrora.sweaterdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.View.Activities.MainActivity;
import com.melrora.sweaterdriver.View.Fragments.HomeFragment;

import org.junit.Test;

/** Home: the current booking, refresh, the server's version and language, the washing report and tickets. */
public class HomeTest extends AppTestBase {

    @Test
    public void homeShowsTheCurrentBookingAndRefreshReloadsIt() throws Exception {
        loginOnServer();
        openHome();
        assertEquals("Confirmed", text(R.id.button_bookingStatus));
        assertEquals("Toyota", text(R.id.textView_brand));
        assertEquals("(Sedan)", text(R.id.textView_segment));
        assertEquals("Camry", text(R.id.textView_model));
        assertEquals(string(R.string.plate_number, "ABC 1234"), text(R.id.textView_plateNumber));
        assertEquals(string(R.string.cash_payment), text(R.id.textView_paymentMethod));
        assertEquals("4", text(R.id.textView_notificationsCount));
        assertEquals("Please call when you arrive.", text(R.id.textView_notes));
        assertEquals("Exterior wash\nInterior cleaning\n", textOf(activity.findViewById(R.id.recyclerView_services)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textView_openTicket).getVisibility());

        // On a confirmed booking, the location icon is expected to ask about switching to the
        // on-the-way status.
        activity.findViewById(R.id.imageView_location).performClick();
        waitForDialogText(string(R.string.change_status_on_way));

        // Marking notification 314 seen and moving booking 1001 to collect_payment set up the
        // refresh: Sara's booking becomes current and the unseen count falls from 4 to 3.
        api("api/v1/seen_notify_biker", "{\"notify_id\":\"314\"}");
        advanceOnServer(1001, "collect_payment");
        this.<HomeFragment>currentFragment().onRefresh();
        waitUntil("the next booking", () -> text(R.id.textView_clientName).equals("Sara"));
        assertEquals("Hyundai", text(R.id.textView_brand));
        assertEquals(string(R.string.online_payment), text(R.id.textView_paymentMethod));
        assertEquals("3", text(R.id.textView_notificationsCount));
        // The next booking is expected to hide the open-ticket action that was visible for the
        // first booking.
        assertEquals(View.GONE, activity.findViewById(R.id.textView_openTicket).getVisibility());
    }

    @Test
    public void withoutAnOpenBookingOrAServerHomeShowsNoBookings() throws Exception {
        loginOnServer();
        // Moving bookings 1001 through 1005 to collect_payment leaves no open booking, so home
        // must show its empty state.
        for (int id = 1001; id <= 1005; id++) advanceOnServer(id, "collect_payment");
        launch();
        waitForDestination(R.id.homeFragment);
        waitUntil("the empty home", () -> activity.findViewById(R.id.textView47).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.textView_upcomingBooking).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.nestedScrollView).getVisibility());

        // With the backend stopped, refresh must fail and show the no-connection dialog rather
        // than the empty state.
        backend.stop();
        this.<HomeFragment>currentFragment().onRefresh();
        waitForDialogText(string(R.string.no_internet_connection));
    }

    @Test
    public void reportingAWashingProblemLocksTheSlider() throws Exception {
        loginOnServer();
        // The report action is exercised on a booking in the reached state.
        advanceOnServer(1001, "reached");
        openHome();
        assertEquals("Reached", text(R.id.button_bookingStatus));
        activity.findViewById(R.id.textView_report).performClick();
        Dialog report = waitForDialogText("The vehicle is already damaged");
        String reasons = textOf(report.getWindow().getDecorView());
        assertTrue(reasons.contains("No water access at the location"));
        // The list must offer washing-problem reasons such as no water access, but not payment
        // reasons.
        assertFalse(reasons.contains("The client refused to pay"));

        // Submitting with no reason chosen must be refused with the select_report_reason prompt.
        report.findViewById(R.id.button_submit).performClick();
        waitForDialogText(string(R.string.select_report_reason));

        RecyclerView list = report.findViewById(R.id.recyclerView_reasons);
        // Selects the second reason through its radio button; a comment is then typed before
        // submitting again.
        list.getChildAt(1).findViewById(R.id.radioButton).performClick();
        ((EditText) report.findViewById(R.id.editText_comment)).setText("No tap nearby");
        report.findViewById(R.id.button_submit).performClick();
        waitForDialogText("Your report was sent.");
        assertFalse(report.isShowing());
        // After the report is sent, the slide control is disabled and the server flags
        // has_report_washing_open as 1.
        assertFalse(activity.findViewById(R.id.slide).isEnabled());
        assertEquals(1, detailsOnServer(1001).get("has_report_washing_open").getAsInt());
    }

    @Test
    public void ticketIsOpenedWithAReasonAndClosedAfterConfirming() throws Exception {
        loginOnServer();
        openHome();
        activity.findViewById(R.id.textView_openTicket).performClick();
        Dialog reasons = waitForDialogText("Wrong address");
        reasons.findViewById(R.id.button_submit).performClick();
        // Submitting before a reason is picked must be refused, and the dialog stays usable for
        // the next step.
        waitForDialogText(string(R.string.select_ticket_reason));

        ((RecyclerView) reasons.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        reasons.findViewById(R.id.button_submit).performClick();
        waitUntil("the close-ticket action", () -> activity.findViewById(R.id.textView_closeTicket).getVisibility() == View.VISIBLE);
        assertFalse(reasons.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.textView_openTicket).getVisibility());
        assertFalse(activity.findViewById(R.id.slide).isEnabled());
        // While a ticket is open, biker_tickets_status is 1 and the slide control is disabled;
        // closing must set it back to 0 and re-enable the slide.
        assertEquals(1, detailsOnServer(1001).getAsJsonObject("booking").get("biker_tickets_status").getAsInt());

        activity.findViewById(R.id.textView_closeTicket).performClick();
        // The newest dialog is the close-ticket confirmation opened by the click above.
        latestDialog().findViewById(R.id.button_close).performClick();
        waitUntil("the open-ticket action", () -> activity.findViewById(R.id.textView_openTicket).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.textView_closeTicket).getVisibility());
        assertTrue(activity.findViewById(R.id.slide).isEnabled());
        assertEquals(0, detailsOnServer(1001).getAsJsonObject("booking").get("biker_tickets_status").getAsInt());
    }

    @Test
    public void homeFollowsTheServersAppVersionAndLanguage() throws Exception {
        loginOnServer();
        // The backend is made to report code version 46, which the app must treat as needing an
        // update; finally clears the property so later tests see the default.
        System.setProperty("backend.android_code_version", "46");
        try {
            launch();
            Dialog update = waitForDialogText(activity.getString(R.string.dialog_must_update_title));
            update.findViewById(R.id.button_updateApp).performClick();
            // The update button must open the app's store page by a market: URI naming the
            // package.
            assertEquals("market://details?id=com.melrora.sweaterdriver",
                    shadowOf(activity).getNextStartedActivity().getDataString());
        } finally {
            System.clearProperty("backend.android_code_version");
        }

        // The first activity is torn down before the second launch, so the language check starts
        // from a fresh MainActivity.
        controller.pause().stop().destroy();
        api("api/v1/change_lang_biker", "{\"lang\":\"ar\"}");
        // The server's language is ar while the local locale is en, so the next launch must adopt
        // ar and restart MainActivity to apply it.
        User.setLocale("en");
        launch();
        waitUntil("the server's language", () -> "ar".equals(User.getLocale()));
        assertEquals(MainActivity.class.getName(), waitForMainActivityStart().getComponent().getClassName());
    }

    private void openHome() {
        launch();
        waitForDestination(R.id.homeFragment);
        // The client name Omar shows that the current booking has loaded, which the tests rely on
        // before they read or click the card.
        waitUntil("the current booking", () -> text(R.id.textView_clientName).equals("Omar"));
    }
}
