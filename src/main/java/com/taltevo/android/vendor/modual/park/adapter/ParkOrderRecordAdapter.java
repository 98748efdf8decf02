/*
 * Keeps its own copy of the records and shows each one as a padded text line. setData replaces the
 * whole list and refreshes every row. onBindViewHolder picks the text from whichever order the
 * record carries, and sends taps to the single OnItemClickListener if one is set.
 */
package com.taltevo.android.vendor.modual.park.adapter;

import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.vendor.modual.park.bean.ParkOrderRecordDto;
import com.taltevo.parking.rest.parking.ParkingRechargeOrderDTO;

import java.util.ArrayList;
import java.util.List;

/** Parking records: a recharge shows its plate, time and amount, a VIP order its space. */
public class ParkOrderRecordAdapter extends RecyclerView.Adapter<ParkOrderRecordAdapter.ViewHolder> {

    /**
     * Receives the record of the tapped row itself, not its position.
     */
    public interface OnItemClickListener {
        void onItemClick(ParkOrderRecordDto dto);
    }

    private final List<ParkOrderRecordDto> records = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Copies into the adapter's own list, so later changes to data do not reach the rows; null
     * simply clears the list.
     */
    public void setData(List<ParkOrderRecordDto> data) {
        records.clear();
        if (data != null) {
            records.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setPadding(32, 32, 32, 32);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ParkOrderRecordDto dto = records.get(position);
        ParkingRechargeOrderDTO recharge = dto.getRechargeOrderDTO();
        // A recharge comes first and shows plate, date as year-month-day, and price. Without one,
        // the VIP order's site name is used, and a record with neither shows an empty line.
        holder.textView.setText(recharge != null
                ? recharge.getPlateNumber() + "  " + DateFormat.format("yyyy-MM-dd", recharge.getRechargeTime()) + "  " + recharge.getPrice()
                : dto.getBriefOrderDTO() == null ? "" : dto.getBriefOrderDTO().getSiteName());
        // The listener holds this row's record and is replaced whenever the holder is bound to
        // another position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(dto);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public ViewHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
