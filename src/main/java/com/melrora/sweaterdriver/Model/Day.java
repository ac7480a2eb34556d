/*
 * Builds a day of the current month and year from a day number. It keeps the day as a yyyy-MM-dd
 * string and as a short day name in the user's stored language.
 */
package com.melrora.sweaterdriver.Model;

import com.melrora.sweaterdriver.Utils.MyDate;

import java.util.Calendar;
import java.util.Locale;

public class Day {
    private int dayNumber;
    private String dayName;
    private String date;

    public Day(int dayNumber) {
        this.dayNumber = dayNumber;

        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH) + 1;
        // Month and day are zero-padded to two digits, so month 3 and day 5 give <year>-03-05.
        date = calendar.get(Calendar.YEAR) + "-" + (month > 9 ? month : "0" + month) + "-" + (dayNumber > 9 ? dayNumber : "0" + dayNumber);
        dayName = MyDate.convertDate("yyyy-MM-dd", "EEE", date, Locale.ENGLISH, new Locale(User.getLocale()));
    }

    public int getDayNumber() {
        return dayNumber;
    }

    public String getDayName() {
        return dayName;
    }

    public String getDate() {
        return date;
    }
}
