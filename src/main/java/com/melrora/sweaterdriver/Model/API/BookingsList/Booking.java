package com.melrora.sweaterdriver.Model.API.BookingsList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of a day's booking list. The vehicle is given flat, by its names.
 */
public class Booking {

    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * English 12-hour text such as "09:30 AM".
     */
    @Expose
    @SerializedName("time")
    private String time;
    @Expose
    @SerializedName("trans_status")
    private String transStatus;
    @Expose
    @SerializedName("brand")
    private String brand;
    @Expose
    @SerializedName("model")
    private String model;
    @Expose
    @SerializedName("segment")
    private String segment;
    @Expose
    @SerializedName("vehicle_picture")
    private String vehiclePicture;

    public Integer getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getSegment() {
        return segment;
    }

    public String getVehiclePicture() {
        return vehiclePicture;
    }
}
