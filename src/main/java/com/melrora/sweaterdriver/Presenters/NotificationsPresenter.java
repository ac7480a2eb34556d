/*
 * Loads the signed-in user's notifications. getNotifications first cancels every call on the
 * shared client, then shows a loading dialog and sends the caller's params with headers fixed at
 * construction. The callback hides the dialog and then passes a 2xx body's notify list to the
 * view, logs out on 401, shows the parsed server error for other statuses, and shows the
 * no-internet state for a transport failure unless the call was cancelled.
 */
package com.melrora.sweaterdriver.Presenters;

import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Contracts.NotificationsContract;
import com.melrora.sweaterdriver.Model.API.Notifications.Notifications;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Network.APIUtils;
import com.melrora.sweaterdriver.Network.ErrorUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsPresenter implements NotificationsContract.Presenter{
    private NotificationsContract.View view;
    private BaseView baseView;
    /**
     * Filled once in the constructor, so every later request sends the token, locale and time zone
     * that were current then.
     */
    private final Map<String, String> headers = new HashMap<>();

    public NotificationsPresenter(NotificationsContract.View view, BaseView baseView) {
        this.view = view;
        this.baseView = baseView;
        headers.put("Accept", "application/json");
        headers.put("lang", User.getLocale());
        headers.put("Authorization", "Bearer " +User.getToken());
        headers.put("time_zone", TimeZone.getDefault().getID());
    }
    @Override
    public void getNotifications(Map<String, String> params) {
        // Clears all queued and running calls on the client's dispatcher, not only earlier
        // notification requests. Those calls end in onFailure with isCanceled() true, which is why
        // onFailure skips the no-internet message for them.
        APIUtils.getClient().dispatcher().cancelAll();
        baseView.showLoadingDialog("asd");

        APIUtils.getAPIService().NOTIFICATIONS_CALL(headers, params).enqueue(new Callback<Notifications>() {
            @Override
            public void onResponse(Call<Notifications> call, Response<Notifications> response) {
                baseView.hideLoadingDialog();
                if (response.isSuccessful()){
                    Notifications notifications = response.body();
                    if (notifications != null){
                        view.showNotifications(notifications.getData().getNotify());
                    }
                }else if (response.code() == 401){
                    baseView.logout();
                }
                else {
                    baseView.showErrorMessage(ErrorUtils.parseError(response).toString());
                }
            }

            @Override
            public void onFailure(Call<Notifications> call, Throwable t) {
                baseView.hideLoadingDialog();
                if (!call.isCanceled()){
                    baseView.showNoInternet();
                }
            }
        });
    }
}
