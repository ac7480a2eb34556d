/*
 * Pairs a View that receives a list of Transaction items with a Presenter whose request takes an
 * object-valued parameter map.
 */
package com.melrora.sweaterdriver.Contracts;

import com.melrora.sweaterdriver.Model.API.Transactions.Transaction;

import java.util.List;
import java.util.Map;

public interface TransactionsHistoryContract {

    interface View {

        void showTransactions(List<Transaction> data);

    }

    interface Presenter {

        void getTransactions(Map<String, Object> data);

    }

}
