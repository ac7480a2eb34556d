/*
 * Shows month names with one highlighted as selected. A tap moves the highlight, redraws all rows
 * and passes the tapped month's number to the callback in a MyGeneric. It works like DaysAdapter,
 * except that setList does not trigger a redraw.
 */
package com.melrora.sweaterdriver.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrora.sweaterdriver.Model.Month;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.Utils.MyCallback;
import com.melrora.sweaterdriver.Utils.MyGeneric;
import com.melrora.sweaterdriver.databinding.ItemMonthBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class MonthsAdapter extends RecyclerView.Adapter<MonthsAdapter.ViewHolder> {
    private Context context;
    /**
     * Highlighted position, compared with each bind position, so an index outside the list
     * highlights nothing.
     */
    private int selectedIndex;
    private List<Month> list;
    private MyCallback myCallback;

    public MonthsAdapter(Context context, int selectedIndex, MyCallback myCallback) {
        this.context = context;
        this.selectedIndex = selectedIndex;
        this.myCallback = myCallback;
        this.list = new ArrayList<>();
    }

    @NonNull
    @NotNull
    @Override
    public MonthsAdapter.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMonthBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MonthsAdapter.ViewHolder holder, int position) {
        holder.bind(list.get(position), position);
        holder.itemView.setOnClickListener(v -> {
            selectedIndex = position;
            // Redrawing all rows is needed so the old selection loses its colors as well.
            notifyDataSetChanged();
            MyGeneric generic = new MyGeneric<>();
            // selectedIndex was just set to position, so this reads the tapped month.
            generic.setValue(list.get(selectedIndex).getMonthNumber());
            myCallback.onCalled(generic);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Only swaps the reference; rows show the new months once the adapter is next notified or
     * rebound.
     */
    public void setList(List<Month> list) {
        this.list = list;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemMonthBinding binding;

        public ViewHolder(ItemMonthBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Month month, int position) {
            binding.textViewMonth.setText(month.getMonthName());
            // Both branches set background and text color, so a recycled row never mixes the two
            // looks.
            if (selectedIndex == position) {
                binding.frameLayout.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
                binding.textViewMonth.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                binding.frameLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                binding.textViewMonth.setTextColor(context.getResources().getColor(R.color.colorAccent));
            }
        }
    }
}
