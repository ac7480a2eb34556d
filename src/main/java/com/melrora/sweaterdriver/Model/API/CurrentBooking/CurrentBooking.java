package com.melrora.sweaterdriver.Model.API.CurrentBooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the home, booking cycle and booking details calls.
 */
public class CurrentBooking {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
