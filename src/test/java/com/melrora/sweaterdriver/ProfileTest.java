/*
 * Tests the account screen against the test backend. The expected name, mobile and rating come
 * from the biker in upcoming_home. The settings rows are found by position in the order given by
 * ROWS. Choosing Arabic must restart MainActivity, store ar on the server and show Arabic labels.
 * A later logout must clear the token but keep ar as the locale. Policy and terms dialogs must
 * show the server's HTML as plain text. The transactions list must load its next page as it is
 * smoothly scrolled. Arabic labels come from resources under an ar configuration, so the app's own
 * locale is untouched.
 */
package com.melrora.sweaterdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melrora.sweaterdriver.Model.User;

import org.junit.Test;

import java.io.IOException;
import java.time.Duration;
import java.util.Locale;

public class ProfileTest extends AppTestBase {

    /**
     * The rows are listed in display order, so the positions used with rowAt are 0 language, 1
     * transactions, 2 privacy, 3 terms and 4 logout.
     */
    private static final int[] ROWS = {R.string.change_language, R.string.transactions_history,
            R.string.privacy_policy, R.string.terms_and_conditions, R.string.logout};

    @Test
    public void accountShowsTheBikerAndSwitchesToArabicThenLogsOut() throws Exception {
        loginOnServer();
        // The booking's biker object in upcoming_home supplies the expected profile values.
        JsonObject biker = api("api/v1/upcoming_home/", null).getAsJsonObject("data")
                .getAsJsonObject("booking").getAsJsonObject("biker");
        View profile = openProfile();
        waitUntil("the profile", () -> text(profile, R.id.textView_name).equals(
                biker.get("first_name").getAsString() + " " + biker.get("last_name").getAsString()));
        assertEquals(biker.get("mobile").getAsString(), text(profile, R.id.textView_mobile));
        assertEquals(biker.get("rating").getAsString(), text(profile, R.id.textView_rating));
        RecyclerView settings = profile.findViewById(R.id.recyclerView_setting);
        assertEquals(ROWS.length, settings.getAdapter().getItemCount());
        // Each row's text must be its label followed by one newline, in ROWS order.
        for (int i = 0; i < ROWS.length; i++) assertEquals(string(ROWS[i]) + "\n", textOf(rowAt(settings, i)));

        rowAt(settings, 0).performClick();
        Dialog languages = waitForDialogText(string(R.string.dialog_choose_language_title));
        // English is marked as the current language before Arabic is picked.
        assertEquals(View.VISIBLE, languages.findViewById(R.id.imageView_english).getVisibility());
        languages.findViewById(R.id.textView_arabic).performClick();
        // Picking Arabic must close the dialog, restart MainActivity and change the server's lang
        // to ar.
        Intent restart = waitForMainActivityStart();
        assertFalse(languages.isShowing());
        assertEquals("ar", api("api/v1/upcoming_home/", null).getAsJsonObject("data").get("lang").getAsString());

        launch(restart);
        // The restarted activity is opened again at the profile to check the Arabic labels.
        View arabicProfile = openProfileFromHome();
        String shown = textOf(arabicProfile);
        assertTrue(shown, shown.contains(arabic(R.string.screen_account_title)) && shown.contains(arabic(R.string.change_language)));
        // No English label may remain after the switch.
        assertFalse(shown, shown.contains("Change language"));

        // Position 4 is the logout row, per ROWS.
        View logout = rowAt(arabicProfile.findViewById(R.id.recyclerView_setting), 4);
        assertEquals(arabic(R.string.logout) + "\n", textOf(logout));
        logout.performClick();
        waitForDialogText(arabic(R.string.dialog_logout_title)).findViewById(R.id.button_yes).performClick();
        Intent next = waitForMainActivityStart();
        assertTrue(activity.isFinishing());
        assertNull(User.getToken());
        // After logout the token is gone but the chosen locale ar is kept, so login also appears
        // in Arabic.
        assertEquals("ar", User.getLocale());
        launch(next);
        waitForDestination(R.id.loginFragment);
        assertTrue(textOf(activity.getWindow().getDecorView()).contains(arabic(R.string.screen_login_title)));
    }

    @Test
    public void policyAndTermsShowTheServersText() throws Exception {
        loginOnServer();
        RecyclerView settings = openProfile().findViewById(R.id.recyclerView_setting);
        checkTextDialog(rowAt(settings, 2), "api/v1/biker/get_policy", "Privacy Policy");
        checkTextDialog(rowAt(settings, 3), "api/v1/biker/get_terms", "Terms and Conditions");
    }

    @Test
    public void transactionsPageInAsTheListIsScrolled() throws Exception {
        loginOnServer();
        JsonArray first = transactions(0);
        // The second page's size is taken from the server at offset 10, so a partial page is
        // handled.
        int second = transactions(10).size();
        rowAt(openProfile().findViewById(R.id.recyclerView_setting), 1).performClick();
        waitForDestination(R.id.transactionsFragment);
        RecyclerView list = activity.findViewById(R.id.recyclerView_transactions);
        waitUntil("the first page", () -> list.getAdapter().getItemCount() == first.size());
        JsonObject newest = first.get(0).getAsJsonObject();
        // The newest transaction's row shows its total followed by the currency label and must
        // also mention the commission.
        String row = textOf(rowShowing(list, newest.get("total").getAsString() + " " + string(R.string.sar)));
        assertTrue(row, row.contains(string(R.string.commission)));

        // A smooth scroll moves only as frames are drawn, so each poll below advances the main
        // looper by 16 ms, about one frame, until the next page arrives.
        list.smoothScrollToPosition(first.size() - 1);
        waitUntil("the next page", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return list.getAdapter().getItemCount() == first.size() + second;
        });

        activity.findViewById(R.id.imageView_back).performClick();
        waitForDestination(R.id.profileFragment);
    }

    private View openProfile() {
        launch();
        return openProfileFromHome();
    }

    private View openProfileFromHome() {
        waitForDestination(R.id.homeFragment);
        // A non-null first name shows that home has loaded the biker before the account tab is
        // opened.
        waitUntil("home to load the biker", () -> User.getFirstName() != null);
        activity.findViewById(R.id.nav_account).performClick();
        waitForDestination(R.id.profileFragment);
        return currentFragment().requireView();
    }

    private void checkTextDialog(View row, String path, String title) throws IOException {
        String html = api(path, null).getAsJsonObject("data").get("text").getAsString();
        row.performClick();
        View dialog = waitForDialogText(title).getWindow().getDecorView();
        assertEquals(title, text(dialog, R.id.textView_title));
        // The dialog must show the server's HTML after legacy-mode HtmlCompat rendering, compared
        // as plain text.
        assertEquals(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(), text(dialog, R.id.textView_policy));
        dialog.findViewById(R.id.imageView_close).performClick();
        // The close icon must dismiss the dialog.
        assertFalse(latestDialog().isShowing());
    }

    private JsonArray transactions(int offset) throws IOException {
        // Unlike notifications, the offset here travels in the query string, with no body.
        return api("api/v1/get_transaction?offset_id=" + offset, null).getAsJsonObject("data").getAsJsonArray("transactions");
    }

    /**
     * Looks up within the given root instead of the activity, so it works on dialog windows and
     * fragment views.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String arabic(int id) {
        // The current configuration is copied and given the ar locale; createConfigurationContext
        // then resolves Arabic strings without changing the app's own locale.
        Configuration config = new Configuration(context().getResources().getConfiguration());
        config.setLocale(new Locale("ar"));
        return context().createConfigurationContext(config).getString(id);
    }
}
