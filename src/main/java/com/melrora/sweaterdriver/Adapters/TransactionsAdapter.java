/*
 * Accumulates salary transactions in pages and binds each one to a row with its salary date, paid
 * date, amount and type label. addTransactions appends items and announces only the new range, so
 * earlier rows are not rebound. Dates are reformatted through MyDate for the user's stored locale,
 * and the type code selects a localized label.
 */
package com.melrora.sweaterdriver.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrora.sweaterdriver.Model.API.Transactions.Transaction;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.Utils.MyDate;
import com.melrora.sweaterdriver.databinding.ItemTransactionBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty and only grows; nothing here removes items.
     */
    private List<Transaction> list = new ArrayList<>();

    public TransactionsAdapter(Context context) {
        this.context = context;
    }

    public void addTransactions(List<Transaction> transactions) {
        int prevSize = list.size();
        list.addAll(transactions);
        // The range starts at the old size; with 10 rows and a page of 5, rows 10 to 14 are
        // announced as inserted.
        notifyItemRangeInserted(prevSize, transactions.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemTransactionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemTransactionBinding binding;

        public ViewHolder(ItemTransactionBinding itemTransactionBinding) {
            super(itemTransactionBinding.getRoot());
            binding = itemTransactionBinding;
        }

        void bind(Transaction transaction) {
            // Passes the "yyyy-MM-dd" pattern with Locale.ENGLISH and the "EEE, dd MMMM" pattern
            // with a Locale built from User.getLocale() to MyDate.convertDate, for both the salary
            // date and the paid date.
            binding.textViewDate.setText(MyDate.convertDate("yyyy-MM-dd", "EEE, dd MMMM", transaction.getDateSalary(), Locale.ENGLISH, new Locale(User.getLocale())));
            binding.textViewPaidDate.setText(MyDate.convertDate("yyyy-MM-dd", "EEE, dd MMMM", transaction.getPaidOn(), Locale.ENGLISH, new Locale(User.getLocale())));
            // The total and the sar string are joined by a space, so a total of 150 becomes "150"
            // followed by a space and that string.
            binding.textViewAmount.setText(String.format("%s %s", transaction.getTotal(), context.getResources().getString(R.string.sar)));
            Integer type = transaction.getType();
            // Codes 0, 1 and 2 map to the commission, basic salary and cancellation labels; any
            // other code sets no label.
            if (type == 0) {
                binding.textViewType.setText(context.getResources().getString(R.string.commission));
            } else if (type == 1) {
                binding.textViewType.setText(context.getResources().getString(R.string.basic_salary));
            } else if (type == 2) {
                binding.textViewType.setText(context.getResources().getString(R.string.cancellation));
            }
        }
    }
}
