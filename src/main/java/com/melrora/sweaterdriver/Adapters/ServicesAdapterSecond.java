/*
 * Binds booking services to the same row layout as ServicesAdapter, with one difference: a flag
 * fixed at construction decides whether the price is shown. When prices are hidden, the price view
 * is set to GONE, so the row lays out as if it were absent. Images load through Glide, with
 * body_wash_icon as the fallback on failure.
 */
package com.melrora.sweaterdriver.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melrora.sweaterdriver.Model.API.CurrentBooking.Service;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.databinding.ItemServicePriceBinding;

import java.util.List;

public class ServicesAdapterSecond extends RecyclerView.Adapter<ServicesAdapterSecond.ViewHolder> {

    private List<Service> list;

    /**
     * Set only in the constructor, so every row in one adapter follows the same choice.
     */
    private boolean showPrices;

    public ServicesAdapterSecond(List<Service> list, boolean showPrices) {
        this.list = list;
        this.showPrices = showPrices;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemServicePriceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemServicePriceBinding binding;

        public ViewHolder(ItemServicePriceBinding itemServicePriceBinding) {
            super(itemServicePriceBinding.getRoot());
            this.binding = itemServicePriceBinding;
        }

        void bind(Service service) {
            binding.textViewServiceName.setText(service.getName());
            // Visibility is set in both branches because a reused holder keeps whatever visibility
            // it had before.
            if (showPrices) {
                binding.textViewServicePrice.setVisibility(View.VISIBLE);
                binding.textViewServicePrice.setText(service.getAmount());
            } else {
                binding.textViewServicePrice.setVisibility(View.GONE);
            }
            Glide.with(binding.getRoot()).load(service.getImg()).error(R.drawable.body_wash_icon).into(binding.imageViewServiceImage);
        }
    }
}
