/*
 * Shows the user's rental bills in a RecyclerView. setData replaces the list and redraws it. Each
 * bind fills in the site name, the start–end time formatted by OrderDetailActivity and a status
 * text. An unpaid bill with a creation time also gets a countdown to its payment deadline. Taps go
 * to the listener set through setOnItemClickListener, if there is one.
 */
package com.taltevo.android.vendor.module.rental.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.sdk.widget.countdownview.CountdownView;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.activity.OrderDetailActivity;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.customsp.rest.rentalv2.SiteBillStatus;

import java.util.ArrayList;
import java.util.List;

import app.rental.viewholder.listener.CountdownEndListener;

/** The user's bookings: site, time, state; an unpaid one counts down its time to pay. */
public class OrderRecordAdapter extends RecyclerView.Adapter<OrderRecordAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(RentalBillDTO rentalBillDTO);
    }

    /**
     * The adapter's own list: setData copies the caller's entries into it, so later changes to the
     * caller's list do not show here.
     */
    private final List<RentalBillDTO> bills = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<RentalBillDTO> data) {
        // A null list clears every row.
        bills.clear();
        if (data != null) {
            bills.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rental_item_order_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final RentalBillDTO bill = bills.get(position);
        holder.tvSiteName.setText(bill.getSiteName());
        holder.tvTime.setText(OrderDetailActivity.formatTime(bill.getStartTime()) + " - "
                + OrderDetailActivity.formatTime(bill.getEndTime()));
        // A null status is read as 0 and then mapped like any other code.
        byte status = bill.getStatus() == null ? 0 : bill.getStatus();
        // Unpaid, paid and approving each have their own text; every other code shows as
        // cancelled.
        holder.tvStatus.setText(status == SiteBillStatus.UNPAID.getCode() ? R.string.rental_order_status_unpaid
                : status == SiteBillStatus.SUCCESS.getCode() ? R.string.rental_order_status_paid
                : status == SiteBillStatus.APPROVING.getCode() ? R.string.rental_order_status_approving
                : R.string.order_cancelled);
        // The countdown is stopped first because view holders are recycled. A row reused from an
        // unpaid bill would otherwise keep counting.
        holder.countdownView.stop();
        // The countdown needs a creation time, so an unpaid bill without one shows no countdown.
        boolean unpaid = status == SiteBillStatus.UNPAID.getCode() && bill.getCreateTime() != null;
        holder.countdownLayout.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        if (unpaid) {
            // The remaining time is creation time plus PAY_TIME minus now. Created at t with
            // PAY_TIME p and shown at t+x, it starts at p-x; once x is past p, the value is
            // negative.
            holder.countdownView.start(bill.getCreateTime() + OrderDetailActivity.PAY_TIME - System.currentTimeMillis());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one a tap does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bill);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvSiteName;
        public final TextView tvTime;
        public final TextView tvStatus;
        public final View countdownLayout;
        public final CountdownView countdownView;

        public ViewHolder(View itemView) {
            super(itemView);
            tvSiteName = itemView.findViewById(R.id.tv_site_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvStatus = itemView.findViewById(R.id.tv_status);
            countdownLayout = itemView.findViewById(R.id.ll_countdown);
            countdownView = itemView.findViewById(R.id.countdown_view);
            // Each holder gets its own end listener once, when it is created, not on every bind.
            countdownView.setOnCountdownEndListener(new CountdownEndListener(this));
        }
    }
}
