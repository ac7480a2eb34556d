package com.melrora.sweaterdriver.Model.API.BookingsList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the upcoming and history booking list calls.
 */
public class BookingList {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
