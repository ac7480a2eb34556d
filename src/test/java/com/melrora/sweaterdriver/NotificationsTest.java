/*
 * Covers the notifications list against the test backend, reading the expected data straight from
 * the server with page and unseenOnServer. Opening an unseen booking notification must show that
 * booking's details, mark it seen on the server and lower the home badge by one. The list pages in
 * tens as it is scrolled, and refresh starts again from offset 0. A row holder rebound from a
 * booking to a general notification must open nothing. A token the server rejects must log out
 * without a toast and lead back to login.
 */
package com.melrora.sweaterdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melrora.sweaterdriver.Model.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;

public class NotificationsTest extends AppTestBase {

    @Test
    public void bookingNotificationOpensItsDetailsAndIsMarkedSeen() throws Exception {
        loginOnServer();
        // The server's unseen count before launch is the baseline for the badge, before and after
        // opening one notification.
        int unseen = unseenOnServer();
        launch();
        waitForDestination(R.id.homeFragment);
        TextView badge = activity.findViewById(R.id.textView_notificationsCount);
        waitUntil("the badge", () -> badge.getText().toString().equals(String.valueOf(unseen)));
        activity.findViewById(R.id.imageView_notification).performClick();
        waitForDestination(R.id.notificationsFragment);
        JsonObject notify = null;
        // The first unseen booking notification on the first page is chosen; the test needs the
        // page to hold one, since notify is dereferenced below.
        for (JsonElement e : page(0)) {
            JsonObject n = e.getAsJsonObject();
            if (notify == null && n.get("seen").getAsInt() == 0 && n.get("type").getAsString().equals("booking")) notify = n;
        }
        long notifyId = notify.get("id").getAsLong();
        int bookingId = notify.get("booking_id").getAsInt();

        rowShowing(activity.findViewById(R.id.recyclerView_notifications), notify.get("message").getAsString()).performClick();
        waitForDestination(R.id.bookingDetailsFragment);
        JsonObject booking = detailsOnServer(bookingId).getAsJsonObject("booking");
        View screen = currentFragment().requireView();
        // Waiting for the booking id text means the details have loaded before the whole screen
        // text is captured.
        waitUntil("the booking's details", () -> textOf(screen).contains(string(R.string.booking_id) + bookingId));
        String shown = textOf(screen);
        JsonObject vehicle = booking.getAsJsonObject("vehicle");
        assertTrue(shown, shown.contains(booking.get("trans_status").getAsString()));
        assertTrue(shown, shown.contains(vehicle.getAsJsonObject("brand").get("name").getAsString()));
        assertTrue(shown, shown.contains(vehicle.getAsJsonObject("model").get("name").getAsString()));
        for (JsonElement s : booking.getAsJsonArray("services")) {
            assertTrue(shown, shown.contains(s.getAsJsonObject().get("name").getAsString()));
        }
        // The shown total must equal the server's total_after_discount_with_due_amount string
        // exactly, with no reformatting.
        assertEquals(booking.get("total_after_discount_with_due_amount").getAsString(),
                ((TextView) screen.findViewById(R.id.textView_totalPrice)).getText().toString());
        // Opening the notification must cause the server's unseen count to drop by exactly one.
        waitUntil("the server to mark it seen", () -> unseenOnServer() == unseen - 1);
        for (JsonElement e : page(0)) {
            if (e.getAsJsonObject().get("id").getAsLong() == notifyId) assertEquals(1, e.getAsJsonObject().get("seen").getAsInt());
        }

        // System back returns to the list; the back icon then returns home, where the badge is
        // read again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitForDestination(R.id.notificationsFragment);
        activity.findViewById(R.id.imageView_back).performClick();
        waitForDestination(R.id.homeFragment);
        // The badge is looked up again because returning home may build a new view.
        TextView badgeAgain = activity.findViewById(R.id.textView_notificationsCount);
        waitUntil("the badge to drop by one", () -> badgeAgain.getText().toString().equals(String.valueOf(unseen - 1)));
    }

    @Test
    public void notificationsPageByScrollingAndRefreshStartsAgain() throws Exception {
        loginOnServer();
        openNotifications();
        RecyclerView list = activity.findViewById(R.id.recyclerView_notifications);
        // The third page may be partial, so its size is taken from the server rather than assumed
        // to be 10.
        int thirdPage = page(20).size();
        JsonObject newest = page(0).get(0).getAsJsonObject();
        // Pages hold 10 rows, so the list starts at 10 and reaches 20 after the last row of page
        // one is shown.
        waitUntil("the first page", () -> list.getAdapter().getItemCount() == 10);

        // Scrolling to the last loaded row is what triggers the next page.
        list.scrollToPosition(9);
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 20);
        list.scrollToPosition(19);
        waitUntil("the third page", () -> list.getAdapter().getItemCount() == 20 + thirdPage);

        ((SwipeRefreshLayout.OnRefreshListener) currentFragment()).onRefresh();
        waitUntil("page one again", () -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(0);
        // The newest server notification must be back at the top after refresh.
        rowShowing(list, newest.get("message").getAsString());
        list.scrollToPosition(9);
        waitUntil("the second page again", () -> list.getAdapter().getItemCount() == 20);
        // With rows loaded, the empty-state group must stay hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.group_empty).getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void rowRecycledFromABookingToAGeneralNotificationOpensNothing() throws Exception {
        loginOnServer();
        openNotifications();
        RecyclerView list = activity.findViewById(R.id.recyclerView_notifications);
        JsonArray first = page(0);
        int general = 0;
        while (!first.get(general).getAsJsonObject().get("type").getAsString().equals("general")) general++;
        waitUntil("the first page", () -> list.getAdapter().getItemCount() == 10);

        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // A holder is made directly from the adapter to test rebinding the same holder, which
        // normal scrolling gives no control over.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        // The holder is bound first to position 0 and then to the general row; clicking it must
        // not reuse a click target left by the first binding.
        adapter.bindViewHolder(row, general);
        row.itemView.performClick();
        idle();
        // The click must leave the app on the notifications destination.
        assertEquals(R.id.notificationsFragment, destination());
    }

    @Test
    public void staleTokenOnNotificationsLogsOutWithoutToast() throws Exception {
        loginOnServer();
        launch();
        waitForDestination(R.id.homeFragment);
        // A token the server rejects makes the next notifications call fail authentication.
        User.setToken("expired-token");
        activity.findViewById(R.id.imageView_notification).performClick();

        waitUntil("the app to log out", () -> activity.isFinishing());
        // The logout must happen silently, with no toast, and the stored token must be cleared.
        assertNull(ShadowToast.getLatestToast());
        assertNull(User.getToken());
        // The restart intent is launched to prove that the app comes back to the login screen.
        launch(waitForMainActivityStart());
        waitForDestination(R.id.loginFragment);
    }

    private void openNotifications() {
        launch();
        waitForDestination(R.id.homeFragment);
        activity.findViewById(R.id.imageView_notification).performClick();
        waitForDestination(R.id.notificationsFragment);
    }

    private JsonArray page(int offset) throws IOException {
        // offset_id is sent as a JSON string; each call returns the notify array of one page.
        return api("api/v1/get_notify_biker", "{\"offset_id\":\"" + offset + "\"}")
                .getAsJsonObject("data").getAsJsonArray("notify");
    }

    private int unseenOnServer() {
        try {
            return api("api/v1/upcoming_home/", null).getAsJsonObject("data").get("notificationsLogCount").getAsInt();
        } catch (IOException e) {
            // The IOException is wrapped as unchecked so that this method can be called inside
            // waitUntil lambdas.
            throw new UncheckedIOException(e);
        }
    }
}
