/*
 * Backs the login screen. loadCountries fetches the country list for the view.
 * loginWithPhoneAndPIN posts the caller's credentials map and, for a verified provider, copies the
 * returned profile and token into the static User store before sending the view home. Both calls
 * share a header map with accept, language and time zone entries but no Authorization entry.
 * Unsuccessful replies are shown via ErrorUtils without any 401 logout branch, and uncancelled
 * transport failures show a no-internet message.
 */
package com.melrora.sweaterdriver.Presenters;

import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Contracts.LoginContract;
import com.melrora.sweaterdriver.Model.API.Countries.CountriesResult;
import com.melrora.sweaterdriver.Model.API.Data;
import com.melrora.sweaterdriver.Model.API.LoginResult;
import com.melrora.sweaterdriver.Model.API.Provider;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Network.APIUtils;
import com.melrora.sweaterdriver.Network.ErrorUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter implements LoginContract.Presenter {

    private final BaseView baseView;
    private final LoginContract.View view;

    /**
     * Filled once in the constructor, so the locale and time zone are the values current at that
     * moment.
     */
    private final Map<String, String> headers = new HashMap<>();

    public LoginPresenter(LoginContract.View view, BaseView baseView) {
        this.view = view;
        this.baseView = baseView;

        headers.put("Accept", "application/json");
        headers.put("lang",  User.getLocale());
        headers.put("time_zone", TimeZone.getDefault().getID());
    }

    @Override
    public void loadCountries() {
        baseView.showLoadingDialog("Loading Countries...");

        APIUtils.getAPIService().GET_COUNTRIES(
                headers
                )
                .enqueue(new Callback<CountriesResult>() {
                    @Override
                    public void onResponse(Call<CountriesResult> call, Response<CountriesResult> response) {

                        baseView.hideLoadingDialog();

                        if (response.isSuccessful()) {
                            // A 2xx other than 200, for example 204, passes the first check but
                            // not this one, so nothing is shown beyond the dismissed dialog.
                            if (response.code() == 200) {
                                CountriesResult countriesResult = response.body();
                                // A 200 reply with a null body is reported as an explicit error
                                // rather than ignored.
                                if (countriesResult != null) {
                                    view.showCountries(
                                            countriesResult.getData().getCountry());
                                }
                                else {
                                    baseView.showErrorMessage("No Data Returned!");
                                }
                            }
                        }
                        else {
                            baseView.showErrorMessage(ErrorUtils.parseError(response).toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<CountriesResult> call, Throwable t) {
                        baseView.hideLoadingDialog();
                        if (!call.isCanceled()) {
                            baseView.showNoInternet();
                        }
                    }
                });
    }

    @Override
    public void loginWithPhoneAndPIN(Map<String, String> data) {

        baseView.showLoadingDialog("Logging in...");
        APIUtils.getAPIService().LOGIN(
                headers,
                data)
                .enqueue(new Callback<LoginResult>() {
                    @Override
                    public void onResponse(Call<LoginResult> call, Response<LoginResult> response) {
                        baseView.hideLoadingDialog();
                        if (response.isSuccessful() && response.code() == 200) {

                            LoginResult loginResult = response.body();
                            if (loginResult != null) {
                                Data data = loginResult.getData();
                                // isVerified is an integer flag; only the value 1 counts as
                                // verified, so 0 or any other number shows the not-verified state
                                // and leaves User untouched.
                                if (data.getProvider().isVerified() == 1) {
                                    // saveUser runs before goToHomePage so the token is already
                                    // stored when presenters such as HomePresenter read
                                    // User.getToken() in their constructors.
                                    saveUser(data);
                                    view.goToHomePage();
                                } else {
                                    view.showNotVerified();
                                }
                            }
                        } else {
                            baseView.showErrorMessage(ErrorUtils.parseError(response).toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResult> call, Throwable t) {
                        baseView.hideLoadingDialog();
                        if (!call.isCanceled()) {
                            baseView.showNoInternet();
                        }
                    }
                });
    }

    /**
     * Copies the provider's profile fields and the session token into User; that token is what the
     * other presenters place in their Bearer Authorization header.
     */
    private void saveUser(Data data) {
        Provider provider = data.getProvider();
        User.setId(provider.getId());
        User.setEmail(provider.getEmail());
        User.setFirstName(provider.getFirstName());
        User.setLastName(provider.getLastName());
        User.setGender(provider.getGender());
        User.setProfileImage(provider.getProfileImage());
        User.setMobile(provider.getMobile());
        User.setisVerified(provider.isVerified());
        User.setToken(data.getToken());
    }
}
