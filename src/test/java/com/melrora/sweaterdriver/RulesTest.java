/*
 * Checks the app's plain rules away from the screens. These are the phone, password and text
 * checks, date conversion and countdown formatting, and how error replies turn into user messages,
 * including the 401 case that also ends the session. The last check is a text view that shows
 * Arabic-Indic digits as Latin digits.
 */
package com.melrora.sweaterdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Network.ErrorUtils;
import com.melrora.sweaterdriver.Utils.MyDate;
import com.melrora.sweaterdriver.Utils.StringExpression;
import com.melrora.sweaterdriver.View.Custom.TextViewWithArabicDigits;

import org.junit.Test;

import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

public class RulesTest extends AppTestBase {

    @Test
    public void phonePasswordAndTextRules() {
        // Lengths 8 and 12 pass while 7 and 13 fail, so the accepted range is 8 to 12 digits; a
        // letter or null also fails.
        assertTrue(StringExpression.isPhoneNumberValid("50123456"));
        assertTrue(StringExpression.isPhoneNumberValid("501234567890"));
        assertFalse(StringExpression.isPhoneNumberValid("5012345"));
        assertFalse(StringExpression.isPhoneNumberValid("5012345678901"));
        assertFalse(StringExpression.isPhoneNumberValid("50123456a"));
        assertFalse(StringExpression.isPhoneNumberValid(null));
        // Six characters is the shortest password accepted here.
        assertTrue(StringExpression.isPasswordValid("123456"));
        assertFalse(StringExpression.isPasswordValid("12345"));
        // Whitespace alone counts as no text.
        assertFalse(StringExpression.isTextValid(" \t"));
        assertFalse(StringExpression.isTextValid(null));
    }

    @Test
    public void datesConvertAndCountDown() {
        // The input is parsed with the first pattern and written with the second, in the two given
        // locales.
        assertEquals("01 May, 09:30 PM", MyDate.convertDate("yyyy-MM-dd hh:mm aaa", "dd MMM, hh:mm aaa",
                "2024-05-01 09:30 PM", Locale.ENGLISH, Locale.ENGLISH));
        // Text that does not parse and null input both give an empty string rather than an
        // exception.
        assertEquals("", MyDate.convertDate("yyyy-MM-dd", "dd MMM", "tomorrow", Locale.ENGLISH, Locale.ENGLISH));
        assertEquals("", MyDate.convertDate("yyyy-MM-dd", "dd MMM", null, Locale.ENGLISH, Locale.ENGLISH));
        // A date without the time part the pattern asks for gives null.
        assertNull(MyDate.getDateFromString("yyyy-MM-dd hh:mm aaa", "2024-05-01"));
        // 3,723,000 ms is 1 h 2 min 3 s, giving "01:02:03"; 59,999 ms gives "00:00:59", so partial
        // seconds are dropped, not rounded.
        assertEquals("01:02:03", MyDate.millisecondsToCountDownString(3_723_000));
        assertEquals("00:00:59", MyDate.millisecondsToCountDownString(59_999));
    }

    @Test
    public void errorRepliesBecomeMessages() {
        // A 422 reply joins its errors list with newlines; a 422 with only a message, and a
        // non-JSON 502, both fall back to the generic text.
        assertEquals("First\nSecond", parseError(422, "{\"errors\":[\"First\",\"Second\"]}"));
        assertEquals("Server down", parseError(500, "{\"message\":\"Server down\"}"));
        assertEquals("Something went wrong!", parseError(422, "{\"message\":\"No list\"}"));
        assertEquals("Something went wrong!", parseError(502, "<html>Bad gateway</html>"));

        // A 401 also clears the stored token, and afterwards the locale reads "en".
        User.setToken("token");
        assertEquals("Unauthenticated.", parseError(401, "{\"message\":\"Unauthenticated.\"}"));
        assertNull(User.getToken());
        assertEquals("en", User.getLocale());

        // With the locale set to Arabic, the generic fallback message comes back in Arabic.
        User.setLocale("ar");
        assertEquals("حدث خطأ ما!", parseError(500, ""));
    }

    @Test
    public void arabicDigitsShowAsLatinDigits() {
        // Both the Arabic-Indic digits and the extended forms become 0 to 9, while letters and
        // Latin digits are left as they are.
        TextView text = new TextViewWithArabicDigits(context());
        text.setText("رقم ٤٥ - ۱۲");
        assertEquals("رقم 45 - 12", text.getText().toString());
        text.setText("SAR 120");
        assertEquals("SAR 120", text.getText().toString());
    }

    /**
     * The content type is always JSON, so the HTML case checks a body that claims to be JSON but
     * does not parse.
     */
    private static String parseError(int code, String body) {
        return ErrorUtils.parseError(Response.error(code,
                ResponseBody.create(MediaType.parse("application/json"), body))).toString();
    }
}
