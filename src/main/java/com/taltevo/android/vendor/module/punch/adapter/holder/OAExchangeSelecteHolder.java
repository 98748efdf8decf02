/*
 * Binds a shift exchange target to the two-line layout: the contract name on top, the rule name
 * below. A light blue background marks the target the adapter has selected. A tap reports the
 * target and the holder's current adapter position to the listener given at bind time.
 */
package com.taltevo.android.vendor.module.punch.adapter.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.officeauto.rest.techpark.punch.ExchangeTargetDTO;

/** A colleague to exchange a shift with: the name and the shift's rule; the picked one is highlighted. */
public class OAExchangeSelecteHolder extends RecyclerView.ViewHolder {

    public interface OnItemClickListener {
        void onItemClick(ExchangeTargetDTO targetDTO, int position);
    }

    public OAExchangeSelecteHolder(View itemView) {
        super(itemView);
    }

    public void bindData(ExchangeTargetDTO target, boolean selected, OnItemClickListener listener) {
        ((TextView) itemView.findViewById(android.R.id.text1)).setText(target.getContractName());
        ((TextView) itemView.findViewById(android.R.id.text2)).setText(target.getRuleName());
        // Rows that are not picked are reset to transparent. A recycled row that was picked before
        // needs this.
        itemView.setBackgroundColor(selected ? Color.rgb(0xBB, 0xDE, 0xFB) : Color.TRANSPARENT);
        // The position is read when the tap happens, not at bind, so it follows moves in the list.
        // RecyclerView gives NO_POSITION (-1) for a holder no longer in the adapter.
        itemView.setOnClickListener(v -> listener.onItemClick(target, getAdapterPosition()));
    }
}
