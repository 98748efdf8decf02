package com.taltevo.android.vendor.module.moment.adapter.holder;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.vendor.module.moment.R;

/** The last row of the messages: "older messages" to load them, or the loading state. */
public class OAAssociatesRecordMsgBottomHolder extends RecyclerView.ViewHolder {

    public interface OnLoadingHistoryListener {
        void onLoading();
    }

    public OAAssociatesRecordMsgBottomHolder(@NonNull TextView view, OnLoadingHistoryListener listener) {
        super(view);
        view.setOnClickListener(v -> listener.onLoading());
    }

    /** 0: older messages can be loaded; 1: loading. */
    public void bind(int status) {
        ((TextView) itemView).setText(status == 1 ? R.string.oa_associates_loading : R.string.oa_associates_older_messages);
    }
}
