/*
 * Binds a list of booking services to rows that show each service's name, amount and image. The
 * list is passed in once and never changed here, and a null list yields zero rows. Images load
 * through Glide, with body_wash_icon shown when loading fails.
 */
package com.melrora.sweaterdriver.Adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melrora.sweaterdriver.Model.API.CurrentBooking.Service;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.databinding.ItemServicePriceBinding;

import java.util.List;

public class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.ViewHolder> {

    private List<Service> list;

    public ServicesAdapter(List<Service> list) {
        this.list = list;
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
            binding.textViewServicePrice.setText(service.getAmount());
            // When the image load fails, the local body_wash_icon drawable is shown in its place.
            Glide.with(binding.getRoot()).load(service.getImg()).error(R.drawable.body_wash_icon).into(binding.imageViewServiceImage);
        }
    }
}
