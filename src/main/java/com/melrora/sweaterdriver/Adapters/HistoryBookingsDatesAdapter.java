/*
 * Shows one expandable row per booking date and loads that date's bookings when the row is opened.
 * The adapter acts as its own view for MyBookingsPresenter: loading, messages and errors go to the
 * shared MyDialog, and a logout signal restarts MainActivity. In each row a check box holds the
 * open state. Checking it asks the presenter for that date's bookings and fills a nested
 * RecyclerView with a HistoryBookingsAdapter, and unchecking hides it. A row tap toggles the check
 * box through a content-description flag.
 */
package com.melrora.sweaterdriver.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Contracts.MyBookingsContract;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Presenters.MyBookingsPresenter;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.Utils.MyDate;
import com.melrora.sweaterdriver.Utils.MyDialog;
import com.melrora.sweaterdriver.View.Activities.MainActivity;
import com.melrora.sweaterdriver.databinding.ItemHistoryBookingDateBinding;

import org.jetbrains.annotations.NotNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HistoryBookingsDatesAdapter extends RecyclerView.Adapter<HistoryBookingsDatesAdapter.ViewHolder> implements MyBookingsContract.View, BaseView {
    private Context context;
    private List<String> list;
    /**
     * Built in the constructor with this adapter as both arguments, so the presenter's view
     * callbacks come back here.
     */
    private MyBookingsPresenter presenter;
    private MyDialog myDialog;

    public HistoryBookingsDatesAdapter(Context context, List<String> list, MyDialog myDialog) {
        this.context = context;
        this.list = list;
        this.myDialog = myDialog;
        presenter = new MyBookingsPresenter(this, this);

    }

    @NonNull
    @NotNull
    @Override
    public HistoryBookingsDatesAdapter.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHistoryBookingDateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull HistoryBookingsDatesAdapter.ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list passed to the constructor must not be null.
        return list.size();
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
    public void showErrorMessage(String errorMessage) {
        myDialog.showErrorMessage(errorMessage);
    }

    @Override
    public void showNoInternet() {
        myDialog.showErrorMessage(context.getResources().getString(R.string.no_internet_connection));
    }

    /**
     * Clears the stored user, then closes the current Activity and opens MainActivity; context
     * must be an Activity for the cast.
     */
    @Override
    public void logout() {
        User.logOut();
        Activity activity = (Activity) context;
        activity.finish();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    public void showUpcomingBookings(List<String> upcomingBookings) {

    }

    @Override
    public void showHistoryBookings(List<String> historyBookings) {

    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemHistoryBookingDateBinding binding;

        public ViewHolder(ItemHistoryBookingDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * date is expected in "yyyy-MM-dd" form, and the same string is sent to the presenter when
         * the row is opened.
         */
        void bind(String date) {
            Calendar calendarYesterday = Calendar.getInstance();
            calendarYesterday.add(Calendar.DAY_OF_YEAR, -1);
            Calendar calendar = Calendar.getInstance();
            Calendar calendarToday = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date d = null;
            try {
                d = sdf.parse(date);
                if (d != null) {
                    calendar.setTime(d);


                    // Yesterday is tested first by matching year and day of year. Calendar.add
                    // rolls the year, so on the first day of a year, yesterday is the last day of
                    // the previous year.
                    if (calendarYesterday.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                            calendarYesterday.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)) {
                        binding.textViewDate.setText(context.getResources().getString(R.string.yesterday));
                    } else if (calendar.get(Calendar.YEAR) == calendarToday.get(Calendar.YEAR) &&
                            calendar.get(Calendar.DAY_OF_YEAR) == calendarToday.get(Calendar.DAY_OF_YEAR)) {
                        binding.textViewDate.setText(context.getResources().getString(R.string.today));
                    } else {
                        // Any other date, past or future, is reformatted from "yyyy-MM-dd" to "dd
                        // MMM yyyy" using English for parsing and the user's locale for output.
                        binding.textViewDate.setText(MyDate.convertDate("yyyy-MM-dd", "dd MMM yyyy", date, Locale.ENGLISH, new Locale(User.getLocale())));
                    }


                }
            } catch (ParseException e) {
                // On a ParseException the date label is not set, and the row setup below still
                // runs.
                e.printStackTrace();
            }

            // A recycled row starts collapsed, so it shows none of another date's bookings.
            binding.checkBox.setOnCheckedChangeListener(null);
            binding.checkBox.setChecked(false);
            binding.constraintLayout.setContentDescription("NONE");
            binding.recyclerViewHistory.setVisibility(View.GONE);

            // Each check sends a fresh request. The list appears only when the presenter's
            // callback delivers bookings, and a new HistoryBookingsAdapter replaces any earlier
            // one.
            binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    Map<String, String> map = new HashMap<>();
                    map.put("booking_datetime", date);
                    presenter.listHistoryBookings(map, bookings -> {
                        binding.recyclerViewHistory.setVisibility(View.VISIBLE);
                        binding.recyclerViewHistory.setHasFixedSize(true);
                        HistoryBookingsAdapter adapter = new HistoryBookingsAdapter(context, bookings);
                        binding.recyclerViewHistory.setAdapter(adapter);
                    });
                } else {
                    // Unchecking only hides the list; the loaded adapter stays attached until the
                    // next check.
                    binding.recyclerViewHistory.setVisibility(View.GONE);
                }
            });

            // The content description tracks the expanded state: "NONE" collapsed, "ADD" expanded
            binding.constraintLayout.setOnClickListener(v -> {
                // A description that is neither "NONE" nor "ADD" matches no branch, so the tap
                // does nothing.
                CharSequence state = v.getContentDescription();
                if (state.equals("NONE")) {
                    v.setContentDescription("ADD");
                    // Setting the check box runs its listener above, which does the loading or
                    // hiding.
                    binding.checkBox.setChecked(true);
                } else if (state.equals("ADD")) {
                    v.setContentDescription("NONE");
                    binding.checkBox.setChecked(false);
                }
            });
        }
    }
}
