/*
 * Loads booking data for the my-bookings screen in two steps. getHistoryDates and getUpcomingDates
 * fetch the dates that have bookings, parsing the raw JSON body into strings for the view.
 * listHistoryBookings and listUpcomingBookings then fetch the bookings for one selection and
 * return them through a LoadBookingListCallback instead of the view. Each method calls
 * hideLoadingDialog before showing its own dialog and again in both callbacks. A 401 reply logs
 * out, other errors go through ErrorUtils, and uncancelled transport failures show a no-internet
 * message.
 */
package com.melrora.sweaterdriver.Presenters;

import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Contracts.MyBookingsContract;
import com.melrora.sweaterdriver.Model.API.BookingsList.BookingList;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Network.APIUtils;
import com.melrora.sweaterdriver.Network.ErrorUtils;
import com.melrora.sweaterdriver.Utils.LoadBookingListCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyBookingsPresenter implements MyBookingsContract.Presenter {

    private final MyBookingsContract.View view;
    private final BaseView baseView;

    /**
     * Shared by every request except getUpcomingDates; the token, locale and time zone are read
     * once in the constructor.
     */
    private final Map<String, String> headers = new HashMap<>();

    public MyBookingsPresenter(MyBookingsContract.View view, BaseView baseView) {
        this.view = view;
        this.baseView = baseView;

        headers.put("Accept", "application/json");
        headers.put("lang",  User.getLocale());
        headers.put("Authorization", "Bearer " + User.getToken());
        headers.put("time_zone", TimeZone.getDefault().getID());
    }

    @Override
    public void getHistoryDates() {

        baseView.hideLoadingDialog();
        baseView.showLoadingDialog("Loading Bookings...");
        APIUtils.getAPIService().BOOKING_DATES_HISTORY(headers)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        baseView.hideLoadingDialog();

                        if (response.isSuccessful()) {
                            try {
                                // string() consumes the OkHttp body, so the text is read once and
                                // parsed straight into a JSONObject.
                                ResponseBody body = response.body();
                                if (body != null) {
                                    JSONObject jObject = new JSONObject(body.string());
                                    // The body must have a top-level "data" array; if it is
                                    // missing or not an array, JSONException is caught below and
                                    // its message shown instead of a list. Each element is turned
                                    // into text with toString, so a data array of three entries
                                    // yields a list of three strings, and numeric entries become
                                    // their decimal text.
                                    JSONArray dates = jObject.getJSONArray("data");
                                    List<String> dateList = new ArrayList<>();
                                    int size = dates.length();
                                    for (int i = 0; i < size; i++) {
                                        dateList.add(dates.get(i).toString());
                                    }
                                    view.showHistoryBookings(dateList);
                                }
                            } catch (JSONException | IOException je) {
                                baseView.showErrorMessage(je.getMessage());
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
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        baseView.hideLoadingDialog();
                        if (!call.isCanceled()) {
                            baseView.showNoInternet();
                        }
                    }
                });
    }

    @Override
    public void getUpcomingDates() {

        // A local map shadows the field for this request only: it repeats the accept, language and
        // bearer entries but has no time_zone entry, and its locale and token are read now rather
        // than at construction.
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("lang",  User.getLocale());
        headers.put("Authorization", "Bearer " + User.getToken());

        // Cancels every queued and running call on the shared client, including a pending
        // history-date or booking-list request; those then reach onFailure as cancelled and show
        // nothing.
        APIUtils.getClient().dispatcher().cancelAll();

        baseView.hideLoadingDialog();
        baseView.showLoadingDialog("Loading Bookings...");
        APIUtils.getAPIService().BOOKING_DATES_UPCOMING(headers)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        baseView.hideLoadingDialog();

                        if (response.isSuccessful()) {
                            try {
                                ResponseBody body = response.body();
                                if (body != null) {
                                    // Parsed the same way as in getHistoryDates, but the resulting
                                    // list goes to showUpcomingBookings.
                                    JSONObject jObject = new JSONObject(body.string());
                                    JSONArray dates = jObject.getJSONArray("data");
                                    List<String> dateList = new ArrayList<>();
                                    int size = dates.length();
                                    for (int i = 0; i < size; i++) {
                                        dateList.add(dates.get(i).toString());
                                    }
                                    view.showUpcomingBookings(dateList);
                                }
                            } catch (JSONException | IOException je) {
                                baseView.showErrorMessage(je.getMessage());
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
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                        baseView.hideLoadingDialog();
                        if (!call.isCanceled()) {
                            baseView.showNoInternet();
                        }
                    }
                });
    }

    /**
     * Results go to the supplied callback rather than to the view, so the caller decides where the
     * list is shown.
     */
    @Override
    public void listUpcomingBookings(Map<String, String> providerIdAndSelectedDate,
                                     final LoadBookingListCallback callback) {

        baseView.hideLoadingDialog();
        baseView.showLoadingDialog("Loading Your Bookings...");
        APIUtils.getAPIService().LIST_UPCOMING_DATE_BOOKINGS(
                headers,
                providerIdAndSelectedDate
                )
                .enqueue(new Callback<BookingList>() {
                    @Override
                    public void onResponse(Call<BookingList> call, Response<BookingList> response) {

                        baseView.hideLoadingDialog();

                        if (response.isSuccessful()) {
                            BookingList data = response.body();
                            if (data != null) {
                                // The list is taken from the body's data wrapper; a successful
                                // reply with a null body leaves the callback uncalled.
                                callback.onBookingListSelected(data.getData().getBookings());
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
                    public void onFailure(Call<BookingList> call, Throwable t) {
                        baseView.hideLoadingDialog();
                        if (!call.isCanceled()) {
                            baseView.showNoInternet();
                        }
                    }
                });
    }

    /**
     * Same flow as listUpcomingBookings against the history endpoint, with the caller's map
     * forwarded unchanged.
     */
    @Override
    public void listHistoryBookings(Map<String, String> providerIdAndSelectedMonthYear,
                                    final LoadBookingListCallback callback) {

        baseView.hideLoadingDialog();
        baseView.showLoadingDialog("Loading Your Bookings...");
        APIUtils.getAPIService().LIST_HISTORY_DATE_BOOKINGS(
                headers,
                providerIdAndSelectedMonthYear
                )
                .enqueue(new Callback<BookingList>() {
                    @Override
                    public void onResponse(Call<BookingList> call, Response<BookingList> response) {

                        baseView.hideLoadingDialog();

                        if (response.isSuccessful()) {

                            BookingList data = response.body();
                            if (data != null) {
                                callback.onBookingListSelected(data.getData().getBookings());
                            }
                        } else {
                            // A rejected bearer token ends the session instead of showing an error
                            // message.
                            if (response.code() == 401) {
                                baseView.logout();
                            }
                            else {
                                baseView.showErrorMessage(ErrorUtils.parseError(response).toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BookingList> call, Throwable t) {

                        baseView.hideLoadingDialog();
                        if (!call.isCanceled()) {
                            baseView.showNoInternet();
                        }
                    }
                });
    }
}
