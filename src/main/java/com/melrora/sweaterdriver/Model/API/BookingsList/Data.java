package com.melrora.sweaterdriver.Model.API.BookingsList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @Expose
    @SerializedName("bookings")
    private List<Booking> bookings;

    public List<Booking> getBookings() {
        return bookings;
    }
}
