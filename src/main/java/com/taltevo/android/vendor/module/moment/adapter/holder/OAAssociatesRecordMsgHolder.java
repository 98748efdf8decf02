/*
 * Shows a message as the operator's name and the content, and hands the message to the listener on
 * a tap.
 */
package com.taltevo.android.vendor.module.moment.adapter.holder;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.officeauto.rest.enterprisemoment.MomentMessageDTO;

/** A message: who commented on or liked which moment; a tap opens the moment. */
public class OAAssociatesRecordMsgHolder extends RecyclerView.ViewHolder {

    public interface OnItemClickListener {
        void onItemClick(MomentMessageDTO item);
    }

    private final OnItemClickListener listener;

    public OAAssociatesRecordMsgHolder(@NonNull TextView view, OnItemClickListener listener) {
        super(view);
        this.listener = listener;
    }

    /**
     * String concatenation turns a null name or content into the text "null".
     */
    public void bind(MomentMessageDTO message) {
        ((TextView) itemView).setText(message.getOperatorName() + ": " + message.getContent());
        // Called without a null check, so the listener must be non-null; it is reset on each bind
        // to follow the current message.
        itemView.setOnClickListener(v -> listener.onItemClick(message));
    }
}
