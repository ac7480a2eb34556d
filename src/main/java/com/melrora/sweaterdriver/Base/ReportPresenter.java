/*
 * Fetches booking report reasons and submits reports, with the language header taken from the
 * user's locale. Reasons go to the report view as a list, and a successful report calls
 * reportSuccess and then shows the server's message. Each call shows a loading dialog before it
 * starts and hides it first in every callback. Dialogs, errors and logout are delegated to the
 * base view.
 */
package com.melrora.sweaterdriver.Base;

import androidx.annotation.NonNull;

import com.melrora.sweaterdriver.Model.API.ReportReasons.ReportReasons;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Network.APIUtils;
import com.melrora.sweaterdriver.Network.ErrorUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportPresenter implements ReportContract.Presenter {

    private final ReportContract.View view;
    private final BaseView baseView;

    public ReportPresenter(ReportContract.View view, BaseView baseView) {
        this.view = view;
        this.baseView = baseView;
    }

    @Override
    public void getReportReasons(Map<String, String> request) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        // Unlike the rating call, the language header follows the user's stored locale.
        headers.put("lang", User.getLocale());
        headers.put("Authorization", "Bearer " + User.getToken());

        baseView.showLoadingDialog("asd");
        APIUtils.getAPIService().REPORT_REASONS(headers, request).enqueue(new Callback<ReportReasons>() {
            @Override
            public void onResponse(@NonNull Call<ReportReasons> call, @NonNull Response<ReportReasons> response) {
                baseView.hideLoadingDialog();
                if (response.isSuccessful()) {
                    // Retrofit has already turned the body into ReportReasons. The reasons list is
                    // taken from its data section.
                    ReportReasons reportReasons = response.body();
                    view.showReport(reportReasons.getData().getBookingReportReasons());
                } else {
                    // A 401 status logs the user out. Other error statuses are parsed and shown as
                    // text.
                    if (response.code() == 401) {
                        baseView.logout();
                    } else {
                        baseView.showErrorMessage(ErrorUtils.parseError(response).toString());
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<ReportReasons> call, @NonNull Throwable t) {
                baseView.hideLoadingDialog();
                baseView.showErrorMessage(t.getMessage());
            }
        });
    }

    @Override
    public void report(Map<String, String> request) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("lang", User.getLocale());
        headers.put("Authorization", "Bearer " + User.getToken());

        baseView.showLoadingDialog("asd");
        APIUtils.getAPIService().REPORT(headers, request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                baseView.hideLoadingDialog();
                if (response.isSuccessful()) {
                    try {
                        // Success responses are read as raw JSON so the server's "message" field
                        // can be shown. If the body is missing, only the loading dialog is hidden.
                        ResponseBody responseBody = response.body();
                        if (responseBody != null) {
                            // string() reads the whole body and can be read only once. A read
                            // failure throws IOException.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            // reportSuccess runs before the message is read. If "message" is
                            // absent, getString throws JSONException after the view has already
                            // been told of success, and the catch shows that exception's message
                            // as an error.
                            view.reportSuccess();
                            baseView.showMessage(jsonObject.getString("message"));
                        }
                    } catch (JSONException | IOException e) {
                        baseView.showErrorMessage(e.getMessage());
                    }
                } else {
                    // Here every non-success status, 401 included, is shown as an error message
                    // and the user is not logged out.
                    baseView.showErrorMessage(ErrorUtils.parseError(response).toString());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                baseView.hideLoadingDialog();
                // Network failures show the Throwable's message, the same way the other calls do.
                baseView.showErrorMessage(t.getMessage());
            }
        });
    }

}
