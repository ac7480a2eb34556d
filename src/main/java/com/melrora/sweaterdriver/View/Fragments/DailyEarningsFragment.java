/*
 * Shows one day's earnings for the current month: the rating average, number of cars, commission
 * and commission status. onViewCreated builds one entry for each day from the 1st up to today,
 * selects and scrolls to today, and requests today's figures. Tapping another day requests that
 * day's figures through the same presenter call. The presenter answers through showDailyEarnings.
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

import com.melrora.sweaterdriver.Adapters.DaysAdapter;
import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Contracts.DailyEarningsContract;
import com.melrora.sweaterdriver.Model.API.DayEarnings.Data;
import com.melrora.sweaterdriver.Model.Day;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Presenters.DailyEarningsPresenter;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.Utils.MyDialog;
import com.melrora.sweaterdriver.View.Activities.MainActivity;
import com.melrora.sweaterdriver.databinding.FragmentDailyEarningsBinding;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DailyEarningsFragment extends Fragment implements BaseView, DailyEarningsContract.View {
    private Activity activity;
    private FragmentDailyEarningsBinding binding;
    private MyDialog myDialog;
    private DailyEarningsPresenter presenter;

    public DailyEarningsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDailyEarningsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myDialog = new MyDialog(activity);
        presenter = new DailyEarningsPresenter(this, this);
        // Uses the device's current date. Later days of the month are never listed.
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        List<Day> days = new ArrayList<>();
        // Counts down from today. On the 5th this gives 5, 4, 3, 2, 1, which the sort below turns
        // into 1 to 5.
        for (int i = day; i > 0; i--) {
            days.add(new Day(i));
        }
        // day - 1 is today's position in the ascending list. Each tap requests earnings for the
        // tapped entry's value.
        DaysAdapter daysAdapter = new DaysAdapter(activity, day - 1, generic -> getTransactions(generic.getValue()));
        binding.recyclerViewDays.setAdapter(daysAdapter);
        // Subtracting day numbers is safe from overflow, since they range from 1 to 31.
        Collections.sort(days, new Comparator<Day>() {/*Sort by day number*/
            @Override
            public int compare(Day o1, Day o2) {
                return o1.getDayNumber() - o2.getDayNumber();
            }
        });
        daysAdapter.setList(days);
        // Scrolls to today, which is the last entry after the sort.
        binding.recyclerViewDays.smoothScrollToPosition(day - 1);
        int month = calendar.get(Calendar.MONTH) + 1;
        // The month was made 1-based above, so it is turned back into an index for the default
        // locale's month names.
        binding.textViewCurrentMonth.setText(new DateFormatSymbols().getMonths()[month - 1]);
        // Builds the request date as year-month-day with two-digit parts; month 3 and day 5 become
        // "-03-05".
        getTransactions(calendar.get(Calendar.YEAR) + "-" + (month > 9 ? month : "0" + month) + "-" + (day > 9 ? day : "0" + day));
    }

    /**
     * Every request for earnings goes through here with a single "date" parameter.
     */
    private void getTransactions(String date) {
        Map<String, Object> map = new HashMap<>();
        map.put("date", date);
        presenter.getDailyEarnings(map);
    }

    @Override
    public void onDestroyView() {
        if (myDialog != null) myDialog.hideDialog();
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
        myDialog.showErrorMessage(message);
    }

    @Override
    public void showNoInternet() {
        myDialog.showErrorMessage(getResources().getString(R.string.no_internet_connection));
    }

    @Override
    public void logout() {
        // An expired token shows a toast, clears the stored user and returns to MainActivity.
        Toast.makeText(activity, getResources().getString(R.string.token_expired), Toast.LENGTH_LONG).show();
        User.logOut();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public void showDailyEarnings(Data data) {
        // Fills the summary from the response; the commission is shown as a whole number followed
        // by the currency string.
        binding.textViewRating.setText(String.valueOf(data.getAvg()));
        binding.textViewTotalCars.setText(String.valueOf(data.getTotalCars()));
        binding.textViewCommission.setText(String.format(Locale.ENGLISH, "%d %s", data.getTotalCommission(), getResources().getString(R.string.sar)));
        // Statuses 1 and 2 set the paid or ready background; any other status restores the
        // layout's default of none.
        switch (data.getCommissionStatus()) {
            case 1:
                binding.lyCommission.setBackground(getResources().getDrawable(R.drawable._background_paid));
                break;
            case 2:
                binding.lyCommission.setBackground(getResources().getDrawable(R.drawable._background_ready));
                break;
            default:
                binding.lyCommission.setBackground(null);
                break;
        }
    }
}
