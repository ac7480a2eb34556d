/*
 * Shows ticket reasons as tappable tiles with an image and a name, highlighting the one chosen
 * last. Selection is tracked by reason id rather than by position. A tap reports the reason to the
 * owner through MyCallback in a MyGeneric, stores its id and rebinds every row so the backgrounds
 * update.
 */
package com.melrora.sweaterdriver.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melrora.sweaterdriver.Model.API.TicketReasons.TicketReason;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.Utils.MyCallback;
import com.melrora.sweaterdriver.Utils.MyGeneric;
import com.melrora.sweaterdriver.databinding.ItemTicketReasonBinding;

import java.util.List;

public class TicketReasonsAdapter extends RecyclerView.Adapter<TicketReasonsAdapter.ViewHolder> {

    /**
     * Must not be null, since getItemCount calls size on it directly.
     */
    private final List<TicketReason> list;
    private final Context context;
    /**
     * Id of the chosen reason; -1 marks no choice and matches only a reason whose id is -1.
     */
    private int selectedId = -1;
    private final MyCallback myCallback;

    public TicketReasonsAdapter(Context context, List<TicketReason> list, MyCallback myCallback) {
        this.context = context;
        this.list = list;
        this.myCallback = myCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemTicketReasonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(list.get(position));
        // The listener captures the position from this bind; the callback runs before the id is
        // stored, and notifyDataSetChanged then redraws all tiles.
        holder.itemView.setOnClickListener(view -> {
            MyGeneric myGeneric = new MyGeneric();
            myGeneric.setValue(list.get(position));
            myCallback.onCalled(myGeneric);
            selectedId = list.get(position).getId();
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemTicketReasonBinding binding;

        public ViewHolder(ItemTicketReasonBinding itemTicketReasonBinding) {
            super(itemTicketReasonBinding.getRoot());
            binding = itemTicketReasonBinding;
        }


        void bind(TicketReason reason) {
            Glide.with(binding.getRoot()).load(reason.getImage()).into(binding.imageViewImage);
            binding.textViewName.setText(reason.getName());

            // Both backgrounds are set explicitly because a recycled holder keeps the one from its
            // last reason.
            if (selectedId == reason.getId()) {
                binding.lyReason.setBackground(ContextCompat.getDrawable(context, R.drawable._background_reason_selected));
            } else {
                binding.lyReason.setBackground(ContextCompat.getDrawable(context, R.drawable._background_reason_not_selected));
            }
        }
    }
}
