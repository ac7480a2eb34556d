/*
 * Shows a list of image Uris in a RecyclerView, each row with a remove button. The adapter keeps
 * the caller's own list, so addImage, the remove button and getList all act on that one list, and
 * every change is followed by a full refresh.
 */
package com.melrora.sweaterdriver.Adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrora.sweaterdriver.databinding.ItemVehicleCapturedBinding;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CapturedImagesAdapter extends RecyclerView.Adapter<CapturedImagesAdapter.ViewHolder> {
    private List<Uri> list;

    public CapturedImagesAdapter(List<Uri> list) {
        this.list = list;
    }

    /**
     * Appends to the shared list, so the caller's list grows too, then redraws every row.
     */
    public void addImage(Uri uri){
        list.add(uri);
        notifyDataSetChanged();
    }

    public List<Uri> getList(){
        return list;
    }

    @NonNull
    @NotNull
    @Override
    public CapturedImagesAdapter.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemVehicleCapturedBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull CapturedImagesAdapter.ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return list == null ? 0 : list.size();
    }

     class ViewHolder extends RecyclerView.ViewHolder{

        private final ItemVehicleCapturedBinding binding;

        public ViewHolder(ItemVehicleCapturedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Uri uri){
            binding.imageViewCaptured.setImageURI(uri);
            binding.imageViewRemove.setOnClickListener(v -> {
                // List.remove(Object) drops the first element equal to this Uri; the full refresh
                // then rebinds the remaining rows at their new positions.
                list.remove(uri);
                notifyDataSetChanged();
            });
        }
    }
}
