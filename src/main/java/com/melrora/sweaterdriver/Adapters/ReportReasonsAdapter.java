/*
 * Shows report reasons as a single-choice list of radio buttons and reports the picked reason
 * through a callback. The chosen row is held as a position in one adapter field. A click stores
 * that position, notifies the callback and rebinds every row, so only that position stays checked.
 */
package com.melrora.sweaterdriver.Adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrora.sweaterdriver.Model.API.ReportReasons.BookingReportReason;
import com.melrora.sweaterdriver.Utils.SelectReportReasonCallback;
import com.melrora.sweaterdriver.databinding.ItemReportReasonBinding;

import java.util.List;

public class ReportReasonsAdapter extends RecyclerView.Adapter<ReportReasonsAdapter.ViewHolder> {

    private List<BookingReportReason> list;
    /**
     * Adapter position of the checked row; -1 means nothing has been chosen yet, so no row matches
     * it.
     */
    private int selected = -1;

    private SelectReportReasonCallback callback;

    public ReportReasonsAdapter(List<BookingReportReason> list, SelectReportReasonCallback callback) {
        this.list = list;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemReportReasonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemReportReasonBinding binding;

        public ViewHolder(ItemReportReasonBinding itemReportReasonBinding) {
            super(itemReportReasonBinding.getRoot());
            this.binding = itemReportReasonBinding;
        }

        void bind(BookingReportReason reason, int pos) {
            // Both states are set explicitly because a recycled holder may still show the check it
            // had at another position.
            if (selected == pos) {
                binding.radioButton.setChecked(true);
            } else {
                binding.radioButton.setChecked(false);
            }
            binding.radioButton.setText(reason.getReason());
            // pos is captured when the row is bound; notifyDataSetChanged after the callback
            // rebinds all rows, so the previous choice becomes unchecked.
            binding.radioButton.setOnClickListener(view -> {
                selected = pos;
                callback.onReasonSelected(reason);
                notifyDataSetChanged();
            });
        }
    }
}
