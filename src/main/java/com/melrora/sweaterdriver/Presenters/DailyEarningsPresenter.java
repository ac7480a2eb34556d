/*
 * Fetches one day's earnings for the given query values and hands the parsed data to the view. The
 * loading dialog is shown for the request and hidden on either outcome. A 401 logs out, other
 * error codes show ErrorUtils' parsed text, and a network failure shows a no-internet notice
 * unless the call was cancelled.
 */
package com.melrora.sweaterdriver.Presenters;

import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Contracts.DailyEarningsContract;
import com.melrora.sweaterdriver.Model.API.DayEarnings.DayEarnings;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Network.APIUtils;
import com.melrora.sweaterdriver.Network.ErrorUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyEarningsPresenter implements DailyEarningsContract.Presenter {
    private final BaseView baseView;
    private final DailyEarningsContract.View view;
    private final Map<String, String> headers = new HashMap<>();

    public DailyEarningsPresenter(BaseView baseView, DailyEarningsContract.View view) {
        this.baseView = baseView;
        this.view = view;
        headers.put("Accept", "application/json");
        headers.put("lang", User.getLocale());
        headers.put("Authorization", "Bearer " + User.getToken());
        headers.put("time_zone", TimeZone.getDefault().getID());
    }

    @Override
    public void getDailyEarnings(Map<String, Object> queries) {
        // Unlike the other presenters' requests, this does not cancel other calls first, so
        // earlier requests on the client keep running and may answer after this one.
        baseView.showLoadingDialog("s");
        APIUtils.getAPIService().DAILY_EARNINGS(headers, queries).enqueue(new Callback<DayEarnings>() {
            @Override
            public void onResponse(Call<DayEarnings> call, Response<DayEarnings> response) {
                baseView.hideLoadingDialog();
                if (response.isSuccessful()) {
                    DayEarnings dayEarnings = response.body();
                    // A successful status with a null body does nothing beyond hiding the dialog.
                    if (dayEarnings != null) {
                        view.showDailyEarnings(dayEarnings.getData());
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
            public void onFailure(Call<DayEarnings> call, Throwable t) {
                baseView.hideLoadingDialog();
                // Only a cancelled call stays silent here; since this method never cancels, that
                // happens only if another presenter's cancelAll stops it.
                if (!call.isCanceled()) baseView.showNoInternet();
            }
        });
    }
}
