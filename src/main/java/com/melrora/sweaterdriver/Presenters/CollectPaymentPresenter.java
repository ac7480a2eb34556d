/*
 * Sends the two requests that close out a booking: a booking-cycle update that, on success, gives
 * the booking's id, status and start time to the view for storage and then reports payment
 * collected, and an end-visit request that shows the server's message. Each request first cancels
 * all in-flight calls on the shared client and shows a loading dialog. A 401 logs out, other error
 * codes show ErrorUtils' parsed text, and uncancelled network failures show a no-internet notice.
 */
package com.melrora.sweaterdriver.Presenters;

import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Contracts.CollectPaymentContract;
import com.melrora.sweaterdriver.Model.API.CurrentBooking.CurrentBooking;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Network.APIUtils;
import com.melrora.sweaterdriver.Network.ErrorUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectPaymentPresenter implements CollectPaymentContract.Presenter {
    private final CollectPaymentContract.View view;
    private final BaseView baseView;
    /**
     * Built once per presenter from the user's locale and token and the device time zone; later
     * token changes are not picked up.
     */
    private final Map<String, String> headers = new HashMap<>();

    public CollectPaymentPresenter(CollectPaymentContract.View view, BaseView baseView) {
        this.view = view;
        this.baseView = baseView;
        headers.put("Accept", "application/json");
        headers.put("lang", User.getLocale());
        headers.put("Authorization", "Bearer " + User.getToken());
        headers.put("time_zone", TimeZone.getDefault().getID());
    }

    @Override
    public void bookingCycle(Map<String, Object> queries) {
        // Clears all pending calls on the shared client so only this update's result reaches the
        // view. Any call cut off here lands in onFailure as cancelled and stays silent.
        APIUtils.getClient().dispatcher().cancelAll();
        baseView.showLoadingDialog("asd");
        APIUtils.getAPIService().BOOKING_CYCLE(headers, queries).enqueue(new Callback<CurrentBooking>() {
            @Override
            public void onResponse(Call<CurrentBooking> call, Response<CurrentBooking> response) {
                baseView.hideLoadingDialog();
                if (response.isSuccessful()){
                    CurrentBooking currentBooking = response.body();
                    if (currentBooking != null) {
                        // Storage runs before collectPaymentSuccess, so the view has the new
                        // status saved before it moves on. A body that parses to null skips both
                        // calls, leaving only the dialog hidden.
                        view.saveToFirebase(currentBooking.getData().getBookings().getId(), currentBooking.getData().getBookings().getStatus(), currentBooking.getData().getBookings().getStartServiceTime());
                        view.collectPaymentSuccess();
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
                if (!call.isCanceled()) baseView.showNoInternet();
            }
        });
    }

    @Override
    public void endVisit(Map<String, String> queries) {
        APIUtils.getClient().dispatcher().cancelAll();
        baseView.showLoadingDialog("asd");
        APIUtils.getAPIService().END_VISIT(headers, queries).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                baseView.hideLoadingDialog();
                JSONObject jsonObject;
                if (response.isSuccessful()) {

                    try {
                        ResponseBody body = response.body();
                        if (body != null) {
                            // body.string() reads the whole stream once; the body cannot be read
                            // again afterwards.
                            jsonObject = new JSONObject(body.string());
                            // visitEnded runs before the message is read, so a body lacking
                            // "message" still ends the visit and then shows the JSONException
                            // text.
                            view.visitEnded();
                            baseView.showMessage(jsonObject.getString("message"));
                        }
                    } catch (JSONException | IOException e) {
                        baseView.showErrorMessage(e.getMessage());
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
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                baseView.hideLoadingDialog();
                if (!call.isCanceled()) baseView.showNoInternet();
            }
        });
    }
}
