/*
 * Serves three server calls for the profile screen: fetching the terms and conditions text,
 * fetching the privacy policy text, and changing the account language. The two policy fetches read
 * a raw JSON body of the form {"data":{"text":...}} and pass the text to one shared view method
 * along with an Arabic or English title. updateLanguage posts the chosen language and tells the
 * view which one was applied. Every call shows a loading dialog and hides it at the top of each
 * callback; it logs out on 401, shows the parsed server error for other failure statuses, and
 * shows the no-internet state for uncancelled transport failures.
 */
package com.melrora.sweaterdriver.Presenters;

import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Contracts.ProfileContract;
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

public class ProfilePresenter implements ProfileContract.Presenter{

    private final BaseView baseView;
    private final ProfileContract.view view;
    /**
     * Filled once with the token, locale and time zone current at construction. A language changed
     * through updateLanguage is not written back here, so later requests from this instance still
     * send the old lang header.
     */
    private final Map<String, String> headers = new HashMap<>();

    public ProfilePresenter(BaseView baseView, ProfileContract.view view) {
        this.baseView = baseView;
        this.view = view;
        headers.put("Authorization", "Bearer " +User.getToken());
        headers.put("Accept", "application/json");
        headers.put("lang", User.getLocale());
        headers.put("time_zone", TimeZone.getDefault().getID());
    }

    @Override
    public void getTermsAndConditions() {
        baseView.showLoadingDialog("asd");

        APIUtils.getAPIService().GET_TERMS(headers).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                baseView.hideLoadingDialog();
                if (response.isSuccessful()) {
                    try {
                        ResponseBody rawResponse = response.body();
                        if (rawResponse != null){
                            // string() consumes the body stream, so the body is read once and
                            // parsed into a JSONObject. A missing data object or text key throws
                            // JSONException, which the catch turns into an error message.
                            JSONObject jObject = new JSONObject(rawResponse.string());

                            String termsAndConditions = jObject.getJSONObject("data").
                                    getString("text");
                            // The title follows User.getLocale() at callback time: exactly "ar"
                            // selects the Arabic title, and any other locale selects the English
                            // one.
                            view.showPolicy(termsAndConditions, User.getLocale().equals("ar") ? "الشروط والأحكام" :
                                    "Terms and Conditions");
                        }
                    } catch (JSONException | IOException e) {
                        baseView.showErrorMessage(e.getMessage());
                    }


                }else if (response.code() == 401){
                    baseView.logout();
                }
                else {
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

    @Override
    public void getPrivacyPolicy() {
        baseView.showLoadingDialog("asd");

        APIUtils.getAPIService().GET_PRIVACY(headers).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                baseView.hideLoadingDialog();
                if (response.isSuccessful()) {
                    try {
                        ResponseBody rawResponse = response.body();
                        if (rawResponse != null){
                            JSONObject jObject = new JSONObject(rawResponse.string());

                            String privacyPolicy = jObject.getJSONObject("data").
                                    getString("text");
                            // This uses the same locale test as the terms title; only the text and
                            // the titles differ between the two policy fetches.
                            view.showPolicy(privacyPolicy,User.getLocale().equals("ar") ? "سياسة الخصوصية" :
                                    "Privacy Policy");
                        }
                    } catch (JSONException | IOException e) {
                        baseView.showErrorMessage(e.getMessage());
                    }

                }else if (response.code() == 401){
                    baseView.logout();
                }
                else {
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

    @Override
    public void updateLanguage(final String language) {
        // The new language travels as a request parameter, while the lang header still carries the
        // locale captured in the constructor.
        Map<String, String> params = new HashMap<>();
        params.put("lang", language);

        baseView.showLoadingDialog("asd");

        APIUtils.getAPIService().UPDATE_LANGUAGE(headers, params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                baseView.hideLoadingDialog();
                if (response.isSuccessful()){
                    // language is final so that the anonymous callback can capture it. The view
                    // receives the requested value, not a value read back from the response.
                    view.showLanguageUpdated(language);
                }else if (response.code() == 401){
                    baseView.logout();
                }
                else
                    baseView.showErrorMessage(ErrorUtils.parseError(response).toString());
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
