package com.melrora.sweaterdriver.Model.API.Notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notify {

    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("booking_id")
    private int bookingId;
    /**
     * "booking" for a notification about a booking; only those open the booking details.
     */
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("date")
    private String date;
    /**
     * 0 until the driver has seen it.
     */
    @Expose
    @SerializedName("seen")
    private int seen;

    public long getId() {
        return id;
    }

    public int getBookingId() {
        return bookingId;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public int getSeen() {
        return seen;
    }
}
