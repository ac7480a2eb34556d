/*
 * Pairs a View with two argument-free callbacks and a country-list callback with a Presenter that
 * has a map-based login and an argument-free country load.
 */
package com.melrora.sweaterdriver.Contracts;

import com.melrora.sweaterdriver.Model.API.Countries.Country;

import java.util.List;
import java.util.Map;

public interface LoginContract {

    interface View {

        void goToHomePage();

        /**
         * Login succeeded for an account that is not verified yet.
         */
        void showNotVerified();

        void showCountries(List<Country> countries);

    }

    interface Presenter {

        /**
         * Phone and PIN values go in one string-to-string map.
         */
        void loginWithPhoneAndPIN(Map<String, String> data);

        void loadCountries();

    }

}
