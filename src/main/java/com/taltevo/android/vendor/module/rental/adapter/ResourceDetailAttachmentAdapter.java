/*
 * Lists a site's attached files as plain text rows and reports a tap to the listener given at
 * construction. It reuses ResourceAddressFilterAdapter's view holder, which holds a single
 * TextView, and builds the same padded rows in code.
 */
package com.taltevo.android.vendor.module.rental.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.customsp.rest.rentalv2.RentalSiteFileDTO;

import java.util.ArrayList;
import java.util.List;

/** A resource's attached files, one row each; a tap opens the file. */
public class ResourceDetailAttachmentAdapter extends RecyclerView.Adapter<ResourceAddressFilterAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(RentalSiteFileDTO info);
    }

    /**
     * Filled from outside: ResourceDetailAttachmentActivity appends to this list directly and then
     * notifies the adapter.
     */
    public final List<RentalSiteFileDTO> files = new ArrayList<>();
    public final OnItemClickListener onItemClickListener;

    public ResourceDetailAttachmentAdapter(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ResourceAddressFilterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setPadding(32, 24, 32, 24);
        return new ResourceAddressFilterAdapter.ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ResourceAddressFilterAdapter.ViewHolder holder, int position) {
        final RentalSiteFileDTO file = files.get(position);
        // The row shows the file's name, which the attachment screen takes from the last path
        // segment of its address.
        holder.textView.setText(file.getName());
        // Set on each bind, so a recycled row opens the file it currently shows. The listener must
        // not be null.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(file);
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
