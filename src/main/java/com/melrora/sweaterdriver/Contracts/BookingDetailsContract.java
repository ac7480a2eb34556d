/*
 * Pairs a View that receives a Bookings object with a Presenter whose two requests each take a
 * string-to-string parameter map.
 */
package com.melrora.sweaterdriver.Contracts;

import com.melrora.sweaterdriver.Model.API.CurrentBooking.Bookings;

import java.util.Map;

public interface BookingDetailsContract {

    interface View {

        void showBookingDetails(Bookings bookings);

    }

    interface Presenter {

        void getBookingDetails(Map<String, String> data);

        void makeNotificationSeen(Map<String, String> data);

    }

}
