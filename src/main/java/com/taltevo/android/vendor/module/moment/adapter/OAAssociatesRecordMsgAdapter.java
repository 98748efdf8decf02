/*
 * Shows the messages as text rows, followed by one bottom row while bottomVisible is true. The row
 * type follows the position: below messages.size() it is a message holder that reports taps, and
 * at messages.size() it is the bottom holder, which shows status and asks the history listener for
 * older messages when tapped. Every setter redraws the whole list.
 */
package com.taltevo.android.vendor.module.moment.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.vendor.module.moment.adapter.holder.OAAssociatesRecordMsgBottomHolder;
import com.taltevo.android.vendor.module.moment.adapter.holder.OAAssociatesRecordMsgHolder;
import com.taltevo.officeauto.rest.enterprisemoment.MomentMessageDTO;

import java.util.ArrayList;
import java.util.List;

/** The messages, then (while older ones can be loaded) the bottom row. */
public class OAAssociatesRecordMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public and live; changes made through it show only after a notify.
     */
    public final List<MomentMessageDTO> messages = new ArrayList<>();
    private final OAAssociatesRecordMsgHolder.OnItemClickListener itemListener;
    private final OAAssociatesRecordMsgBottomHolder.OnLoadingHistoryListener historyListener;
    /**
     * Starts at 0, so the bottom row first offers older messages.
     */
    private int status;
    /**
     * True from the start, so a new adapter already shows the bottom row.
     */
    private boolean bottomVisible = true;

    public OAAssociatesRecordMsgAdapter(OAAssociatesRecordMsgHolder.OnItemClickListener itemListener,
            OAAssociatesRecordMsgBottomHolder.OnLoadingHistoryListener historyListener) {
        this.itemListener = itemListener;
        this.historyListener = historyListener;
    }

    public void setData(List<MomentMessageDTO> list) {
        messages.clear();
        if (list != null) {
            messages.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** 0: older messages can be loaded; 1: loading. */
    public void updateStatus(int status) {
        this.status = status;
        notifyDataSetChanged();
    }

    public void setBootomViewVisiable(boolean visible) {
        bottomVisible = visible;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 messages and the bottom row visible there are 4 rows: positions 0 to 2 are type 0
        // and position 3 is type 1. With the bottom row hidden, type 1 is never asked for.
        return position < messages.size() ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        // Both types use the same padded TextView; only the holder differs.
        return viewType == 0 ? new OAAssociatesRecordMsgHolder(row, itemListener)
                : new OAAssociatesRecordMsgBottomHolder(row, historyListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OAAssociatesRecordMsgHolder) {
            ((OAAssociatesRecordMsgHolder) holder).bind(messages.get(position));
        } else {
            ((OAAssociatesRecordMsgBottomHolder) holder).bind(status);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size() + (bottomVisible ? 1 : 0);
    }
}
