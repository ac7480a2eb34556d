/*
 * Lists past bookings, one row per Booking with time, status, brand, model, segment and vehicle
 * photo. Tapping a row opens that booking's details screen through the Navigation component. The
 * Context is used only as the Activity holding the navigation host, so it must be an Activity.
 */
package com.melrora.sweaterdriver.Adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melrora.sweaterdriver.Model.API.BookingsList.Booking;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.Utils.MyDate;
import com.melrora.sweaterdriver.databinding.ItemHistoryBookingBinding;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Locale;

public class HistoryBookingsAdapter extends RecyclerView.Adapter<HistoryBookingsAdapter.ViewHolder> {
    private Context context;
    private List<Booking> list;

    public HistoryBookingsAdapter(Context context, List<Booking> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @NotNull
    @Override
    public HistoryBookingsAdapter.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHistoryBookingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull HistoryBookingsAdapter.ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemHistoryBookingBinding binding;

        public ViewHolder(ItemHistoryBookingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        void bind(Booking booking) {
            // Both patterns are "hh:mm aaa"; what differs is the locale pair, Locale.ENGLISH for
            // the input and a Locale built from User.getLocale() for the output.
            binding.textViewBookingTime.setText(MyDate.convertDate("hh:mm aaa", "hh:mm aaa", booking.getTime(), Locale.ENGLISH, new Locale(User.getLocale())));
            binding.textViewStatus.setText(booking.getTransStatus());
            binding.textViewBrand.setText(booking.getBrand());
            binding.textViewModel.setText(booking.getModel());
            // The segment is wrapped in parentheses, for example a segment of SUV is shown as
            // "(SUV)".
            binding.textViewType.setText("(" + booking.getSegment() + ")");
            // When the picture fails to load, Glide shows the vehicle_default_img drawable
            // instead.
            Glide.with(binding.getRoot())
                    .load(booking.getVehiclePicture())
                    .error(R.drawable.vehicle_default_img)
                    .into(binding.imageViewVehicle);

            binding.constraintLayout.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The details screen receives the booking id under the key "booking_id".
                bundle.putInt("booking_id", booking.getId());
                // The cast throws ClassCastException if the adapter was built with a Context that
                // is not an Activity.
                NavController controller = Navigation.findNavController((Activity) context, R.id.navHostFragment);
                controller.navigate(R.id.action_myBookingsFragment_to_bookingDetailsFragment, bundle);
            });
        }
    }
}
