/*
 * Each test moves booking 1001 to completed on the server, opens the app on the payment screen,
 * and takes one path: collecting the shown total, collecting a typed amount, or reporting a
 * problem. Every path is checked on the screen, in the dialogs that follow and in the booking
 * details the server returns.
 */
package com.melrora.sweaterdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Collecting the payment of a washed booking and rating the client. */
public class CollectPaymentTest extends AppTestBase {

    @Test
    public void collectingTheTotalEndsInRatingTheClient() throws Exception {
        openPaymentScreen();
        assertEquals("75.00", text(R.id.textView_totalPrice));
        assertEquals(string(R.string.collect_sar) + " 75.00", text(R.id.button_collect_payment));
        assertEquals(string(R.string.cash_payment), text(R.id.textView_paymentMethod));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_anotherAmount).getVisibility());
        // A back press must not leave the payment screen.
        activity.onBackPressed();
        idle();
        assertEquals(R.id.collectPaymentFragment, destination());

        activity.findViewById(R.id.button_collect_payment).performClick();
        Dialog rating = waitForDialogText(string(R.string.how_was_job, "Omar"));
        assertEquals("collect_payment", booking().get("status").getAsString());
        List<ShadowLog.LogItem> writes = ShadowLog.getLogsForTag("FirebaseDatabase");
        // The last logged Firebase write must carry collect_payment as its status.
        assertTrue(writes.get(writes.size() - 1).msg.startsWith("/7/current_booking = {\"status\":\"collect_payment\""));

        rating.findViewById(R.id.button_submit).performClick();
        waitForDialogText(string(R.string.select_one_star));
        ((ViewGroup) rating.findViewById(R.id.ratingBar)).getChildAt(3).performClick();
        ((EditText) rating.findViewById(R.id.editText_comment)).setText("Friendly client");
        // With the fourth star and a comment set, this submit must succeed, and the server then
        // holds a rating of 4.
        rating.findViewById(R.id.button_submit).performClick();
        waitForDestination(R.id.homeFragment);
        assertFalse(rating.isShowing());
        assertEquals(4, booking().get("rating_booking_biker").getAsInt());
    }

    @Test
    public void anotherAmountMustCoverTheUnpaidTotal() throws Exception {
        openPaymentScreen();
        activity.findViewById(R.id.button_anotherAmount).performClick();
        Dialog amount = latestDialog();
        EditText field = amount.findViewById(R.id.editText_amount);
        // Empty, a lone dot and 74.5, which is below the 75.00 total, are each refused while the
        // amount dialog stays open; each error dialog is dismissed before the next try.
        for (String typed : new String[]{"", ".", "74.5"}) {
            field.setText(typed);
            amount.findViewById(R.id.button_collect).performClick();
            waitForDialogText(string(R.string.enter_valid_amount)).dismiss();
            assertTrue(amount.isShowing());
        }

        field.setText("80");
        amount.findViewById(R.id.button_collect).performClick();
        Dialog rating = waitForDialogText(string(R.string.how_was_job, "Omar"));
        assertEquals("80.00", booking().get("paid").getAsString());
        // Recorded before closing: the home entry shown afterwards must be this same entry, so
        // closing the rating returns to the existing home rather than adding a new one.
        NavBackStackEntry previous = nav().getPreviousBackStackEntry();
        rating.findViewById(R.id.imageView_close).performClick();
        waitForDestination(R.id.homeFragment);
        idle();
        assertSame(previous, nav().getCurrentBackStackEntry());
    }

    @Test
    public void paymentIssueReportOffersSupportAndEndingTheVisit() throws Exception {
        openPaymentScreen();
        assertEquals(string(R.string.report_payment_issue), text(R.id.textView_report));
        assertEquals(View.GONE, activity.findViewById(R.id.textView_endVisit).getVisibility());

        activity.findViewById(R.id.textView_report).performClick();
        Dialog report = waitForDialogText("The client refused to pay");
        // The payment report lists the refusal reason but not the vehicle-damage one.
        assertFalse(textOf(report.getWindow().getDecorView()).contains("The vehicle is already damaged"));
        report.findViewById(R.id.button_submit).performClick();
        // Submitting without a reason prompts for one.
        waitForDialogText(string(R.string.select_report_reason));
        ((RecyclerView) report.findViewById(R.id.recyclerView_reasons)).getChildAt(0)
                .findViewById(R.id.radioButton).performClick();
        report.findViewById(R.id.button_submit).performClick();
        waitForDialogText("Your report was sent.");
        // After a report the link turns into a support link and ending the visit becomes
        // available.
        assertEquals(string(R.string.need_a_support), text(R.id.textView_report));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textView_endVisit).getVisibility());

        activity.findViewById(R.id.textView_report).performClick();
        // The second click opens the support dialog rather than a new report.
        assertNotNull(latestDialog().findViewById(R.id.view_maintenance));
        latestDialog().dismiss();

        activity.findViewById(R.id.textView_endVisit).performClick();
        waitForDialogText("The visit has ended.");
        // Ending the visit sets the server status to end_visit.
        assertEquals("end_visit", booking().get("status").getAsString());
    }

    private void openPaymentScreen() throws Exception {
        loginOnServer();
        // With the booking at completed, the app opens straight on the payment screen.
        advanceOnServer(1001, "completed");
        launch();
        waitForDestination(R.id.collectPaymentFragment);
        idle();
    }

    private JsonObject booking() throws Exception {
        return detailsOnServer(1001).getAsJsonObject("booking");
    }
}
