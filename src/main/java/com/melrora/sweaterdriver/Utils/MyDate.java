package com.melrora.sweaterdriver.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyDate {

    /**
     * Parses value with inPattern in inLocale and writes it with outPattern in outLocale. A null
     * or unparseable value gives "".
     */
    public static String convertDate(String inPattern, String outPattern, String value, Locale inLocale, Locale outLocale) {
        Date date = parse(inPattern, value, inLocale);
        return date == null ? "" : new SimpleDateFormat(outPattern, outLocale).format(date);
    }

    /**
     * Parses English text such as "2024-05-01 09:30 AM". Returns null when it cannot.
     */
    public static Date getDateFromString(String pattern, String value) {
        return parse(pattern, value, Locale.ENGLISH);
    }

    /**
     * Formats a duration as "HH:MM:SS", for example 3723000 as "01:02:03".
     */
    public static String millisecondsToCountDownString(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    private static Date parse(String pattern, String value, Locale locale) {
        if (value == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, locale).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }
}
