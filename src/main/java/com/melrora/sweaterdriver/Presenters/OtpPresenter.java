/*
 * Drives the OTP step of password recovery. verifyOTP posts the code; on an exact 200 with a body,
 * it copies the returned provider into the static User fields and stores the returned token as the
 * reset-password token before opening the reset page. resendOTP asks the server for a new code and
 * shows the server's own message text, both on success and on a validation error. Both calls show
 * a loading dialog first and hide it at the start of each callback, and a cancelled call never
 * triggers the no-internet message.
 */
package com.melrora.sweaterdriver.Presenters;

import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Contracts.OtpContract;
import com.melrora.sweaterdriver.Model.API.Data;
import com.melrora.sweaterdriver.Model.API.LoginResult;
import com.melrora.sweaterdriver.Model.API.Provider;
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

public class OtpPresenter implements OtpContract.Presenter {
    private final OtpContract.View view;
    private final BaseView baseView;
    /**
     * Unlike the other presenters, this one adds no Authorization entry, so its requests carry
     * only Accept, lang and time_zone.
     */
    private final Map<String, String> headers = new HashMap<>();

    public OtpPresenter(OtpContract.View view, BaseView baseView) {
        this.view = view;
        this.baseView = baseView;
        headers.put("Accept", "application/json");
        headers.put("lang", User.getLocale());
        headers.put("time_zone", TimeZone.getDefault().getID());
    }

    @Override
    public void verifyOTP(Map<String, String> params) {
        baseView.showLoadingDialog("Verifying OTP...");

        APIUtils.getAPIService().VERIFY_OTP(headers, params).enqueue(new Callback<LoginResult>() {
            @Override
            public void onResponse(Call<LoginResult> call, Response<LoginResult> response) {
                baseView.hideLoadingDialog();
                // Only status 200 counts as success. Another 2xx, such as 201, fails this test and
                // falls into the else branch, which shows the parsed error instead of advancing.
                if (response.isSuccessful() && response.code() == 200){
                    LoginResult loginResult = response.body();
                    if (loginResult != null){
                        // saveUser must run before goToResetPage, because ResetPasswordPresenter
                        // reads User.getResetPasswordToken() in its constructor to build its
                        // Authorization header.
                        saveUser(loginResult.getData());
                        view.goToResetPage();
                    }
                }
                else {
                    // There is no 401 case here, so an unauthorised status is shown as an ordinary
                    // error rather than causing a logout.
                    baseView.showErrorMessage(ErrorUtils.parseError(response).toString());
                }
            }

            @Override
            public void onFailure(Call<LoginResult> call, Throwable t) {
                baseView.hideLoadingDialog();
                if (!call.isCanceled()){
                    baseView.showNoInternet();
                }
            }
        });
    }

    @Override
    public void resendOTP(Map<String, String> params) {

        baseView.showLoadingDialog("...");
        APIUtils.getAPIService().SEND_OTP(headers, params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                baseView.hideLoadingDialog();
                if (response.isSuccessful()) {
                    ResponseBody rawResponse = response.body();
                    // Only 203 carries the success message; any other 2xx, for example 200, hides
                    // the dialog and does nothing else. The body can be read by string() only
                    // once, so it is parsed a single time.
                    if (response.code() == 203 && rawResponse != null){
                        try {
                            JSONObject jObject = new JSONObject(rawResponse.string());
                            String message = jObject.getString("message");
                            baseView.showMessage(message);
                            view.resentOtpSuccess();
                        } catch (JSONException | IOException e) {
                            baseView.showErrorMessage(e.getMessage());
                        }
                    }

                }
                else {
                    ResponseBody errorBody = response.errorBody();
                    // A 422 body is expected as {"errors": [...]}, and only the first entry is
                    // shown. Any other failure status, or a 422 with no error body, falls back to
                    // ErrorUtils.
                    if (response.code() == 422 && errorBody != null){
                        try {
                            JSONObject jObject = new JSONObject(errorBody.string());
                            String message = jObject.getJSONArray("errors").getString(0);
                            baseView.showErrorMessage(message);
                        } catch (JSONException | IOException e) {
                            baseView.showErrorMessage(e.getMessage());
                        }

                    }
                    else {
                        baseView.showErrorMessage(ErrorUtils.parseError(response).toString());
                    }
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

    /**
     * Overwrites the static User profile fields with the provider returned by OTP verification.
     * The session token is not set here, and data.getToken() goes only into the reset-password
     * slot.
     */
    private  void saveUser(Data data){
        Provider provider = data.getProvider();
        User.setId(provider.getId());
        User.setEmail(provider.getEmail());
        User.setFirstName(provider.getFirstName());
        User.setLastName(provider.getLastName());
        User.setGender(provider.getGender());
        User.setProfileImage(provider.getProfileImage());
        User.setMobile(provider.getMobile());
        User.setisVerified(provider.isVerified());
        User.setResetPasswordToken(data.getToken());
    }
}
