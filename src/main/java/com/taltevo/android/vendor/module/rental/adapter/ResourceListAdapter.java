/*
 * Shows the bookable sites of one day in a RecyclerView. setData stores the day's start and
 * replaces or extends the site list, and each bind turns a site's rules into the bar's time models
 * through ReserveUtils, using that day start and reservedText. Taps on a row's bar or labels go to
 * listener objects that hold the row's holder, and the holder reaches back through its adapter to
 * the single onItemClickListener. That listener is read at tap time, so it can be set before or
 * after the data.
 */
package com.taltevo.android.vendor.module.rental.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.oa.base.view.LabelsView;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;
import com.taltevo.android.vendor.module.rental.view.RoomTimeLayout;
import com.taltevo.customsp.rest.rentalv2.FindRentalSitesRestResponse;

import java.util.ArrayList;
import java.util.List;

import app.rental.viewholder.listener.TimeItemClickListener;
import app.rental.viewholder.listener.TimeLabelClickListener;

/**
 * The bookable sites of a day: name, items as labels and the day's half-hour bar; a tap on the bar tells which site and
 * half hour, a tap on a label which site.
 */
public class ResourceListAdapter extends RecyclerView.Adapter<ResourceListAdapter.TimeViewHolder> {

    /**
     * position is the site's row; index is -1 for a label tap, and firstVisibleIndex is the bar's
     * first visible index at the moment of the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, int index, int firstVisibleIndex);
    }

    public OnItemClickListener onItemClickListener;
    public final List<FindRentalSitesRestResponse.Site> sites = new ArrayList<>();
    public long dayStart;
    /**
     * Read only at bind time, so a new value shows on rows bound after it is set, or after the
     * next setData.
     */
    public String reservedText;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * With append false the list is cleared first, so setData(day, null, false) leaves it empty;
     * with append true a null list keeps the rows already there. dayStart is replaced either way,
     * and every row is rebound with it.
     */
    public void setData(long dayStart, List<FindRentalSitesRestResponse.Site> data, boolean append) {
        this.dayStart = dayStart;
        if (!append) {
            sites.clear();
        }
        if (data != null) {
            sites.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TimeViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.rental_item_resource, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TimeViewHolder holder, int position) {
        FindRentalSitesRestResponse.Site site = sites.get(position);
        holder.nameView.setText(site.getSiteName());
        holder.labelsView.setLabels(site.getSiteItems());
        holder.roomTimeLayout.setTimeModels(ReserveUtils.getTimeModels(dayStart, site.getRules(), reservedText));
    }

    @Override
    public int getItemCount() {
        return sites.size();
    }

    public static class TimeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so a tap can reach the adapter's current listener.
         */
        public final ResourceListAdapter this$0;
        public final TextView nameView;
        public final RoomTimeLayout roomTimeLayout;
        public final LabelsView labelsView;

        public TimeViewHolder(ResourceListAdapter adapter, View itemView) {
            super(itemView);
            this$0 = adapter;
            nameView = itemView.findViewById(R.id.tv_site_name);
            roomTimeLayout = itemView.findViewById(R.id.room_time_layout);
            roomTimeLayout.setOnItemClickListener(new TimeItemClickListener(this));
            labelsView = itemView.findViewById(R.id.labels_view);
            labelsView.setOnLabelClickListener(new TimeLabelClickListener(this));
        }

        /** A tap on the site's labels opens the site, as a tap on its bar does. */
        public void handleLabelClick() {
            // Negative when the holder no longer stands for a row, and then the tap is dropped.
            int adapterPosition = getAdapterPosition();
            if (this$0.onItemClickListener != null && adapterPosition >= 0) {
                this$0.onItemClickListener.onItemClick(adapterPosition, -1, roomTimeLayout.getFirstVisibleIndex());
            }
        }
    }
}
