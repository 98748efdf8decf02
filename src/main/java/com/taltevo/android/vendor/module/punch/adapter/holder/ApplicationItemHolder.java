/*
 * Shows one of the member's exception requests. The first line combines the request kind's name
 * with its description through a format string, the second shows the converted punch date. A tap
 * reports the request to the listener given at bind time.
 */
package com.taltevo.android.vendor.module.punch.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.officeauto.rest.approval.ExceptionRequestDTO;

/** An exception request of the member: its kind and text, and its day. */
public class ApplicationItemHolder extends RecyclerView.ViewHolder {

    public interface OnItemClickListener {
        void onItemClick(ExceptionRequestDTO requestDTO);
    }

    public ApplicationItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * A request type that is null or beyond the exception items array gives an empty kind name. A
     * null punch date leaves the second line empty.
     */
    public void bindData(ExceptionRequestDTO request, OnItemClickListener listener) {
        ((TextView) itemView.findViewById(android.R.id.text1)).setText(itemView.getContext().getString(
                R.string.oa_punch_application_format,
                PunchStatisticsGroupHolder.exceptionName(itemView.getContext(), request.getRequestType()),
                request.getDescription()));
        ((TextView) itemView.findViewById(android.R.id.text2)).setText(
                request.getPunchDate() == null ? "" : DateUtils.changeDateStringCN(request.getPunchDate()));
        // The listener is set on each bind, so a recycled row reports the request it shows now.
        itemView.setOnClickListener(v -> listener.onItemClick(request));
    }
}
