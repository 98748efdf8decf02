package com.taltevo.android.vendor.module.moment.adapter.holder;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.vendor.module.moment.R;

/** The feed's first row while there are unread messages (comments and likes on the user's moments). */
public class OAAssociatesMianMsgHolder extends RecyclerView.ViewHolder {

    public interface OnItemClickListener {
        void onItemClick();
    }

    public OAAssociatesMianMsgHolder(@NonNull TextView view, OnItemClickListener listener) {
        super(view);
        view.setOnClickListener(v -> listener.onItemClick());
    }

    public void bind(int unreadCount) {
        ((TextView) itemView).setText(itemView.getContext().getString(R.string.oa_associates_new_messages, unreadCount));
    }
}
