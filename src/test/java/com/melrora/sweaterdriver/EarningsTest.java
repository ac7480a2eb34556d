/*
 * Compares the earnings tab's daily and monthly pages with the figures the server returns for the
 * same day or month, waiting until every shown text matches exactly. Both pages are child
 * fragments of the earnings screen and are found by class. A second test feeds the daily page two
 * results directly to check its commission background.
 */
package com.melrora.sweaterdriver;

import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melrora.sweaterdriver.Model.API.DayEarnings.Data;
import com.melrora.sweaterdriver.View.Fragments.DailyEarningsFragment;
import com.melrora.sweaterdriver.View.Fragments.MonthlyEarningsFragment;

import org.junit.Test;

import java.io.IOException;
import java.time.LocalDate;
import java.time.YearMonth;

public class EarningsTest extends AppTestBase {

    @Test
    public void earningsTabShowsTheServersDailyAndMonthlyFigures() throws Exception {
        openEarningsTab();
        View daily = page(DailyEarningsFragment.class);
        View monthly = page(MonthlyEarningsFragment.class);

        LocalDate today = LocalDate.now();
        waitForDay(daily, today);
        // On the first of the month there is no earlier day, so today is selected again.
        LocalDate other = today.getDayOfMonth() > 1 ? today.minusDays(1) : today;
        // Day rows are zero-based by day of month, so day 15 is row 14.
        rowAt(daily.findViewById(R.id.recyclerView_days), other.getDayOfMonth() - 1).performClick();
        waitForDay(daily, other);

        TabLayout tabs = activity.findViewById(R.id.tabLayout_myBookings);
        tabs.getTabAt(1).view.performClick();
        YearMonth month = YearMonth.now();
        waitForMonth(monthly, month);
        RecyclerView months = monthly.findViewById(R.id.recyclerView_months);
        YearMonth earlier = month.getMonthValue() > 1 ? month.minusMonths(1) : month;
        // The current month is the last row and the previous month the one before it; in January
        // the current month's row is clicked again. With 12 rows, for example, current is row 11
        // and previous row 10.
        rowAt(months, months.getAdapter().getItemCount() - (earlier.equals(month) ? 1 : 2)).performClick();
        waitForMonth(monthly, earlier);
    }

    @Test
    public void dayWithoutCommissionStatusLosesThePreviousDaysBackground() throws Exception {
        openEarningsTab();
        View daily = page(DailyEarningsFragment.class);
        DailyEarningsFragment fragment = FragmentManager.findFragment(daily);
        fragment.showDailyEarnings(new Gson().fromJson("{\"avg\":4,\"total_cars\":1,\"total_commission\":10,\"commission_status\":1}", Data.class));
        // A day with status 0 after a day with status 1 must leave no background behind.
        fragment.showDailyEarnings(new Gson().fromJson("{\"avg\":0,\"total_cars\":0,\"total_commission\":0,\"commission_status\":0}", Data.class));
        assertNull(daily.findViewById(R.id.ly_commission).getBackground());
    }

    private void openEarningsTab() throws Exception {
        loginOnServer();
        launch();
        waitForDestination(R.id.homeFragment);
        activity.findViewById(R.id.nav_earnings).performClick();
        waitForDestination(R.id.earningsFragment);
    }

    private View page(Class<? extends Fragment> type) {
        Fragment earnings = currentFragment();
        for (Fragment f : earnings.getChildFragmentManager().getFragments()) {
            // The first child of the requested class wins; if none matches, the test fails.
            if (type.isInstance(f)) return f.requireView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private void waitForDay(View daily, LocalDate date) throws IOException {
        JsonObject d = api("api/v1/get_earning_daily", "{\"date\":\"" + date + "\"}").getAsJsonObject("data");
        String sar = string(R.string.sar);
        // The rating is shown as a float, so an avg of 4 is expected as "4.0".
        waitUntil("the figures of " + date, () -> shows(daily, R.id.textView_totalCars, d.get("total_cars").getAsString())
                && shows(daily, R.id.textView_rating, String.valueOf(d.get("avg").getAsFloat()))
                && shows(daily, R.id.textView_commission, d.get("total_commission").getAsInt() + " " + sar));
    }

    private void waitForMonth(View monthly, YearMonth month) throws IOException {
        JsonObject d = api("api/v1/get_earning_biker_monthly", "{\"date\":\"" + month + "\"}").getAsJsonObject("data");
        // Every monthly amount is the server's string with a space and the currency label
        // appended.
        String sar = " " + string(R.string.sar);
        waitUntil("the figures of " + month, () -> shows(monthly, R.id.textView_totalCars, d.get("total_cars").getAsString())
                && shows(monthly, R.id.textView_petrol, d.get("petrol").getAsString() + sar)
                && shows(monthly, R.id.textView_salary, d.get("basic_salary").getAsString() + sar)
                && shows(monthly, R.id.textView_totalCommission, d.get("total_commission").getAsString() + sar)
                && shows(monthly, R.id.textView_paidCommission, d.get("paid_commission").getAsString() + sar)
                && shows(monthly, R.id.textView_dueCommission, d.get("due_commission").getAsString() + sar)
                && shows(monthly, R.id.textView_cancellationFees, d.get("cancellation_fees").getAsString() + sar));
    }

    private static boolean shows(View page, int id, String text) {
        // Exact match, so any extra spacing or formatting fails the wait.
        return ((TextView) page.findViewById(id)).getText().toString().equals(text);
    }
}
