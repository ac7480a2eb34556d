/*
 * Drives the driver home screen. Each public method sends one Retrofit request through APIUtils
 * with a shared header map and turns the asynchronous reply into calls on HomeContract.View and
 * BaseView. Most requests show a loading dialog first and hide it in both callbacks. In most
 * methods a 401 reply triggers BaseView.logout, other unsuccessful replies are shown through
 * ErrorUtils.parseError, and transport failures show a no-internet message unless the call was
 * cancelled. getUpcomingBooking, bookingCycle and uploadBookingImages feed booking state to the
 * view, and getUpcomingBooking also writes server settings into the static User store.
 */
package com.melrora.sweaterdriver.Presenters;

import com.melrora.sweaterdriver.BuildConfig;
import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Contracts.HomeContract;
import com.melrora.sweaterdriver.Model.API.CurrentBooking.Bookings;
import com.melrora.sweaterdriver.Model.API.CurrentBooking.CurrentBooking;
import com.melrora.sweaterdriver.Model.API.CurrentBooking.Data;
import com.melrora.sweaterdriver.Model.API.TicketReasons.TicketReasonsResult;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Network.APIUtils;
import com.melrora.sweaterdriver.Network.ErrorUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePresenter implements HomeContract.Presenter {

    private final BaseView baseView;
    private final HomeContract.View view;

    /**
     * Header map sent with every request of this presenter; it is filled once in the constructor
     * and not modified afterwards, so every call carries the same values.
     */
    private final Map<String, String> headers = new HashMap<>();

    public HomePresenter(HomeContract.View view, BaseView baseView) {
        this.view = view;
        this.baseView = baseView;

        headers.put("Accept", "application/json");
        // The locale, bearer token and time zone are read when the presenter is constructed; if
        // User's token or locale changes later, this instance keeps sending the old values until a
        // new presenter is created.
        headers.put("lang",  User.getLocale());
        headers.put("Authorization", "Bearer " + User.getToken());
        headers.put("time_zone", TimeZone.getDefault().getID());
    }


    @Override
    public void getUpcomingBooking() {
        // Cancels every queued and running call on the shared OkHttp client, not only this
        // presenter's, so an earlier fetch cannot deliver a stale result; cancelled calls arrive
        // in onFailure, where isCanceled() keeps them from showing a no-internet message.
        APIUtils.getClient().dispatcher().cancelAll();

        baseView.showLoadingDialog("Upcoming Booking...");
        APIUtils.getAPIService().GET_CURRENT_BOOKING(
                headers
                )
                .enqueue(new Callback<CurrentBooking>() {
                    @Override
                    public void onResponse(Call<CurrentBooking> call, Response<CurrentBooking> response) {
                        // The dialog is hidden before any branching so it is dismissed on every
                        // path below, including the update and error paths.
                        baseView.hideLoadingDialog();
                        if (response.isSuccessful()) {
                            CurrentBooking currentBooking = response.body();
                            // A successful reply with no body or no data leaves the screen
                            // unchanged apart from the dismissed dialog.
                            if (currentBooking != null && currentBooking.getData() != null) {
                                Data data = currentBooking.getData();

                                // Data carries the minimum app version code; when the installed
                                // build is older, e.g. VERSION_CODE 12 against appCodeVersion 13,
                                // only showMustUpdate runs and none of the User, locale or booking
                                // handling below is applied.
                                if (BuildConfig.VERSION_CODE < data.getAppCodeVersion()) {
                                    view.showMustUpdate();
                                }
                                else {
                                    User.setControlNumber(data.getControlNumber());
                                    User.setMaintenanceNumber(data.getMaintenanceNumber());
                                    // The range arrives as a string: "15" becomes 15, while a
                                    // missing or non-numeric value throws NumberFormatException,
                                    // whose message is shown, and the rest of the handling still
                                    // continues.
                                    try {
                                        User.setRangeDistance(Integer.parseInt(data.getRange()));
                                    } catch (NumberFormatException e) {
                                        baseView.showErrorMessage(e.getMessage());
                                    }
                                    Bookings bookings = data.getBookings();

                                    // Compares the server's language with the locale cached in
                                    // User and asks the view to switch only when they differ; this
                                    // presenter's lang header keeps the value read at
                                    // construction.
                                    if (!User.getLocale().equals(data.getLang())) {
                                        view.applyNewLocale(data.getLang());
                                    }


                                    view.showNotificationCount(data.getNotificationsLogCount());

                                    // Non-null bookings means there is a current booking: its id,
                                    // status and start time go to saveToFirebase first, then the
                                    // report flags set the view state, and showBooking receives
                                    // the whole Data. With null bookings only noBookings runs and
                                    // the report flags are not consulted.
                                    if (bookings != null) {
                                        view.saveToFirebase(bookings.getId(),
                                                bookings.getStatus(),
                                                bookings.getStartServiceTime());

                                        // The washing report has both a positive and a negative
                                        // view call, while the payment report only signals when
                                        // true, so the view's payment state is left as it was
                                        // otherwise.
                                        if (data.getHasReportWashing()) {
                                            view.showHasWashingReport();
                                        } else {
                                            view.showNoWashingReport();
                                        }
                                        if (data.getHasReportPayment()) {
                                            view.showHasPaymentReport();
                                        }
                                        view.showBooking(data);
                                    } else {
                                        view.noBookings();
                                    }
                                }
                            }
                        } else {

                            // 401 means the bearer token was rejected, so the session is ended
                            // instead of showing an error message.
                            if (response.code() == 401) {
                                baseView.logout();
                            } else {
                                baseView.showErrorMessage(ErrorUtils.parseError(response).toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CurrentBooking> call, Throwable t) {
                        // A cancelled call, such as one cancelled by cancelAll in a later fetch,
                        // leaves the view untouched; only real failures clear the booking display
                        // and show the no-internet message.
                        if (!call.isCanceled())
                            view.noBookings();

                        baseView.hideLoadingDialog();
                        if (!call.isCanceled()) {
                            baseView.showNoInternet();
                        }
                    }
                });
    }

    @Override
    public void sendRegistrationToken(Map<String, String> data) {
        // Sent without a loading dialog, and error replies and failures are ignored; User's
        // token-sent flag is set only on a successful reply, so otherwise it keeps its previous
        // value.
        APIUtils.getAPIService().SEND_REGISTRATION_TOKEN(
                headers,
                data
                )
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            User.setFirebaseTokenSent(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });

    }

    @Override
    public void bookingCycle(Map<String, Object> data) {

        baseView.showLoadingDialog("asd");

        // Sends the caller's map unchanged and reads the updated booking from the same
        // CurrentBooking shape as getUpcomingBooking, but without the version, locale or User
        // updates.
        APIUtils.getAPIService().BOOKING_CYCLE(
                headers,
                data
                )
                .enqueue(new Callback<CurrentBooking>() {
                    @Override
                    public void onResponse(Call<CurrentBooking> call, Response<CurrentBooking> response) {
                        baseView.hideLoadingDialog();

                        if (response.isSuccessful()) {
                            CurrentBooking booking = response.body();
                            if (booking != null) {
                                Data data = booking.getData();
                                if (data != null) {
                                    Bookings bookings = data.getBookings();
                                    if (bookings != null) {
                                        // The new status is saved first; a status of exactly
                                        // "completed" sends the driver to payment collection with
                                        // the Bookings object, and any other status redraws the
                                        // booking.
                                        view.saveToFirebase(bookings.getId(), bookings.getStatus(), bookings.getStartServiceTime());
                                        if (bookings.getStatus().equals("completed")) {
                                            view.goToCollectPayment(bookings);
                                        }
                                        else {
                                            view.showBooking(data);
                                        }
                                    }

                                    // Report flags are applied whenever data is present, even when
                                    // the reply holds no bookings; unlike getUpcomingBooking there
                                    // is no showNoWashingReport branch here.
                                    if (data.getHasReportWashing()) {
                                        view.showHasWashingReport();
                                    }
                                    if (data.getHasReportPayment()) {
                                        view.showHasPaymentReport();
                                    }
                                }
                            }

                        } else {

                            if (response.code() == 401) {
                                baseView.logout();
                            } else {
                                baseView.showErrorMessage(ErrorUtils.parseError(response).toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CurrentBooking> call, Throwable t) {
                        baseView.hideLoadingDialog();
                        if (!call.isCanceled()) {
                            baseView.showNoInternet();
                        }
                    }
                });
    }

    @Override
    public void uploadBookingImages(MultipartBody.Part[] images, RequestBody bookingId, RequestBody type) {

        // Cancels all in-flight calls on the shared client before the upload, e.g. a pending
        // getUpcomingBooking, whose onFailure then sees isCanceled() and stays silent.
        APIUtils.getClient().dispatcher().cancelAll();

        baseView.showLoadingDialog("asd");
        APIUtils.getAPIService().UPLOAD_BOOKING_IMAGES(
                headers,
                images,
                bookingId,
                type
                )
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        baseView.hideLoadingDialog();
                        // Success requires code 200 exactly; any other 2xx, such as 201 or 204,
                        // falls into the else branch and, not being 401, is reported through
                        // ErrorUtils.
                        if (response.isSuccessful() && response.code() == 200) {
                            view.uploadImagesSuccess();
                        } else {
                            if (response.code() == 401) {
                                baseView.logout();
                            } else {
                                baseView.showErrorMessage(ErrorUtils.parseError(response).toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        baseView.hideLoadingDialog();
                        if (!call.isCanceled()) {
                            baseView.showNoInternet();
                        }
                    }
                });
    }

    @Override
    public void getTicketingReasons() {

        baseView.showLoadingDialog("asd");
        APIUtils.getAPIService().GET_TICKETING_REASONS(
                headers
                )
                .enqueue(new Callback<TicketReasonsResult>() {
                    @Override
                    public void onResponse(Call<TicketReasonsResult> call, Response<TicketReasonsResult> response) {

                        baseView.hideLoadingDialog();

                        // The reason list is taken from the body's data object and passed straight
                        // to the view; a null body shows nothing beyond the dismissed dialog.
                        if (response.isSuccessful() && response.code() == 200) {
                            TicketReasonsResult ticketReasonsResult = response.body();
                            if (ticketReasonsResult != null) {
                                view.showTicketingReasons(ticketReasonsResult.getData().getReasonList());
                            }
                        }
                        else {
                            if (response.code() == 401) {
                                baseView.logout();
                            }
                            else {
                                baseView.showErrorMessage(ErrorUtils.parseError(response).toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TicketReasonsResult> call, Throwable t) {
                        baseView.hideLoadingDialog();
                        if (!call.isCanceled()) {
                            baseView.showNoInternet();
                        }
                    }
                });
    }

    @Override
    public void createTicket(Map<String, Object> body) {

        baseView.showLoadingDialog("asd");
        APIUtils.getAPIService().CREATE_TICKET(
                headers,
                body
                )
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        baseView.hideLoadingDialog();

                        // Any 2xx counts as success here, unlike uploadBookingImages, which
                        // requires exactly 200.
                        if (response.isSuccessful()) {
                            view.ticketSubmittedSuccess();
                        } else {
                            if (response.code() == 401) {
                                baseView.logout();
                            }
                            else {
                                baseView.showErrorMessage(ErrorUtils.parseError(response).toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        baseView.hideLoadingDialog();
                        if (!call.isCanceled()) {
                            baseView.showNoInternet();
                        }
                    }
                });

    }

    @Override
    public void closeOpenTicket(Map<String, Object> body) {

        baseView.showLoadingDialog("asd");
        APIUtils.getAPIService().CLOSE_TICKET(
                headers,
                body
                )
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        baseView.hideLoadingDialog();

                        if (response.isSuccessful()) {
                            // Closing a ticket reports success through the same
                            // ticketSubmittedSuccess callback as createTicket, so the callback
                            // alone does not tell the view which action finished.
                            view.ticketSubmittedSuccess();
                        } else {
                            if (response.code() == 401) {
                                baseView.logout();
                            } else {
                                baseView.showErrorMessage(ErrorUtils.parseError(response).toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                        baseView.hideLoadingDialog();
                        if (!call.isCanceled()) {
                            baseView.showNoInternet();
                        }
                    }
                });

    }
}
