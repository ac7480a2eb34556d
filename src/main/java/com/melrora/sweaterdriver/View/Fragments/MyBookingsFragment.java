/*
 * Shows the driver's booking dates in one list, switched by a two-tab bar between upcoming (tab 0)
 * and history (tab 1) and refreshed by swipe. Selecting a tab records the choice in shared
 * preferences under "isHistory", asks the presenter for that tab's dates, and the presenter
 * answers through showUpcomingBookings or showHistoryBookings. Both answers swap between the list
 * and an empty-state group. The saved flag makes the fragment reopen on the tab last chosen.
 * Dialogs and the expired-session logout go through MyDialog and the hosting activity.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.melrora.sweaterdriver.Adapters.HistoryBookingsDatesAdapter;
import com.melrora.sweaterdriver.Adapters.UpcomingBookingsDatesAdapter;
import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Contracts.MyBookingsContract;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Presenters.MyBookingsPresenter;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.Utils.MyDialog;
import com.melrora.sweaterdriver.Utils.MySharedPreferences;
import com.melrora.sweaterdriver.View.Activities.MainActivity;
import com.melrora.sweaterdriver.databinding.FragmentMyBookingsBinding;

import java.util.List;

public class MyBookingsFragment extends Fragment implements MyBookingsContract.View, TabLayout.BaseOnTabSelectedListener, BaseView, SwipeRefreshLayout.OnRefreshListener{
    private FragmentMyBookingsBinding binding;
    private MyBookingsPresenter presenter;
    private MyDialog myDialog;
    /**
     * Host activity, captured in onAttach and used as the Context for dialogs, adapters, toasts
     * and restarting MainActivity.
     */
    private Activity activity;

    public MyBookingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMyBookingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myDialog = new MyDialog(activity);
        binding.swiperefresh.setOnRefreshListener(this);
        binding.recyclerViewBookings.setHasFixedSize(true);
        binding.tabLayoutMyBookings.addOnTabSelectedListener(this);
        // The presenter has to exist before a tab is selected below, because onTabSelected calls
        // it straight away.
        presenter = new MyBookingsPresenter(this, this);
        // Selecting tab 1 fires onTabSelected, which loads history. Tab 0 is usually selected
        // already, and TabLayout reports that as a reselection rather than a selection, so
        // upcoming dates are requested explicitly.
        if (MySharedPreferences.getBooleanValue("isHistory", false)) {
            binding.tabLayoutMyBookings.getTabAt(1).select();
        } else {
            binding.tabLayoutMyBookings.getTabAt(0).select();
            presenter.getUpcomingDates();
        }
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
        myDialog.showErrorMessage(message);
    }

    @Override
    public void showHistoryBookings(List<String> dates) {
        // An empty list hides the RecyclerView and shows the no-bookings group, leaving any old
        // adapter in place but out of sight.
        if (dates.size() == 0) {
            binding.groupNoBookings.setVisibility(View.VISIBLE);
            binding.recyclerViewBookings.setVisibility(View.GONE);
        } else {
            binding.groupNoBookings.setVisibility(View.GONE);
            binding.recyclerViewBookings.setVisibility(View.VISIBLE);
            binding.recyclerViewBookings.setAdapter(new HistoryBookingsDatesAdapter(activity, dates, myDialog));
        }
    }

    @Override
    public void onDestroyView() {
        // Closes any dialog that is still open so it does not outlive the view.
        if (myDialog != null)
            myDialog.hideDialog();
        super.onDestroyView();
    }

    @Override
    public void showUpcomingBookings(List<String> dates) {
        if (dates.size() == 0) {
            binding.groupNoBookings.setVisibility(View.VISIBLE);
            binding.recyclerViewBookings.setVisibility(View.GONE);
        }
        else
        {
            // A fresh adapter is built on each response, so the whole list is replaced rather than
            // appended to.
            binding.recyclerViewBookings.setVisibility(View.VISIBLE);
            binding.recyclerViewBookings.setAdapter(new UpcomingBookingsDatesAdapter(activity, dates, myDialog));
            binding.groupNoBookings.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Hides the empty-state group while the other tab's data is loading, so the previous tab's
        // empty message does not linger.
        binding.groupNoBookings.setVisibility(View.GONE);
        switch (tab.getPosition()) {
            case 0:
                // Saves the choice so the next onViewCreated restores the same tab.
                MySharedPreferences.saveBooleanValue("isHistory", false);
                presenter.getUpcomingDates();
                break;
            case 1:
                MySharedPreferences.saveBooleanValue("isHistory", true);
                presenter.getHistoryDates();
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void showNoInternet() {
        myDialog.showErrorMessage(getResources().getString(R.string.no_internet_connection));
    }

    @Override
    public void logout() {
        // Runs when the presenter reports an expired token. It clears the stored user, closes this
        // activity and starts MainActivity afresh.
        Toast.makeText(activity, getResources().getString(R.string.token_expired), Toast.LENGTH_LONG).show();
        User.logOut();
        activity.finish();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once; progress is shown only through whatever the
        // presenter triggers.
        if (binding.swiperefresh.isRefreshing())
            binding.swiperefresh.setRefreshing(false);
        // Reloads only the selected tab; any position other than 1 counts as upcoming.
        if (binding.tabLayoutMyBookings.getSelectedTabPosition() == 1) {
            presenter.getHistoryDates();
        } else {
            presenter.getUpcomingDates();
        }
    }
}
