package com.melrora.sweaterdriver.Model.API.TicketReasons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketReasonsResult {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
