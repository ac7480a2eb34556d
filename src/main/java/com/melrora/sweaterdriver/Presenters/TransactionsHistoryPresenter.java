/*
 * Fetches the user's transaction history. getTransactions sends the caller's params, typed
 * Map<String, Object> and so able to hold non-string values, with headers fixed at construction. A
 * 2xx response reaches the view only when both the body and its data are non-null. A 401 logs out,
 * other statuses show the parsed server error, and a transport failure shows the no-internet state
 * unless the call was cancelled.
 */
package com.melrora.sweaterdriver.Presenters;

import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Contracts.TransactionsHistoryContract;
import com.melrora.sweaterdriver.Model.API.Transactions.Data;
import com.melrora.sweaterdriver.Model.API.Transactions.TransactionsResult;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Network.APIUtils;
import com.melrora.sweaterdriver.Network.ErrorUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionsHistoryPresenter  implements TransactionsHistoryContract.Presenter{

    private BaseView baseView;
    private TransactionsHistoryContract.View view;
    /**
     * Built once, so the Bearer token is the one User held when this presenter was constructed;
     * this instance does not pick up a token that changes later.
     */
    private final Map<String, String> headers = new HashMap<>();

    public TransactionsHistoryPresenter(BaseView baseView, TransactionsHistoryContract.View view) {
        this.baseView = baseView;
        this.view = view;
        headers.put("Accept", "application/json");
        headers.put("lang", User.getLocale());
        headers.put("Authorization", "Bearer " +User.getToken());
        headers.put("time_zone", TimeZone.getDefault().getID());
    }

    @Override
    public void getTransactions(Map<String, Object> params) {
        baseView.showLoadingDialog("s");
        APIUtils.getAPIService().TRANSACTIONS_HISTORY(headers, params).enqueue(new Callback<TransactionsResult>() {
            @Override
            public void onResponse(Call<TransactionsResult> call, Response<TransactionsResult> response) {
                baseView.hideLoadingDialog();
                if (response.isSuccessful()){
                    TransactionsResult transactionsResult = response.body();
                    // An empty 2xx body or a missing data object is ignored without any message:
                    // the dialog is already hidden and the view is left unchanged.
                    if (transactionsResult != null){
                        Data data = transactionsResult.getData();
                        if (data != null){
                            view.showTransactions(data.getTransactions());
                        }
                    }
                }else if (response.code() == 401){
                    baseView.logout();
                }
                else {
                    baseView.showErrorMessage(ErrorUtils.parseError(response).toString());
                }
            }

            @Override
            public void onFailure(Call<TransactionsResult> call, Throwable t) {
                // The dialog is hidden before the cancel check, so even a cancelled request does
                // not leave it on screen.
                baseView.hideLoadingDialog();
                if (!call.isCanceled()){
                    baseView.showNoInternet();
                }
            }
        });
    }
}
