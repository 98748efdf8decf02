/*
 * Shows each picture record as one text row holding its local path and its url, and passes the
 * tapped record to the listener given at construction. The list is kept by reference, so the
 * caller's later changes show once the adapter is notified.
 */
package com.taltevo.android.vendor.module.moment.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.vendor.module.moment.bean.DebugPic;

import java.util.List;

/** The uploaded pictures' records, one row each; a tap hands the record on. */
public class AssociatesDebugAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(DebugPic item);
    }

    private final List<DebugPic> items;
    private final OnItemClickListener listener;

    public AssociatesDebugAdapter(List<DebugPic> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Raw pixels, not scaled for screen density.
        row.setPadding(24, 24, 24, 24);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DebugPic item = items.get(position);
        ((TextView) holder.itemView).setText(item.getPath() + "\n" + item.getUrl());
        // Set on every bind, because recycled holders move to other records.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
