/*
 * Lists communities as plain text rows and reports a tap to the listener given at construction.
 * Rows are built in code as padded TextViews, with no layout file.
 */
package com.taltevo.android.vendor.module.rental.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.customsp.rest.rentalv2.CommunityDTO;

import java.util.List;

/** The community filter: one row a community with bookable resources; a tap chooses it. */
public class ResourceAddressFilterAdapter extends RecyclerView.Adapter<ResourceAddressFilterAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(CommunityDTO communityDTO);
    }

    /**
     * The caller's list is kept as given, not copied, so changes to it show only after the caller
     * notifies this adapter.
     */
    public final List<CommunityDTO> communities;
    public final OnItemClickListener onItemClickListener;

    public ResourceAddressFilterAdapter(List<CommunityDTO> communities, OnItemClickListener onItemClickListener) {
        this.communities = communities;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // setPadding takes pixels: 32 at the sides and 24 above and below.
        textView.setPadding(32, 24, 32, 24);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CommunityDTO community = communities.get(position);
        holder.textView.setText(community.getCommunityName());
        // The click listener is set again on each bind, so a recycled row reports the community it
        // now shows.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must not be null; it is called without a check.
                onItemClickListener.onItemClick(community);
            }
        });
    }

    @Override
    public int getItemCount() {
        return communities.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public ViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
