/*
 * Maps the data object of the current-booking response: the nested booking under the key booking,
 * plus status text, counters, two report flags, number strings and app version fields, all filled
 * by Gson from the same JSON object. Unlike Bookings, it is not Parcelable, so only the nested
 * Bookings can go through a Parcel. The two report getters turn the stored integers into booleans.
 */
package com.melrora.sweaterdriver.Model.API.CurrentBooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * No-argument constructor Gson instantiates through; fields whose keys are absent keep Java
     * defaults.
     */
    public Data() {
    }

    @Expose
    @SerializedName("booking")
    private Bookings bookings;
    @Expose
    @SerializedName("nextStatusTrans")
    private String nextStatusTrans;
    @Expose
    @SerializedName("notificationsLogCount")
    private int notificationsLogCount;
    @Expose
    @SerializedName("has_report_washing_open")
    private Integer hasReportWashing;
    @Expose
    @SerializedName("has_report_payment")
    private Integer hasReportPayment;
    @Expose
    @SerializedName("maintenance_number")
    private String maintenanceNumber;
    @Expose
    @SerializedName("control_number")
    private String controlNumber;
    /**
     * The JSON key range_distance is kept as a String named range; any numeric parsing happens in
     * callers.
     */
    @Expose
    @SerializedName("range_distance")
    private String range;
    /**
     * A float defaulting to 0.0 when the key is missing, so a missing amount reads the same as
     * zero.
     */
    @Expose
    @SerializedName("amountToBeCollected")
    private float amountToBeCollected;
    @Expose
    @SerializedName("lang")
    private String lang;
    @Expose
    @SerializedName("android_app_version")
    private String latestAppVersion;
    /**
     * An int, unlike the string in latestAppVersion, so it can be compared numerically.
     */
    @Expose
    @SerializedName("android_code_version")
    private int appCodeVersion;


    public Bookings getBookings() {
        return bookings;
    }

    public void setBookings(Bookings bookings) {
        this.bookings = bookings;
    }

    public String getNextStatusTrans() {
        return nextStatusTrans;
    }

    public void setNextStatusTrans(String nextStatusTrans) {
        this.nextStatusTrans = nextStatusTrans;
    }

    public int getNotificationsLogCount() {
        return notificationsLogCount;
    }

    public void setNotificationsLogCount(int notificationsLogCount) {
        this.notificationsLogCount = notificationsLogCount;
    }

    /**
     * Returns true only for a value above zero: 1 gives true, while 0 or -1 gives false. The field
     * must be set, because unboxing a null Integer in the comparison throws NullPointerException.
     */
    public Boolean getHasReportWashing() {
        return hasReportWashing > 0;
    }


    public void setHasReportWashing(Integer hasReportWashing) {
        this.hasReportWashing = hasReportWashing;
    }

    /**
     * Same rule as getHasReportWashing: true only when the value is above zero, and a null field
     * throws NullPointerException when unboxed.
     */
    public Boolean getHasReportPayment() {
        return hasReportPayment > 0;
    }

    public void setHasReportPayment(Integer hasReportPayment) {
        this.hasReportPayment = hasReportPayment;
    }

    public String getMaintenanceNumber() {
        return maintenanceNumber;
    }

    public void setMaintenanceNumber(String maintenanceNumber) {
        this.maintenanceNumber = maintenanceNumber;
    }

    public String getControlNumber() {
        return controlNumber;
    }

    public void setControlNumber(String controlNumber) {
        this.controlNumber = controlNumber;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public float getAmountToBeCollected() {
        return amountToBeCollected;
    }

    public void setAmountToBeCollected(float amountToBeCollected) {
        this.amountToBeCollected = amountToBeCollected;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLatestAppVersion() {
        return latestAppVersion;
    }

    public void setLatestAppVersion(String latestAppVersion) {
        this.latestAppVersion = latestAppVersion;
    }

    public int getAppCodeVersion() {
        return appCodeVersion;
    }

    public void setAppCodeVersion(int appCodeVersion) {
        this.appCodeVersion = appCodeVersion;
    }

}
