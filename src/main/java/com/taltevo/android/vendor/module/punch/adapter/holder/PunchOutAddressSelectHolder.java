/*
 * Shows a go-out address choice: the place name on the first line, its address on the second. Both
 * views are found once in the constructor. A tap passes the choice to the listener given to
 * bindData.
 */
package com.taltevo.android.vendor.module.punch.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.vendor.module.punch.event.PunchAddressSelect;

/** A row of the go-out address picker: the place's name and address. */
public class PunchOutAddressSelectHolder extends RecyclerView.ViewHolder {

    public interface OnItemClickListener {
        void onItemClick(PunchAddressSelect punchAddressSelect);
    }

    private final TextView nameView;
    private final TextView addressView;

    public PunchOutAddressSelectHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(android.R.id.text1);
        addressView = itemView.findViewById(android.R.id.text2);
    }

    public void bindData(PunchAddressSelect select, OnItemClickListener listener) {
        nameView.setText(select.getName());
        addressView.setText(select.getAddress());
        // The listener captures this bind's choice. A recycled row therefore reports the place it
        // now shows, not an earlier one.
        itemView.setOnClickListener(v -> listener.onItemClick(select));
    }
}
