/*
 * Pairs date-list callbacks for upcoming and history bookings with a Presenter. Its date requests
 * take no arguments, and its list requests take a string map plus a LoadBookingListCallback, not a
 * View method.
 */
package com.melrora.sweaterdriver.Contracts;

import com.melrora.sweaterdriver.Utils.LoadBookingListCallback;

import java.util.List;
import java.util.Map;

public interface MyBookingsContract {

    interface View {

        void showUpcomingBookings(List<String> upcomingDates);

        void showHistoryBookings(List<String> historyDates);

    }

    interface Presenter {

        void getUpcomingDates();

        void listUpcomingBookings(Map<String, String> data, LoadBookingListCallback callback);

        void listHistoryBookings(Map<String, String> data, LoadBookingListCallback callback);

        void getHistoryDates();

    }

}
