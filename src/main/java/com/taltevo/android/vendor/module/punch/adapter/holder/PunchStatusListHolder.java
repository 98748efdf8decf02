/*
 * Shows a member of a punch status list by contract name. A tap on the row goes to the listener
 * passed at bind, carrying that member.
 */
package com.taltevo.android.vendor.module.punch.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.officeauto.rest.techpark.punch.PunchMemberDTO;

/** A member of a punch status list. */
public class PunchStatusListHolder extends RecyclerView.ViewHolder {

    public interface OnItemClickListener {
        void onItemClick(PunchMemberDTO punchMemberDTO);
    }

    public PunchStatusListHolder(View itemView) {
        super(itemView);
    }

    public void bindData(PunchMemberDTO dto, OnItemClickListener listener) {
        ((TextView) itemView.findViewById(android.R.id.text1)).setText(dto.getContractName());
        // Replaced on every bind, so a recycled row reports the member it shows now.
        itemView.setOnClickListener(v -> listener.onItemClick(dto));
    }
}
