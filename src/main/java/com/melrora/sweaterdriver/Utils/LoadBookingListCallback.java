package com.melrora.sweaterdriver.Utils;

import com.melrora.sweaterdriver.Model.API.BookingsList.Booking;

import java.util.List;

public interface LoadBookingListCallback {
    void onBookingListSelected(List<Booking> bookings);
}
