/*
 * Shows the bookings for one date as rows that give the vehicle brand, model, segment, booking
 * time and picture. Each row opens the details screen for its booking when tapped. The context it
 * is given must be an Activity that hosts navHostFragment, because the click handler casts it and
 * looks up that NavController.
 */
package com.melrora.sweaterdriver.Adapters;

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
import com.melrora.sweaterdriver.databinding.ItemUpcomingBookingBinding;

import java.util.List;
import java.util.Locale;

public class UpcomingBookingsAdapter extends RecyclerView.Adapter<UpcomingBookingsAdapter.ViewHolder> {

    private Context context;
    private List<Booking> list;

    public UpcomingBookingsAdapter(Context mContext, List<Booking> mList, boolean isFirst) {
        this.context = mContext;
        this.list = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemUpcomingBookingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before any data has
        // arrived.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemUpcomingBookingBinding binding;

        public ViewHolder(ItemUpcomingBookingBinding b) {
            super(b.getRoot());
            binding = b;
        }

        void bind(final Booking booking) {
            binding.textViewBrand.setText(booking.getBrand());
            binding.textViewModel.setText(booking.getModel());
            // The segment is wrapped in parentheses, so a segment of "SUV" is shown as "(SUV)".
            binding.textViewType.setText(String.format("(%s)", booking.getSegment()));

            // The time string is read and written with the same "hh:mm aaa" pattern. It is read in
            // English and written in the user's stored locale, so only the locale-dependent parts
            // can change.
            binding.textViewBookingTime.setText(
                    MyDate.convertDate(
                            "hh:mm aaa",
                            "hh:mm aaa",
                            booking.getTime(),
                            Locale.ENGLISH,
                            new Locale(User.getLocale())
                    )
            );

            // If the picture fails to load, Glide shows vehicle_default_img instead.
            Glide.with(binding.getRoot()).load(booking.getVehiclePicture()).error(R.drawable.vehicle_default_img).into(binding.imageViewVehicle);

            binding.constraintLayout.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putInt("booking_id", booking.getId());
                // The cast fails unless context is an Activity. The booking id goes in the bundle
                // under "booking_id", which the details destination reads.
                NavController navController = Navigation.findNavController((Activity) context, R.id.navHostFragment);
                navController.navigate(R.id.action_myBookingsFragment_to_bookingDetailsFragment, bundle);
            });
        }
    }
}
