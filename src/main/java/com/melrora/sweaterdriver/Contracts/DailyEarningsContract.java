/*
 * Pairs a View that receives a DayEarnings Data object with a Presenter whose request takes an
 * object-valued parameter map.
 */
package com.melrora.sweaterdriver.Contracts;

import com.melrora.sweaterdriver.Model.API.DayEarnings.Data;

import java.util.Map;

public interface DailyEarningsContract {

    interface View {

        void showDailyEarnings(Data data);

    }

    interface Presenter {

        void getDailyEarnings(Map<String, Object> data);

    }

}
