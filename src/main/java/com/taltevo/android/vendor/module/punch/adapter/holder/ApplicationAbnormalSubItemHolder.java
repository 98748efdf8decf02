/*
 * Holds one exception request detail on the platform two-line layout. The two text views are found
 * once in the constructor and reused on every bind: the first shows the day, the second the
 * description.
 */
package com.taltevo.android.vendor.module.punch.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.utils.DateUtils;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestItemDetailDTO;

/** An exception request behind a count: its day and its text. */
public class ApplicationAbnormalSubItemHolder extends RecyclerView.ViewHolder {
    private final TextView dateView;
    private final TextView descriptionView;

    public ApplicationAbnormalSubItemHolder(View itemView) {
        super(itemView);
        dateView = itemView.findViewById(android.R.id.text1);
        descriptionView = itemView.findViewById(android.R.id.text2);
    }

    public void bindData(PunchExceptionRequestItemDetailDTO dto) {
        // A null date shows an empty string rather than being passed to
        // DateUtils.changeDateStringCN.
        dateView.setText(dto.getPunchDate() == null ? "" : DateUtils.changeDateStringCN(dto.getPunchDate()));
        descriptionView.setText(dto.getDescription());
    }
}
