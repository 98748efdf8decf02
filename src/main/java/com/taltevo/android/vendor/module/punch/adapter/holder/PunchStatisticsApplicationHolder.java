/*
 * Binds an exception request statistic through the base holder: the name comes from its item type,
 * then its count. A tap hands the statistic item to the listener passed at bind.
 */
package com.taltevo.android.vendor.module.punch.adapter.holder;

import android.view.View;

import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestStatisticsItemDTO;

/** An exception request row of the team statistics; a tap lists its members. */
public class PunchStatisticsApplicationHolder extends PunchStatisticsGroupHolder {

    public interface OnItemClickListener {
        void onItemClick(PunchExceptionRequestStatisticsItemDTO dto);
    }

    public PunchStatisticsApplicationHolder(View itemView) {
        super(itemView);
    }

    public void bindData(PunchExceptionRequestStatisticsItemDTO dto, OnItemClickListener listener) {
        // exceptionName gives an empty name for a null or unknown type, and bind shows 0 for a
        // null count.
        bind(exceptionName(itemView.getContext(), dto.getItemType()), dto.getNum());
        itemView.setOnClickListener(v -> listener.onItemClick(dto));
    }
}
