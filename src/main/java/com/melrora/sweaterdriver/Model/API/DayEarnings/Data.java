/*
 * Holds one day's earnings totals as Gson reads them from a JSON object, each snake_case key bound
 * to a field by @SerializedName. Every field is a boxed type, so a key missing from the response
 * leaves its getter returning null, not zero.
 */
package com.melrora.sweaterdriver.Model.API.DayEarnings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("total_cars")
    @Expose
    private Integer totalCars;
    /**
     * avg is the only Float here; a fractional JSON value in any of the Integer fields makes Gson
     * fail the whole parse.
     */
    @SerializedName("avg")
    @Expose
    private Float avg;
    @SerializedName("total_commission")
    @Expose
    private Integer totalCommission;
    @SerializedName("commission_status")
    @Expose
    private Integer commissionStatus;

    public Integer getTotalCars() {
        return totalCars;
    }

    public void setTotalCars(Integer totalCars) {
        this.totalCars = totalCars;
    }

    public Float getAvg() {
        return avg;
    }

    public void setAvg(Float avg) {
        this.avg = avg;
    }

    public Integer getTotalCommission() {
        return totalCommission;
    }

    public void setTotalCommission(Integer totalCommission) {
        this.totalCommission = totalCommission;
    }

    public Integer getCommissionStatus() {
        return commissionStatus;
    }

    public void setCommissionStatus(Integer commissionStatus) {
        this.commissionStatus = commissionStatus;
    }
}
