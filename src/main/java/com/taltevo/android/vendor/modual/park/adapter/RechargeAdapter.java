/*
 * Shows recharge rates as padded text rows and keeps track of a single selected index. setList
 * loads the rates and resets the selection to the first. A tap moves the selection, redraws every
 * row so only one stays highlighted, and tells the OnSelectListener. getSelectedItem lets the
 * caller read the current choice, and each row shows the discount text unless it is null or custom
 * recharge is on.
 */
package com.taltevo.android.vendor.modual.park.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.parking.rest.parking.ParkingRechargeRateDTO;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/** A card's recharge rates: name and price each; one is selected (the first at the start), a tap selects another. */
public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.ViewHolder> {
    /**
     * Always prints two decimals: 12.5 shows as 12.50 and 3 as 3.00.
     */
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.00");

    public interface OnSelectListener {
        void onSelect(ParkingRechargeRateDTO item, int position);
    }

    private final String monthlyDiscount;
    private final List<ParkingRechargeRateDTO> rates = new ArrayList<>();
    private OnSelectListener onSelectListener;
    private int selectedPosition;
    private boolean customRecharge;

    public RechargeAdapter(String monthlyDiscount) {
        this.monthlyDiscount = monthlyDiscount;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    /**
     * list must not be null, and the selection goes back to position 0 on every load.
     */
    public void setList(List<ParkingRechargeRateDTO> list) {
        rates.clear();
        rates.addAll(list);
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    /**
     * Only changes how rows are drawn the next time they are bound; it does not refresh the list
     * itself.
     */
    public void setCustomRecharge(boolean customRecharge) {
        this.customRecharge = customRecharge;
    }

    /** An expired card's own rate (not one of the lot's rates). */
    public boolean isCustomRecharge() {
        return customRecharge;
    }

    /**
     * Needs at least one rate: on an empty list selectedPosition is 0, and get then throws.
     */
    public ParkingRechargeRateDTO getSelectedItem() {
        return rates.get(selectedPosition);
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
        ParkingRechargeRateDTO rate = rates.get(position);
        // For example, a rate named Monthly priced 300 reads Monthly, two spaces, 300.00, then two
        // spaces and the discount text when a discount is set and custom recharge is off.
        holder.textView.setText(rate.getRateName() + "  " + DECIMAL_FORMAT.format(rate.getPrice())
                + (monthlyDiscount == null || customRecharge ? "" : "  " + monthlyDiscount));
        holder.textView.setBackgroundResource(position == selectedPosition ? R.color.park_rate_selected : android.R.color.transparent);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the row is tapped, not when it was bound, so it matches
            // the row's current place in the list.
            int clicked = holder.getAdapterPosition();
            selectedPosition = clicked;
            // Rebinding every row is what clears the old highlight and paints the new one.
            notifyDataSetChanged();
            if (onSelectListener != null) {
                onSelectListener.onSelect(rates.get(clicked), clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rates.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public ViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
