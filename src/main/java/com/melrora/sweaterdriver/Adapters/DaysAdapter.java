/*
 * Shows a row of days, each with its number and name, with one highlighted as selected. A tap
 * moves the selection, redraws every row so only the new one is highlighted, and passes the tapped
 * day's date to the callback wrapped in a MyGeneric. The list starts empty and is replaced whole
 * by setList.
 */
package com.melrora.sweaterdriver.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrora.sweaterdriver.Model.Day;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.Utils.MyCallback;
import com.melrora.sweaterdriver.Utils.MyGeneric;
import com.melrora.sweaterdriver.databinding.ItemDayBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class DaysAdapter extends RecyclerView.Adapter<DaysAdapter.ViewHolder> {
    private Context context;
    private List<Day> list;
    /**
     * Position of the highlighted row, compared with each bind position, so a value outside
     * 0..size-1 highlights no row.
     */
    private int selectedIndex;
    private MyCallback myCallback;

    public DaysAdapter(Context context, int selectedIndex, MyCallback myCallback) {
        this.context = context;
        this.selectedIndex = selectedIndex;
        this.myCallback = myCallback;
        // Starting with an empty list lets getItemCount return 0 before setList is called.
        this.list = new ArrayList<>();
    }

    /**
     * Replaces the reference and redraws; selectedIndex is left unchanged, so it now marks the
     * same position in the new list.
     */
    public void setList(List<Day> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @NotNull
    @Override
    public DaysAdapter.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemDayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DaysAdapter.ViewHolder holder, int position) {
        holder.bind(list.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The full refresh is needed because the previously selected row must also rebind
                // to lose its highlight.
                selectedIndex = position;
                notifyDataSetChanged();
                MyGeneric generic = new MyGeneric();
                generic.setValue(list.get(position).getDate());
                myCallback.onCalled(generic);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemDayBinding binding;

        public ViewHolder(ItemDayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Day day, int position) {
            binding.textViewDayNumber.setText(String.valueOf(day.getDayNumber()));
            binding.textViewDayName.setText(day.getDayName());
            // Both branches set all three colors, so a recycled row never keeps colors from the
            // other state.
            if (selectedIndex == position) {
                binding.textViewDayName.setTextColor(context.getResources().getColor(R.color.white));
                binding.textViewDayNumber.setTextColor(context.getResources().getColor(R.color.white));
                binding.constraintLayout.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            } else {
                binding.textViewDayName.setTextColor(context.getResources().getColor(R.color.colorAccent));
                binding.textViewDayNumber.setTextColor(context.getResources().getColor(R.color.colorAccent));
                binding.constraintLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }
    }
}
