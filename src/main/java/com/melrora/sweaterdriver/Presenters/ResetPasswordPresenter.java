/*
 * Submits the new password after OTP verification, authorising the request with the reset-password
 * token that OtpPresenter stored in User rather than with the session token. On an exact 200 with
 * a body, it shows the server's "message" field and sends the view to the home page. Other failure
 * statuses show the parsed server error, and uncancelled transport failures show the no-internet
 * state.
 */
package com.melrora.sweaterdriver.Presenters;

import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Contracts.ResetPasswordContract;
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

public class ResetPasswordPresenter implements ResetPasswordContract.Presenter{

    private final ResetPasswordContract.View view;
    private final BaseView baseView;
    private final Map<String, String> headers = new HashMap<>();

    public ResetPasswordPresenter(ResetPasswordContract.View view, BaseView baseView) {
        this.view = view;
        this.baseView = baseView;
        // The token is read at construction, so this presenter must be created after OTP
        // verification has stored it. If it is built earlier, it sends whatever reset token User
        // held at that moment.
        headers.put("Authorization", "Bearer " +User.getResetPasswordToken());
        headers.put("Accept", "application/json");
        headers.put("lang", User.getLocale());
        headers.put("time_zone", TimeZone.getDefault().getID());
    }

    @Override
    public void resetPassword(Map<String, String> params) {
        baseView.showLoadingDialog("Changing Password...");

        APIUtils.getAPIService().CHANGE_PASSWORD(headers, params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                baseView.hideLoadingDialog();
                if (response.isSuccessful()){
                    ResponseBody rawResponse = response.body();
                    // Success needs both a body and status 200; another 2xx, such as 201, hides
                    // the dialog and leaves the screen unchanged. There is no 401 branch, so a
                    // rejected reset token appears as an ordinary error.
                    if (rawResponse != null && response.code() == 200) {
                        try {
                            JSONObject jObject = new JSONObject(rawResponse.string());
                            String message = jObject.getString("message");
                            baseView.showMessage(message);
                            view.goToHomePage();

                        } catch (JSONException | IOException e) {
                            baseView.showErrorMessage(e.getMessage());
                        }
                    }
                }else {
                    baseView.showErrorMessage(ErrorUtils.parseError(response).toString());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                baseView.hideLoadingDialog();
                if (!call.isCanceled()){
                    baseView.showNoInternet();
                }
            }
        });
    }
}
