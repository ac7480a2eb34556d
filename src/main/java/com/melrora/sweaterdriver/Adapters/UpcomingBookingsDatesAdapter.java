/*
 * Lists upcoming booking dates, with one expandable row for each "yyyy-MM-dd" string. A row's
 * label reads Tomorrow or Today, or else the date reformatted for the user's locale. Tapping a row
 * toggles its checkbox. Checking the box asks the shared MyBookingsPresenter for that date's
 * bookings and shows them in a nested UpcomingBookingsAdapter, and unchecking hides them. The
 * adapter is also the presenter's view, so loading, messages, no-network and 401 logout are routed
 * to MyDialog and to the Activity behind context.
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
import com.melrora.sweaterdriver.databinding.ItemUpcomingBookingDateBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class UpcomingBookingsDatesAdapter extends RecyclerView.Adapter<UpcomingBookingsDatesAdapter.ViewHolder> implements MyBookingsContract.View, BaseView {

    private Context context;
    private List<String> list;
    private final MyDialog myDialog;
    private final MyBookingsPresenter presenter;

    public UpcomingBookingsDatesAdapter(Context mContext, List<String> mList, MyDialog myDialog) {
        this.context = mContext;
        this.list = mList;
        this.myDialog = myDialog;
        // One presenter serves every row, and this adapter is passed to it both as the contract
        // view and as the base view.
        presenter = new MyBookingsPresenter(this, this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemUpcomingBookingDateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(list.get(position), position);
    }

    @Override
    public void showHistoryBookings(List<String> mList) {
    }

    @Override
    public void showUpcomingBookings(List<String> mList) {
    }

    @Override
    public void showNoInternet() {
        // The text comes from the context's resources, so context must still be alive when the
        // request fails.
        myDialog.showErrorMessage(context.getResources().getString(R.string.no_internet_connection));
    }

    /**
     * Clears the stored user, then restarts the app at MainActivity. The context must be an
     * Activity, or the cast throws ClassCastException.
     */
    @Override
    public void logout() {
        User.logOut();
        Activity activity = (Activity) context;
        activity.finish();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    public int getItemCount() {
        // Unlike the per-date booking adapter, this one needs a non-null list.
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
    public void showErrorMessage(String message) {
        myDialog.showErrorMessage(message);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemUpcomingBookingDateBinding binding;

        public ViewHolder(ItemUpcomingBookingDateBinding b) {
            super(b.getRoot());
            binding = b;
        }

        void bind(final String date, final int position) {

            // check date is today, tomorrow or later
            Calendar tomorrowCalendar = Calendar.getInstance();
            // Adding to DAY_OF_YEAR rolls over into the next year at the year's
            // last day, which is why the year is compared as well as the day.
            tomorrowCalendar.add(Calendar.DAY_OF_YEAR, 1);
            Calendar dateCalendar = Calendar.getInstance();
            Calendar todayCalendar = Calendar.getInstance();
            // The date is parsed with a fixed English locale so the numeric pattern does not
            // depend on the device language.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            try {
                // A string that does not match "yyyy-MM-dd" throws ParseException, which jumps to
                // the catch, so the label is not set for that row.
                Date tempDate = simpleDateFormat.parse(date);
                if (tempDate != null) {
                    dateCalendar.setTime(tempDate);
                    // Only YEAR and DAY_OF_YEAR are compared, so the time of day held by
                    // getInstance() does not matter. Tomorrow is tested before today. Any other
                    // date, past or future, falls through to the formatted branch.
                    if (tomorrowCalendar.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR)
                            && tomorrowCalendar.get(Calendar.DAY_OF_YEAR) == dateCalendar.get(Calendar.DAY_OF_YEAR)) {
                        // date is tomorrow
                        binding.textViewDate.setText(context.getResources().getString(R.string.tomorrow));
                    } else if (dateCalendar.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR) &&
                            dateCalendar.get(Calendar.DAY_OF_YEAR) == todayCalendar.get(Calendar.DAY_OF_YEAR)) {
                        // date is today
                        binding.textViewDate.setText(context.getResources().getString(R.string.today));
                    } else {
                        // convert date format
                        binding.textViewDate.setText(MyDate.convertDate(
                                "yyyy-MM-dd",
                                "dd MMM yyyy",
                                date,
                                Locale.ENGLISH,
                                new Locale(User.getLocale())
                        ));
                    }
                }
            } catch (ParseException e) {
                // After a parse failure, binding still goes on, so the checkbox and click handling
                // are set up anyway.
                e.printStackTrace();
            }

            // A recycled row starts collapsed, so it shows none of another date's bookings.
            binding.checkBox.setOnCheckedChangeListener(null);
            // The old listener has already been removed, so this reset does not make the previous
            // binding's handler fetch or hide anything.
            binding.checkBox.setChecked(false);
            // The content description holds the row's open state, "NONE" for closed and "ADD" for
            // open, and the click handler below reads it.
            binding.constraintLayout.setContentDescription("NONE");
            binding.recyclerViewUpcoming.setVisibility(View.GONE);

            // Each check starts a new request. The bookings are not cached, so closing and
            // reopening a row fetches them again.
            binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    Map<String, String> map = new HashMap<>();
                    // The raw "yyyy-MM-dd" string is sent as booking_datetime.
                    map.put("booking_datetime", date);
                    // The lambda runs only when the presenter delivers a result. It then shows the
                    // nested list and gives it a fresh adapter built from the returned bookings.
                    presenter.listUpcomingBookings(map, bookings -> {
                        binding.recyclerViewUpcoming.setVisibility(View.VISIBLE);
                        binding.recyclerViewUpcoming.setHasFixedSize(true);

                        // Only the first date row passes true as the last constructor argument.
                        if (position == 0) {
                            binding.recyclerViewUpcoming.setAdapter(new UpcomingBookingsAdapter(context, bookings, true));
                        } else {
                            binding.recyclerViewUpcoming.setAdapter(new UpcomingBookingsAdapter(context, bookings, false));
                        }
                    });
                } else {
                    // Unchecking only hides the nested list and leaves its adapter in place.
                    binding.recyclerViewUpcoming.setVisibility(View.GONE);
                }
            });

            // Tapping the row flips the stored state and sets the checkbox to match. That fires
            // the checkbox listener above, which fetches or hides the bookings. Any description
            // other than "NONE" or "ADD" leaves the row unchanged.
            binding.constraintLayout.setOnClickListener(view -> {
                if (view.getContentDescription().equals("NONE")) {
                    view.setContentDescription("ADD");
                    binding.checkBox.setChecked(true);
                } else if (view.getContentDescription().equals("ADD")) {
                    view.setContentDescription("NONE");
                    binding.checkBox.setChecked(false);
                }
            });

        }
    }
}
