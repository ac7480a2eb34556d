/*
 * A report takes two steps. The presenter first fetches the list of booking report reasons for the
 * view to show, then submits the chosen report. The view is told when that submission succeeds.
 */
package com.melrora.sweaterdriver.Base;

import com.melrora.sweaterdriver.Model.API.ReportReasons.BookingReportReason;

import java.util.List;
import java.util.Map;

public interface ReportContract {

    interface View {
        void showReport(List<BookingReportReason> reportReasons);

        void reportSuccess();
    }

    interface Presenter {
        void getReportReasons(Map<String, String> request);
        void report(Map<String, String> request);
    }

}
