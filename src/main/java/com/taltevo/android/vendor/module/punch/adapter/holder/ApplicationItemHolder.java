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

    public void bindData(ExceptionRequestDTO request, OnItemClickListener listener) {
        String[] kinds = itemView.getResources().getStringArray(R.array.oa_punch_exception_items);
        Byte type = request.getRequestType();
        String kind = type != null && type >= 0 && type < kinds.length ? kinds[type] : "";
        ((TextView) itemView.findViewById(android.R.id.text1)).setText(
                itemView.getContext().getString(R.string.oa_punch_application_format, kind, request.getDescription()));
        ((TextView) itemView.findViewById(android.R.id.text2)).setText(
                request.getPunchDate() == null ? "" : DateUtils.changeDateStringCN(request.getPunchDate()));
        itemView.setOnClickListener(v -> listener.onItemClick(request));
    }
}
