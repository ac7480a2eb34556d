package com.melrora.sweaterdriver.Model.API.TicketReasons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketReason {

    @Expose
    @SerializedName("id")
    private int id;
    /**
     * URL of the reason's icon.
     */
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
