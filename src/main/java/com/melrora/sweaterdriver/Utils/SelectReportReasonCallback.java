/*
 * Passes one selected BookingReportReason to the implementer through a single callback method.
 */
package com.melrora.sweaterdriver.Utils;

import com.melrora.sweaterdriver.Model.API.ReportReasons.BookingReportReason;

public interface SelectReportReasonCallback {
    void onReasonSelected(BookingReportReason reason);
}
