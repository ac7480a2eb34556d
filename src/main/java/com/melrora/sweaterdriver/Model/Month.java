/*
 * Pairs a month index with that month's full name in the device's default locale.
 */
package com.melrora.sweaterdriver.Model;

import java.text.DateFormatSymbols;

public class Month {
    private int monthNumber;
    private String monthName;

    public Month(int monthNumber) {
        this.monthNumber =  monthNumber;
        // The index is zero-based, as in Calendar.MONTH, so 0 gives the first month's name.
        monthName = new DateFormatSymbols().getMonths()[monthNumber];
    }

    public int getMonthNumber() {
        return monthNumber;
    }

    public String getMonthName() {
        return monthName;
    }
}
