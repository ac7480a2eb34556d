/*
 * Declares the widest View and Presenter pair of these contracts. The View has callbacks for
 * booking state, report status, notification count, tickets, locale and image uploads. Most
 * Presenter requests take string- or object-valued parameter maps, and image upload takes OkHttp
 * multipart parts.
 */
package com.melrora.sweaterdriver.Contracts;

import com.melrora.sweaterdriver.Model.API.CurrentBooking.Bookings;
import com.melrora.sweaterdriver.Model.API.CurrentBooking.Data;
import com.melrora.sweaterdriver.Model.API.TicketReasons.TicketReason;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface HomeContract {

    interface View {

        void noBookings();

        void showNotificationCount(int count);

        void showMustUpdate();

        void ticketSubmittedSuccess();

        void showTicketingReasons(List<TicketReason> ticketReasons);

        /**
         * The booking id is a boxed Integer and may be null.
         */
        void saveToFirebase(Integer bookingId, String status, String startServiceTime);

        /**
         * Takes the CurrentBooking Data type, while goToCollectPayment takes Bookings from the
         * same model package.
         */
        void showBooking(Data data);

        void showNoWashingReport();

        void showHasWashingReport();

        void showHasPaymentReport();

        void applyNewLocale(String locale);

        void uploadImagesSuccess();

        void goToCollectPayment(Bookings bookings);

    }

    interface Presenter {

        void getUpcomingBooking();

        void sendRegistrationToken(Map<String, String> data);

        void createTicket(Map<String, Object> data);

        void getTicketingReasons();

        void bookingCycle(Map<String, Object> data);

        /**
         * Images go as an array of multipart parts, and the booking id and type go as separate
         * RequestBody values rather than in a map.
         */
        void uploadBookingImages(MultipartBody.Part[] images, RequestBody bookingId, RequestBody type);

        void closeOpenTicket(Map<String, Object> data);

    }

}
