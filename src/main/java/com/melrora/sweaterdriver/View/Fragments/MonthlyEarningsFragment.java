/*
 * Shows earnings totals for one month of the current year and lets the user switch among up to
 * four recent months. onViewCreated builds the month list, gives it to MonthsAdapter and requests
 * the current month at once; each month picked in the adapter triggers another request. Every
 * request goes through getMonthEarningsData, which formats a year-month string for the presenter.
 * The presenter replies through showMonthlyEarnings, through the message methods, or through
 * logout, which shows a token-expired notice and sends the user back to MainActivity.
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

import com.melrora.sweaterdriver.Adapters.MonthsAdapter;
import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Contracts.MonthlyEarningsContract;
import com.melrora.sweaterdriver.Model.API.MonthEarnings.Data;
import com.melrora.sweaterdriver.Model.Month;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Presenters.MonthlyEarningsPresenter;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.Utils.MyDialog;
import com.melrora.sweaterdriver.View.Activities.MainActivity;
import com.melrora.sweaterdriver.databinding.FragmentMonthlyEarningsBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonthlyEarningsFragment extends Fragment implements BaseView, MonthlyEarningsContract.View {

    // Binding
    private FragmentMonthlyEarningsBinding binding;

    // Vars
    private Activity activity;
    private MonthlyEarningsPresenter presenter;
    private MyDialog myDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host is an Activity; logout later uses it to start MainActivity and finish.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMonthlyEarningsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created before the presenter and before the first request, because the loading and
        // message methods use it.
        myDialog = new MyDialog(activity);
        presenter = new MonthlyEarningsPresenter(this, this);

        // One Calendar read at view creation supplies both the month list and the year. The
        // month-pick listener reuses this instance, so every request stays in that year.
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding one gives 1 to 12.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        List<Month> months = new ArrayList<>();
        int monthsNumber = 4;
        // up to four months of the current year, back from the current one
        for (int i = currentMonth; i > 0; i--) {
            if (monthsNumber == 0)
                break;

            // Month gets the zero-based number i - 1. In June (currentMonth 6) the loop adds 5, 4,
            // 3 and 2; in February it adds only 1 and 0, because the loop stops at the first month
            // and never reaches the previous year.
            months.add(new Month(i - 1));
            monthsNumber--;
        }

        MonthsAdapter adapter = new MonthsAdapter(
                activity,
                3,
                // get monthly earnings on month changed
                pair -> getMonthEarningsData((Integer) pair.getValue() + 1, calendar.get(Calendar.YEAR))
        );
        binding.recyclerViewMonths.setAdapter(adapter);

        // The loop adds months newest first; this sorts them by getMonthNumber in ascending order
        // before they reach the adapter.
        Collections.sort(months, (m1, m2) -> m1.getMonthNumber() - m2.getMonthNumber());
        adapter.setList(months);

        // Loads the current month right away, without waiting for a pick in the adapter.
        getMonthEarningsData(currentMonth, calendar.get(Calendar.YEAR));
    }

    private void getMonthEarningsData(int month, int year) {
        Map<String, Object> data = new HashMap<>();
        // Pads months below 10 with a zero: month 3 gives the year followed by "-03", and month 11
        // gives the year followed by "-11".
        String date = year + "-" + (month > 9 ? month : "0" + month);
        data.put("date", date);

        presenter.getMonthlyEarnings(data);
    }

    // Interface => View methods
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

    // Life Cycle methods
    @Override
    public void onDestroyView() {
        if (myDialog != null)
            myDialog.hideDialog();

        super.onDestroyView();
    }

    @Override
    public void logout() {
        // Shows the token-expired notice, clears the stored user through User.logOut, then opens
        // MainActivity and finishes the current activity.
        Toast.makeText(activity, getResources().getString(R.string.token_expired),Toast.LENGTH_LONG).show();
        User.logOut();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public void showMonthlyEarnings(Data data) {
        // Each amount is followed by a space and the localized currency string.
        String sar = getResources().getString(R.string.sar);
        binding.textViewTotalCars.setText(data.getTotalCars().toString());
        binding.textViewPetrol.setText(data.getPetrol()+" "+sar);
        binding.textViewSalary.setText(data.getBasicSalary()+ " "+sar);
        // The %d format requires the commission getters to return whole-number types; any other
        // type would make String.format throw.
        binding.textViewTotalCommission.setText(String.format("%d %s", data.getTotalCommission(), sar));
        binding.textViewPaidCommission.setText(String.format("%d %s", data.getPaidCommission(), sar));
        binding.textViewDueCommission.setText(String.format("%d %s", data.getDueCommission(), sar));
        binding.textViewCancellationFees.setText(data.getCancellationFees()+ " "+sar);

        // The status code sets the petrol row background: 0 not paid, 1 paid, 2 ready. Any other
        // value leaves the existing background unchanged.
        Integer petrolStatus = data.getPetrolStatus();
        if (petrolStatus == 0) {
            binding.lyPetrol.setBackground(getResources().getDrawable(R.drawable._background_not_paid));
        }
        else if (petrolStatus == 1) {
            binding.lyPetrol.setBackground(getResources().getDrawable(R.drawable._background_paid));
        }
        else if (petrolStatus == 2) {
            binding.lyPetrol.setBackground(getResources().getDrawable(R.drawable._background_ready));
        }

        // The salary row uses the same 0, 1 and 2 mapping; any other value leaves its background
        // unchanged.
        Integer basicSalaryStatus = data.getBasicSalaryStatus();
        if (basicSalaryStatus == 0) {
            binding.lySalary.setBackground(getResources().getDrawable(R.drawable._background_not_paid));
        }
        else if (basicSalaryStatus == 1) {
            binding.lySalary.setBackground(getResources().getDrawable(R.drawable._background_paid));
        }
        else if (basicSalaryStatus == 2) {
            binding.lySalary.setBackground(getResources().getDrawable(R.drawable._background_ready));
        }

        // The cancellation-fees row uses the same mapping; any other value leaves its background
        // unchanged.
        Integer cancellationFeesStatus = data.getCancellationFeesStatus();
        if (cancellationFeesStatus == 0) {
            binding.lyDueCancellation.setBackground(getResources().getDrawable(R.drawable._background_not_paid));
        }
        else if (cancellationFeesStatus == 1) {
            binding.lyDueCancellation.setBackground(getResources().getDrawable(R.drawable._background_paid));
        }
        else if (cancellationFeesStatus == 2) {
            binding.lyDueCancellation.setBackground(getResources().getDrawable(R.drawable._background_ready));
        }
    }
}
