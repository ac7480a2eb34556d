/*
 * Checks the bookings tab against the server's API answers: how many dates are listed, the
 * bookings shown under a date, and the details screen one of them opens. Expected values are
 * fetched from the server during the test, so the checks follow whatever data it holds, but the
 * history tests rely on at least one booking yesterday. Rows are located by the text they show,
 * then clicked to expand their date or open a booking. Rating a booking is checked on the server
 * and in the stars of the details screen, and rebinding an expanded date row is checked through
 * the row's own views.
 */
package com.melrora.sweaterdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.IOException;
import java.time.LocalDate;


public class BookingsTest extends AppTestBase {

    @Test
    public void bookingsTabListsDatesAndTheirBookingsAndOpensDetails() throws Exception {
        loginOnServer();
        openBookingsTab();
        RecyclerView dates = activity.findViewById(R.id.recyclerView_bookings);
        // The count comes from the server before waiting, so the wait succeeds only once the list
        // shows exactly that many dates.
        int upcomingDates = api("api/v1/get_date_upcoming_booking", null).getAsJsonArray("data").size();
        waitUntil("the upcoming dates", () -> dates.getAdapter() != null && dates.getAdapter().getItemCount() == upcomingDates);

        View tomorrow = rowShowing(dates, string(R.string.tomorrow));
        // Clicking the date row expands it; its nested list then holds that date's bookings.
        tomorrow.performClick();
        RecyclerView tomorrowList = tomorrow.findViewById(R.id.recyclerView_upcoming);
        for (JsonElement e : bookingsOf("upcoming", LocalDate.now().plusDays(1))) {
            // Each booking's row is located by brand and must also show its time and model.
            String row = textOf(rowShowing(tomorrowList, e.getAsJsonObject().get("brand").getAsString()));
            assertTrue(row, row.contains(e.getAsJsonObject().get("time").getAsString()));
            assertTrue(row, row.contains(e.getAsJsonObject().get("model").getAsString()));
        }

        JsonObject booking = openYesterdaysFirstHistoryBooking();
        View screen = currentFragment().requireView();
        // The label and the id are joined with no space between them.
        waitUntil("its details", () -> textOf(screen).contains(string(R.string.booking_id) + booking.get("id").getAsInt()));
        assertTrue(textOf(screen).contains(booking.get("trans_status").getAsString()));
        // Back from the details must return to the bookings list.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitForDestination(R.id.myBookingsFragment);
    }

    @Test
    public void finishedBookingIsRatedFromItsDetails() throws Exception {
        loginOnServer();
        openBookingsTab();
        JsonObject booking = openYesterdaysFirstHistoryBooking();
        String id = booking.get("id").getAsString();
        // The rating starts at 0, so the later 4 can only come from this test's submit.
        assertEquals(0, detailsOnServer(Integer.parseInt(id)).getAsJsonObject("booking").get("rating_booking_biker").getAsInt());
        View screen = currentFragment().requireView();
        waitUntil("its details", () -> textOf(screen).contains(string(R.string.booking_id) + id));

        screen.findViewById(R.id.view_rate).performClick();
        Dialog rating = latestDialog();
        assertTrue(rating.isShowing());
        rating.findViewById(R.id.button_submit).performClick();
        // Submitting with no star selected is refused with a prompt.
        waitForDialogText(string(R.string.select_one_star));
        ViewGroup stars = rating.findViewById(R.id.ratingBar);
        // Child 3 is the fourth star, so the expected rating is 4.
        stars.getChildAt(3).performClick();
        rating.findViewById(R.id.button_submit).performClick();

        waitUntil("the rating dialog to close", () -> !rating.isShowing());
        assertEquals(4, detailsOnServer(Integer.parseInt(id)).getAsJsonObject("booking").get("rating_booking_biker").getAsInt());
        waitForDestination(R.id.bookingDetailsFragment);
        ViewGroup shown = currentFragment().requireView().findViewById(R.id.rating_client);
        // With a rating of 4, the fourth star (index 3) is filled and the fifth empty; only that
        // boundary pair is checked.
        waitUntil("four filled stars", () -> "FILLED".contentEquals(shown.getChildAt(3).getContentDescription())
                && "EMPTY".contentEquals(shown.getChildAt(4).getContentDescription()));
    }

    @Test
    public void noUpcomingBookingsShowsTheEmptyGroup() throws Exception {
        loginOnServer();
        for (JsonElement date : api("api/v1/get_date_upcoming_booking", null).getAsJsonArray("data")) {
            for (JsonElement b : bookingsOf("upcoming", LocalDate.parse(date.getAsString()))) {
                // Moving every upcoming booking to collect_payment must leave the upcoming tab
                // with nothing to list.
                advanceOnServer(b.getAsJsonObject().get("id").getAsInt(), "collect_payment");
            }
        }
        openBookingsTab();
        waitUntil("the empty group", () -> activity.findViewById(R.id.group_noBookings).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView_bookings).getVisibility());
    }

    @Test
    public void dateRowRecycledForAnotherDateStartsCollapsed() throws Exception {
        loginOnServer();
        openBookingsTab();
        RecyclerView dates = activity.findViewById(R.id.recyclerView_bookings);
        // At least two dates are needed, since the row is later rebound to position 1.
        waitUntil("the upcoming dates", () -> dates.getAdapter() != null && dates.getAdapter().getItemCount() > 1);
        expandThenRecycle(dates, R.id.recyclerView_upcoming);
        // The same check then runs on the history tab once its dates load.
        activity.<TabLayout>findViewById(R.id.tabLayout_myBookings).getTabAt(1).view.performClick();
        waitUntil("the history dates", () -> textOf(dates).contains(string(R.string.yesterday)));
        expandThenRecycle(dates, R.id.recyclerView_history);
    }

    /** Expands the first date in a new row, then binds that row to the second date. */
    @SuppressWarnings("unchecked")
    private static void expandThenRecycle(RecyclerView dates, int nestedList) {
        // The cast lets a holder be created and bound directly, outside the list's own layout, so
        // the test chooses which position the holder shows.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) dates.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(dates, 0);
        adapter.bindViewHolder(row, 0);
        row.itemView.performClick();
        View nested = row.itemView.findViewById(nestedList);
        waitUntil("the first date's bookings", () -> nested.getVisibility() == View.VISIBLE);
        adapter.bindViewHolder(row, 1);
        // Rebinding to another date must clear both the checked state and the expanded list.
        assertFalse(((CheckBox) row.itemView.findViewById(R.id.checkBox)).isChecked());
        assertEquals(View.GONE, nested.getVisibility());
    }

    private void openBookingsTab() {
        launch();
        waitForDestination(R.id.homeFragment);
        activity.findViewById(R.id.nav_bookings).performClick();
        waitForDestination(R.id.myBookingsFragment);
    }

    /** Switches to the history tab, expands yesterday and taps its first booking. */
    private JsonObject openYesterdaysFirstHistoryBooking() throws IOException {
        RecyclerView dates = activity.findViewById(R.id.recyclerView_bookings);
        // Waits until the upcoming tab shows either a list or its empty group before switching
        // tabs.
        waitUntil("the upcoming tab's answer", () -> dates.getAdapter() != null
                || activity.findViewById(R.id.group_noBookings).getVisibility() == View.VISIBLE);
        TabLayout tabs = activity.findViewById(R.id.tabLayout_myBookings);
        tabs.getTabAt(1).view.performClick();
        int historyDates = api("api/v1/get_date_history_booking", null).getAsJsonArray("data").size();
        waitUntil("the history dates", () -> dates.getAdapter().getItemCount() == historyDates
                && textOf(dates).contains(string(R.string.yesterday)));
        View yesterday = rowShowing(dates, string(R.string.yesterday));
        yesterday.performClick();
        RecyclerView list = yesterday.findViewById(R.id.recyclerView_history);
        JsonArray bookings = bookingsOf("history", LocalDate.now().minusDays(1));
        View first = null;
        for (JsonElement e : bookings) {
            JsonObject b = e.getAsJsonObject();
            View row = rowShowing(list, b.get("brand").getAsString());
            String text = textOf(row);
            assertTrue(text, text.contains(b.get("time").getAsString()) && text.contains(b.get("trans_status").getAsString())
                    && text.contains(b.get("model").getAsString()));
            // Rows are visited in the server's order, so the first row kept is the one for
            // bookings.get(0), which is returned below.
            if (first == null) first = row;
        }
        // The click goes to the row's inner layout, which opens the details.
        first.findViewById(R.id.constraintLayout_).performClick();
        waitForDestination(R.id.bookingDetailsFragment);
        return bookings.get(0).getAsJsonObject();
    }

    private JsonArray bookingsOf(String kind, LocalDate date) throws IOException {
        // kind picks the upcoming or history endpoint; the date is sent in LocalDate's yyyy-MM-dd
        // form.
        return api("api/v1/list_booking_biker_" + kind, "{\"booking_datetime\":\"" + date + "\"}")
                .getAsJsonObject("data").getAsJsonArray("bookings");
    }
}
