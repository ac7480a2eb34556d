/*
 * Shows a transaction history page by page. getTransactions asks TransactionsHistoryPresenter for
 * rows at offset offsetId*10, and showTransactions appends each non-empty page to the adapter and
 * moves offsetId on. A scroll listener requests the next page once the list cannot scroll further
 * down. isLoading is set by each request and cleared on a filled page or an error, so a second
 * request cannot start while one is pending. An empty first page swaps the list for the groupEmpty
 * views, and logout shows a toast, logs the user out and replaces this activity with MainActivity.
 */
package com.melrora.sweaterdriver.View.Fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melrora.sweaterdriver.Adapters.TransactionsAdapter;
import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Contracts.TransactionsHistoryContract;
import com.melrora.sweaterdriver.Model.API.Transactions.Transaction;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Presenters.TransactionsHistoryPresenter;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.Utils.MyDialog;
import com.melrora.sweaterdriver.View.Activities.MainActivity;
import com.melrora.sweaterdriver.databinding.FragmentTransactionsBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransactionsFragment extends Fragment implements BaseView, TransactionsHistoryContract.View {

    private FragmentTransactionsBinding binding;
    private Activity activity;
    private MyDialog myDialog;
    private TransactionsHistoryPresenter presenter;
    private TransactionsAdapter transactionsAdapter;
    /**
     * Counts pages that arrived with rows, not the rows themselves; onViewCreated sets it back to
     * 0 for each new view.
     */
    private int offsetId = 0;
    /**
     * True from a request until its result, so the scroll listener skips extra calls meanwhile.
     */
    private boolean isLoading = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentTransactionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        myDialog = new MyDialog(activity);
        presenter = new TransactionsHistoryPresenter(this, this);
        if (User.getLocale().equals("ar")) {
            binding.imageViewBack.setRotation(180);
        }
        binding.imageViewBack.setOnClickListener(view1 -> {
            Navigation.findNavController(activity, R.id.navHostFragment).navigateUp();
        });

        // A new view starts again from the first page with an empty adapter.
        offsetId = 0;
        isLoading = false;
        transactionsAdapter = new TransactionsAdapter(activity);
        binding.recyclerViewTransactions.setAdapter(transactionsAdapter);

        binding.recyclerViewTransactions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false whenever the list cannot move further down,
                // including when all rows fit on screen; the check runs on each scroll state
                // change.
                if (!recyclerView.canScrollVertically(1) && !isLoading) {

                    getTransactions();
                }
            }
        });
        getTransactions();

    }

    private void getTransactions() {
        // Cleared in showTransactions when a page has rows, and when the request fails. After an
        // empty page, scrolling to the bottom requests nothing more.
        isLoading = true;
        Map<String, Object> params = new HashMap<>();
        // For example, after two filled pages offsetId is 2 and offset_id is 20; the value goes in
        // as an Integer inside a map of Objects.
        params.put("offset_id", offsetId * 10);
        presenter.getTransactions(params);
    }

    @Override
    public void onDestroyView() {
        if (myDialog != null)
            myDialog.hideDialog();
        super.onDestroyView();
    }

    @Override
    public void showLoadingDialog(String message) {
        myDialog.showLoadingDialog();
    }

    @Override
    public void hideLoadingDialog() {
        myDialog.hideDialog();
    }

    @Override
    public void showMessage(String message) {
        myDialog.showSuccessMessage(message);

    }

    @Override
    public void showErrorMessage(String message) {
        // Clearing the flag on failure lets the next scroll to the bottom ask for the same offset
        // again, since offsetId was not advanced.
        isLoading = false;
        myDialog.showErrorMessage(message);
    }

    @Override
    public void showNoInternet() {
        isLoading = false;
        myDialog.showErrorMessage(getResources().getString(R.string.no_internet_connection));
    }

    @Override
    public void logout() {
        Toast.makeText(activity, getResources().getString(R.string.token_expired), Toast.LENGTH_LONG).show();
        User.logOut();
        // finish() after startActivity removes this screen, so pressing back does not return to
        // it.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public void showTransactions(List<Transaction> transactions) {
        // There are three outcomes: rows are shown and the page counter advances; no rows on the
        // first page shows the empty state; no rows on a later page changes nothing on screen.
        if (transactions.size() > 0) {
            binding.groupEmpty.setVisibility(View.GONE);
            binding.recyclerViewTransactions.setVisibility(View.VISIBLE);
            isLoading = false;
            // offsetId moves only after a filled page, so a failed or empty request leaves the
            // next request at the same offset.
            offsetId++;
            transactionsAdapter.addTransactions(transactions);
        } else if (offsetId == 0) {
            binding.groupEmpty.setVisibility(View.VISIBLE);
            binding.recyclerViewTransactions.setVisibility(View.GONE);
        }
    }
}
