/*
 * Lists countries with name, code and flag image, and reports the tapped row's country through the
 * callback given at construction. The list is held as passed and read on each bind; rows come from
 * view binding and the flag is fetched by Glide.
 */
package com.melrora.sweaterdriver.Adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melrora.sweaterdriver.Model.API.Countries.Country;
import com.melrora.sweaterdriver.Utils.CountryChangedCallback;
import com.melrora.sweaterdriver.Utils.StringExpression;
import com.melrora.sweaterdriver.databinding.ItemCountryBinding;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CountriesAdapter extends RecyclerView.Adapter<CountriesAdapter.ViewHolder> {
    private List<Country> list;
    /**
     * Invoked from a row click listener, so it runs on the main thread and receives the Country
     * bound to that row.
     */
    private CountryChangedCallback callback;

    public CountriesAdapter(List<Country> list, CountryChangedCallback callback) {
        this.list = list;
        this.callback = callback;
    }

    @NonNull
    @NotNull
    @Override
    public CountriesAdapter.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCountryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull CountriesAdapter.ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCountryBinding binding;

        ViewHolder(ItemCountryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Country country) {
            // Each bind sets both texts, so a recycled row never keeps the previous country's name
            // or code.
            binding.textViewName.setText(country.getName());
            binding.textViewCode.setText(country.getCode());
            String flag = country.getFlag();
            // The flag is loaded only when the text passes isTextValid. Otherwise imageViewFlag is
            // cleared, so a reused row shows no other country's flag.
            if (StringExpression.isTextValid(flag)) {
                Glide.with(binding.getRoot())
                        .load(flag)
                        .into(binding.imageViewFlag);
            } else {
                Glide.with(binding.getRoot()).clear(binding.imageViewFlag);
            }
            // The listener is replaced on every bind, so a reused row reports only the country it
            // now shows.
            binding.constraintLayoutCountry.setOnClickListener(v -> {
                callback.countryChanged(country);
            });
        }
    }
}
