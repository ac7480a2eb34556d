package com.melrora.sweaterdriver.Utils;

import com.melrora.sweaterdriver.Model.API.Countries.Country;

public interface CountryChangedCallback {
    void countryChanged(Country country);
}
