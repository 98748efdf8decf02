/*
 * Shows one day detail of a punch status on the platform two-line layout. The text views are found
 * once in the constructor and reused each time bindData runs.
 */
package com.taltevo.android.vendor.module.punch.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.utils.DateUtils;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusItemDetailDTO;

/** A day behind a punch status: the date and what happened. */
public class PunchAbnormalSubItemHolder extends RecyclerView.ViewHolder {
    private final TextView dateView;
    private final TextView descriptionView;

    public PunchAbnormalSubItemHolder(View itemView) {
        super(itemView);
        dateView = itemView.findViewById(android.R.id.text1);
        descriptionView = itemView.findViewById(android.R.id.text2);
    }

    public void bindData(PunchStatusItemDetailDTO dto) {
        // A null date shows an empty string instead of going through DateUtils.changeDateStringCN.
        dateView.setText(dto.getPunchDate() == null ? "" : DateUtils.changeDateStringCN(dto.getPunchDate()));
        descriptionView.setText(dto.getDescription());
    }
}
