/*
 * Pairs a View with an argument-free callback and a country-list callback with a Presenter that
 * has a map-based send request and an argument-free country load.
 */
package com.melrora.sweaterdriver.Contracts;

import com.melrora.sweaterdriver.Model.API.Countries.Country;

import java.util.List;
import java.util.Map;

public interface ForgotPasswordContract {

    interface View {

        void goToOTP();

        void showCountries(List<Country> countries);

    }

    interface Presenter {

        void sendOTP(Map<String, String> data);

        void loadCountries();

    }

}
