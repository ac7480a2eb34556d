/*
 * Wraps the report reasons list found under the bookingReportReasons key; the getter returns the
 * list Gson built, or null when that key is absent.
 */
package com.melrora.sweaterdriver.Model.API.ReportReasons;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class Data {

    @SerializedName("bookingReportReasons")
    private List<BookingReportReason> mBookingReportReasons;

    public List<BookingReportReason> getBookingReportReasons() {
        return mBookingReportReasons;
    }

    public void setBookingReportReasons(List<BookingReportReason> bookingReportReasons) {
        mBookingReportReasons = bookingReportReasons;
    }

}
