/*
 * Fetches one month's earnings for the monthly-earnings screen. getMonthlyEarnings forwards the
 * caller's parameter map unchanged to the MONTHLY_EARNINGS endpoint and passes the reply's data
 * object to the view. Headers, including the bearer token, are fixed when the presenter is built.
 * A 401 reply logs out, other error replies are shown through ErrorUtils, and uncancelled
 * transport failures show a no-internet message.
 */
package com.melrora.sweaterdriver.Presenters;

import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Contracts.MonthlyEarningsContract;
import com.melrora.sweaterdriver.Model.API.MonthEarnings.MonthEarningsResult;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Network.APIUtils;
import com.melrora.sweaterdriver.Network.ErrorUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MonthlyEarningsPresenter implements MonthlyEarningsContract.Presenter {

    private final BaseView baseView;
    private final MonthlyEarningsContract.View view;

    private final Map<String, String> headers = new HashMap<>();

    /**
     * Unlike the other presenters, the base view comes first in the argument list, so callers must
     * pass (baseView, view) in that order.
     */
    public MonthlyEarningsPresenter(BaseView baseView, MonthlyEarningsContract.View view) {
        this.baseView = baseView;
        this.view = view;

        headers.put("Accept", "application/json");
        headers.put("lang",  User.getLocale());
        headers.put("Authorization", "Bearer " + User.getToken());
        headers.put("time_zone", TimeZone.getDefault().getID());
    }


    @Override
    public void getMonthlyEarnings(Map<String, Object> providerIdYearAndMonth) {

        baseView.showLoadingDialog("s");

        APIUtils.getAPIService().MONTHLY_EARNINGS(
                headers,
                providerIdYearAndMonth
                )
                .enqueue(new Callback<MonthEarningsResult>() {
                    @Override
                    public void onResponse(Call<MonthEarningsResult> call, Response<MonthEarningsResult> response) {

                        baseView.hideLoadingDialog();

                        if (response.isSuccessful()) {
                            MonthEarningsResult result = response.body();
                            // A successful reply with a null body leaves the screen unchanged
                            // apart from the dismissed loading dialog.
                            if (result != null) {
                                view.showMonthlyEarnings(
                                        result.getData());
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
                    public void onFailure(Call<MonthEarningsResult> call, Throwable t) {
                        baseView.hideLoadingDialog();
                        if (!call.isCanceled()) {
                            baseView.showNoInternet();
                        }
                    }
                });
    }
}
