/*
 * Drives the password-reset screen: loads the country list for the view and asks the server to
 * send a one-time code, then moves the view to code entry. The requests carry only Accept, lang
 * and time_zone headers, with no bearer token. Each call cancels all other in-flight calls on the
 * shared client and wraps itself in a loading dialog. Error bodies are read either as a 422
 * validation list or through ErrorUtils.
 */
package com.melrora.sweaterdriver.Presenters;

import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Contracts.ForgotPasswordContract;
import com.melrora.sweaterdriver.Model.API.Countries.CountriesResult;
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

public class ForgotPasswordPresenter implements ForgotPasswordContract.Presenter {
    private final ForgotPasswordContract.View view;
    private final BaseView baseView;
    private final Map<String, String> headers = new HashMap<>();

    public ForgotPasswordPresenter(ForgotPasswordContract.View view, BaseView baseView) {
        this.view = view;
        this.baseView = baseView;
        headers.put("Accept", "application/json");
        headers.put("lang", User.getLocale());
        // No Authorization header is set, so these calls are sent with no token; the user is not
        // signed in at this step.
        headers.put("time_zone", TimeZone.getDefault().getID());
    }

    @Override
    public void loadCountries() {
        APIUtils.getClient().dispatcher().cancelAll();
        baseView.showLoadingDialog("Loading Countries...");
        APIUtils.getAPIService().GET_COUNTRIES(headers).enqueue(new Callback<CountriesResult>() {
            @Override
            public void onResponse(Call<CountriesResult> call, Response<CountriesResult> response) {
                baseView.hideLoadingDialog();
                if (response.isSuccessful()) {
                    // Only a 200 is acted on; another 2xx status such as 204 just hides the dialog
                    // and shows nothing.
                    if (response.code() == 200) {
                        CountriesResult countriesResult = response.body();
                        if (countriesResult != null) {
                            view.showCountries(countriesResult.getData().getCountry());
                        } else {
                            baseView.showErrorMessage("No Data Returned!");
                        }
                    }
                } else {
                    // Every non-2xx status, 401 included, goes through ErrorUtils here; this
                    // presenter never calls logout.
                    baseView.showErrorMessage(ErrorUtils.parseError(response).toString());
                }
            }

            @Override
            public void onFailure(Call<CountriesResult> call, Throwable t) {
                baseView.hideLoadingDialog();
                if (!call.isCanceled()) baseView.showNoInternet();
            }
        });
    }

    @Override
    public void sendOTP(Map<String, String> queries) {
        APIUtils.getClient().dispatcher().cancelAll();
        baseView.showLoadingDialog("Sending OTP...");
        APIUtils.getAPIService().SEND_OTP(headers, queries).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                baseView.hideLoadingDialog();
                JSONObject jsonObject;
                if (response.isSuccessful()){
                    ResponseBody body = response.body();
                    // The code is treated as sent only on status 203. A 200 or other 2xx reply is
                    // accepted silently and the view stays on this screen.
                    if (response.code() == 203 && body != null) {
                        try{
                            jsonObject = new JSONObject(body.string());
                            baseView.showMessage(jsonObject.getString("message"));
                            view.goToOTP();
                        } catch (JSONException | IOException e) {
                            baseView.showErrorMessage(e.getMessage());
                        }
                    }
                }else {
                    ResponseBody errorBody = response.errorBody();
                    // A 422 body is expected to hold an "errors" array. For {"errors":["a","b"]}
                    // only "a" is shown. A missing array or a read failure shows the exception
                    // message instead.
                    if (response.code() == 422 && errorBody != null) {
                        try {
                            jsonObject = new JSONObject(errorBody.string());
                            baseView.showErrorMessage(jsonObject.getJSONArray("errors").getString(0));
                        } catch (JSONException | IOException e) {
                            baseView.showErrorMessage(e.getMessage());
                        }
                    }else{
                        // Other error statuses, or a 422 with no error body, fall back to
                        // ErrorUtils' parsed text.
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
