/*
 * Shows a liking user's name and, on a tap, hands that user's record to the listener given at
 * construction.
 */
package com.taltevo.android.vendor.module.moment.adapter.holder;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.officeauto.rest.enterprisemoment.FavouriteDTO;

/** One user who likes the moment; a tap opens the user's contact card. */
public class OAAssociatesLikeHolder extends RecyclerView.ViewHolder {

    public interface OnItemClickListener {
        void onItemClick(FavouriteDTO item);
    }

    private final OnItemClickListener listener;

    public OAAssociatesLikeHolder(@NonNull TextView view, OnItemClickListener listener) {
        super(view);
        this.listener = listener;
    }

    public void bind(FavouriteDTO item) {
        ((TextView) itemView).setText(item.getUserName());
        // The listener is called without a null check, so it must be non-null; it is set on each
        // bind so that a recycled holder reports its current user.
        itemView.setOnClickListener(v -> listener.onItemClick(item));
    }
}
