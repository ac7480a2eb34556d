/*
 * Keeps a growing list of notifications for a RecyclerView and binds each one to a row that shows
 * its message and date, with a background chosen by its seen flag. Callers feed pages in through
 * add or addAll, which report each insertion separately. clear empties the list by removing rows
 * one at a time from the front. A loading flag is tracked beside the list: addLoadingFooter only
 * sets it, while removeLoadingFooter clears it and drops a trailing null entry if one is there.
 * Tapping a booking notification opens that booking's details.
 */
package com.melrora.sweaterdriver.Adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melrora.sweaterdriver.Model.API.Notifications.Notify;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.Utils.MySharedPreferences;
import com.melrora.sweaterdriver.databinding.ItemNotificationBinding;

import java.util.ArrayList;
import java.util.List;

public class NotificationsPaginationAdapter extends RecyclerView.Adapter<NotificationsPaginationAdapter.ViewHolder> {

    /**
     * Set to true by addLoadingFooter and reset to false by both removeLoadingFooter and clear.
     */
    private boolean isLoadingAdded = false;

    /**
     * Starts empty but can be replaced, even by null, through setNotificationsList, which is why
     * getItemCount guards against null.
     */
    private List<Notify> notificationsList;

    private Context context;

    public NotificationsPaginationAdapter(Context context) {
        this.context = context;
        notificationsList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(notificationsList.get(position));
    }

    @Override
    public int getItemCount() {
        return notificationsList == null ? 0 : notificationsList.size();
    }

    public void add(Notify notification) {
        notificationsList.add(notification);
        // The new item is always the last one, so its index is size minus one; after the third add
        // into an empty list that index is 2.
        notifyItemInserted(notificationsList.size() - 1);
    }

    public void addAll(List<Notify> notifications) {
        // Each item goes through add, so a page of n items sends n single-item insert notices
        // rather than one range notice.
        for (Notify notification : notifications) {
            add(notification);
        }
    }

    public void remove(Notify notification) {
        // indexOf matches by equals and returns -1 when the item is absent, in which case nothing
        // changes; with duplicates only the first match is removed.
        int position = notificationsList.indexOf(notification);
        if (position > -1) {
            notificationsList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public Notify getItem(int position) {
        return notificationsList.get(position);
    }

    public void clear() {
        isLoadingAdded = false;
        // Always removes the element at index 0, so each step reports a removal at position 0
        // until the count reaches zero; an empty list exits at once.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public void addLoadingFooter() {
        isLoadingAdded = true;
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // Only a null footer entry at the end is removed; real notifications and an empty list are
        // left alone.
        int position = notificationsList.size() - 1;
        if (position >= 0 && getItem(position) == null) {
            notificationsList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public List<Notify> getNotificationsList() {
        return notificationsList;
    }

    public void setNotificationsList(List<Notify> notificationsList) {
        // Swaps the list reference without any notify call, so this method alone does not refresh
        // the rows on screen.
        this.notificationsList = notificationsList;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemNotificationBinding binding;

        public ViewHolder(ItemNotificationBinding itemNotificationBinding) {
            super(itemNotificationBinding.getRoot());
            this.binding = itemNotificationBinding;
        }

        void bind(Notify notify) {
            // Null entries, such as a footer placeholder, bind nothing.
            if (notify != null) {
                // A seen value of 0 picks the first drawable and every other value picks the
                // second; both branches set a background because rows are recycled.
                if (notify.getSeen() == 0) {
                    binding.constraintLayout.setBackground(context.getResources().getDrawable(R.drawable._background_notification_viewed));
                } else {
                    binding.constraintLayout.setBackground(context.getResources().getDrawable(R.drawable._background_notification));
                }
                binding.textViewText.setText(notify.getMessage());
                binding.textViewSince.setText(notify.getDate());
                // Only booking notifications get a click listener, and other rows lose the one a
                // recycled row had. It sets the "_notification" preference, then opens booking
                // details with the notification and booking ids.
                if ("booking".equals(notify.getType())) {
                    binding.constraintLayout.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        MySharedPreferences.saveBooleanValue("_notification", true);
                        bundle.putLong("notification_id", notify.getId());
                        bundle.putInt("booking_id", notify.getBookingId());
                        // The context must be an Activity hosting navHostFragment, since it is
                        // cast to one for the navigation lookup.
                        Navigation.findNavController((Activity) context, R.id.navHostFragment).navigate(R.id.action_notificationsFragment_to_bookingDetailsFragment, bundle);
                    });
                } else {
                    binding.constraintLayout.setOnClickListener(null);
                }
            }
        }
    }
}
