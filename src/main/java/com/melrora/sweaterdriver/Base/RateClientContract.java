/*
 * Pairs the client-rating request a presenter sends with the success callback its view receives.
 */
package com.melrora.sweaterdriver.Base;

import java.util.Map;

public interface RateClientContract {

    interface View {
        void rateSuccess();
    }

    interface Presenter {
        void rateClient(Map<String, String> request);
    }

}
