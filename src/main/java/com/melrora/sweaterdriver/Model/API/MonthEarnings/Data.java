/*
 * Holds a month's earnings breakdown as Gson reads it from a JSON object: car count, petrol, basic
 * salary, commission and cancellation fees, several paired with a status field. Every field is a
 * boxed Integer set straight from its key, so an absent key reads back as null and a fractional
 * value fails the parse. No value is computed or checked here.
 */
package com.melrora.sweaterdriver.Model.API.MonthEarnings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("total_cars")
    @Expose
    private Integer totalCars;
    /**
     * petrol and petrolStatus arrive as separate keys and nothing ties them together in this
     * class, so a caller reading one should null-check the other as well.
     */
    @SerializedName("petrol")
    @Expose
    private Integer petrol;
    @SerializedName("petrol_status")
    @Expose
    private Integer petrolStatus;
    @SerializedName("basic_salary")
    @Expose
    private Integer basicSalary;
    @SerializedName("basic_salary_status")
    @Expose
    private Integer basicSalaryStatus;
    /**
     * Total, paid and due commission are three independent keys; due is not derived from total
     * minus paid here, so with total 500 and paid 200, due is whatever the server sent, not
     * necessarily 300.
     */
    @SerializedName("total_commission")
    @Expose
    private Integer totalCommission;
    @SerializedName("paid_commission")
    @Expose
    private Integer paidCommission;
    @SerializedName("due_commission")
    @Expose
    private Integer dueCommission;
    /**
     * Cancellation fees follow the same amount-plus-status pairing as petrol and basic salary.
     */
    @SerializedName("cancellation_fees")
    @Expose
    private Integer cancellationFees;
    @SerializedName("cancellation_fees_status")
    @Expose
    private Integer cancellationFeesStatus;

    public Integer getTotalCars() {
        return totalCars;
    }

    public void setTotalCars(Integer totalCars) {
        this.totalCars = totalCars;
    }

    public Integer getPetrol() {
        return petrol;
    }

    public void setPetrol(Integer petrol) {
        this.petrol = petrol;
    }

    public Integer getPetrolStatus() {
        return petrolStatus;
    }

    public void setPetrolStatus(Integer petrolStatus) {
        this.petrolStatus = petrolStatus;
    }

    public Integer getBasicSalary() {
        return basicSalary;
    }

    public void setBasicSalary(Integer basicSalary) {
        this.basicSalary = basicSalary;
    }

    public Integer getBasicSalaryStatus() {
        return basicSalaryStatus;
    }

    public void setBasicSalaryStatus(Integer basicSalaryStatus) {
        this.basicSalaryStatus = basicSalaryStatus;
    }

    public Integer getTotalCommission() {
        return totalCommission;
    }

    public void setTotalCommission(Integer totalCommission) {
        this.totalCommission = totalCommission;
    }

    public Integer getPaidCommission() {
        return paidCommission;
    }

    public void setPaidCommission(Integer paidCommission) {
        this.paidCommission = paidCommission;
    }

    public Integer getDueCommission() {
        return dueCommission;
    }

    public void setDueCommission(Integer dueCommission) {
        this.dueCommission = dueCommission;
    }

    public Integer getCancellationFees() {
        return cancellationFees;
    }

    public void setCancellationFees(Integer cancellationFees) {
        this.cancellationFees = cancellationFees;
    }

    public Integer getCancellationFeesStatus() {
        return cancellationFeesStatus;
    }

    public void setCancellationFeesStatus(Integer cancellationFeesStatus) {
        this.cancellationFeesStatus = cancellationFeesStatus;
    }

}
