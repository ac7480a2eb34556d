/*
 * Loads one booking's details and passes them to the view, and separately reports a notification
 * as seen. Both requests send the header map built in the constructor. The details request shows a
 * loading dialog while it runs. A 401 logs the user out, other error statuses show a parsed
 * message, and network failures show a no-internet notice.
 */
package com.melrora.sweaterdriver.Presenters;

import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Contracts.BookingDetailsContract;
import com.melrora.sweaterdriver.Model.API.CurrentBooking.CurrentBooking;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Network.APIUtils;
import com.melrora.sweaterdriver.Network.ErrorUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingDetailsPresenter implements BookingDetailsContract.Presenter {
    private final BookingDetailsContract.View view;
    private final BaseView baseView;
    /**
     * Filled once in the constructor, so requests use the locale, token and time zone in effect
     * when the presenter was built, not when the call is sent.
     */
    private final Map<String, String> headers = new HashMap<>();

    public BookingDetailsPresenter(BookingDetailsContract.View view, BaseView baseView){
        this.view = view;
        this.baseView = baseView;
        headers.put("Accept", "application/json");
        headers.put("lang", User.getLocale());
        headers.put("Authorization", "Bearer " + User.getToken());
        headers.put("time_zone", TimeZone.getDefault().getID());
    }

    @Override
    public void getBookingDetails(Map<String, String> queries) {
        // Cancels every queued and running call on the shared client, not only earlier detail
        // requests. Those calls reach onFailure with isCanceled() true, so they show no offline
        // notice.
        APIUtils.getClient().dispatcher().cancelAll();
        baseView.showLoadingDialog("Asd");
        APIUtils.getAPIService().BOOKING_DETAILS_CALL(headers, queries).enqueue(new Callback<CurrentBooking>() {
            @Override
            public void onResponse(Call<CurrentBooking> call, Response<CurrentBooking> response) {
                baseView.hideLoadingDialog();
                if (response.isSuccessful()){
                    CurrentBooking currentBooking = response.body();
                    if (currentBooking != null) {
                        view.showBookingDetails(currentBooking.getData().getBookings());
                    }
                }else{
                    if (response.code() == 401){
                        baseView.logout();
                    }else {
                        baseView.showErrorMessage(ErrorUtils.parseError(response).toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<CurrentBooking> call, Throwable t) {
                baseView.hideLoadingDialog();
                // The dialog is hidden on any failure, but a call cancelled by a newer request
                // shows nothing else.
                if (!call.isCanceled()) baseView.showNoInternet();
            }
        });
    }

    @Override
    public void makeNotificationSeen(Map<String, String> queries) {
        // Sent without a dialog and without cancelAll, so it can run alongside a details request;
        // neither outcome changes the view.
        APIUtils.getAPIService().SEEN_NOTIFICATION(headers, queries).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

}
