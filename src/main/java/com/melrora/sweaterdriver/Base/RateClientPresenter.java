/*
 * Sends a client rating to the API and reports the result. Success goes to the rate view. Loading,
 * errors and logout go to the base view. A loading dialog is shown before the request starts and
 * is hidden first in both callbacks, so every outcome closes it.
 */
package com.melrora.sweaterdriver.Base;

import androidx.annotation.NonNull;

import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Network.APIUtils;
import com.melrora.sweaterdriver.Network.ErrorUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RateClientPresenter implements RateClientContract.Presenter {

    private final RateClientContract.View view;
    private final BaseView baseView;

    public RateClientPresenter(RateClientContract.View view, BaseView baseView) {
        this.view = view;
        this.baseView = baseView;
    }

    @Override
    public void rateClient(Map<String, String> request) {
        // Every request carries a JSON Accept header, a fixed "en" language and the user's stored
        // token as a Bearer credential.
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("lang", "en");
        headers.put("Authorization", "Bearer " + User.getToken());

        baseView.showLoadingDialog("Asd");
        // enqueue runs the call asynchronously, so rateClient returns at once and the result
        // arrives only through the callbacks.
        APIUtils.getAPIService().RATE_CLIENT(headers, request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                baseView.hideLoadingDialog();
                if (response.isSuccessful()) {
                    view.rateSuccess();
                } else {
                    // A 401 status means the token was rejected, so the user is logged out instead
                    // of being shown an error.
                    if (response.code() == 401) {
                        baseView.logout();
                    } else {
                        // Any other non-success status is turned into text by ErrorUtils and shown
                        // as an error.
                        baseView.showErrorMessage(ErrorUtils.parseError(response).toString());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                baseView.hideLoadingDialog();
                // Transport failures, such as no connection, show the Throwable's message.
                baseView.showErrorMessage(t.getMessage());
            }
        });
    }
}
