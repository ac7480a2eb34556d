/*
 * Pairs a View that receives a MonthEarnings Data object, which is a different type from
 * DailyEarningsContract's Data, with a Presenter that takes an object-valued parameter map.
 */
package com.melrora.sweaterdriver.Contracts;

import com.melrora.sweaterdriver.Model.API.MonthEarnings.Data;

import java.util.Map;

public interface MonthlyEarningsContract {

    interface View {

        void showMonthlyEarnings(Data data);

    }

    interface Presenter {

        void getMonthlyEarnings(Map<String, Object> data);

    }

}
