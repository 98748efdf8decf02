/*
 * Binds a punch status statistic through the base holder: the status name comes from its item
 * type, then its count. A tap hands the item to the bind-time listener.
 */
package com.taltevo.android.vendor.module.punch.adapter.holder;

import android.view.View;

import com.taltevo.officeauto.rest.techpark.punch.PunchStatusStatisticsItemDTO;

/** A punch status row of the team statistics; a tap lists its members. */
public class PunchStatisticsAttendanceHolder extends PunchStatisticsGroupHolder {

    public interface OnItemClickListener {
        void onItemClick(PunchStatusStatisticsItemDTO dto);
    }

    public PunchStatisticsAttendanceHolder(View itemView) {
        super(itemView);
    }

    public void bindData(PunchStatusStatisticsItemDTO dto, OnItemClickListener listener) {
        // statusName gives an empty name for a null or unknown type, and bind shows 0 for a null
        // count.
        bind(statusName(itemView.getContext(), dto.getItemType()), dto.getNum());
        itemView.setOnClickListener(v -> listener.onItemClick(dto));
    }
}
