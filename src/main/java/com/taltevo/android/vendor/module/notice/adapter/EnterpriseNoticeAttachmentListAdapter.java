/*
 * RecyclerView adapter that shows one padded, full-width TextView per attachment name, built in
 * code rather than inflated from a layout. setData copies the given list into the adapter's own
 * list, so later changes to the caller's list do not reach the rows until setData is called again.
 * Every bind installs a fresh click listener that captures that row's attachment.
 */
package com.taltevo.android.vendor.module.notice.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.officeauto.rest.notice.EnterpriseNoticeAttachmentDTO;

import java.util.ArrayList;
import java.util.List;

/** A notice's attachments: one row a file name; a tap tells the listener. */
public class EnterpriseNoticeAttachmentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnEnterpriseNoticeAttachmentListItemClickListener {
        void onItemClick(EnterpriseNoticeAttachmentDTO dto);
    }

    private OnEnterpriseNoticeAttachmentListItemClickListener onItemClickListener;
    private final List<EnterpriseNoticeAttachmentDTO> attachments = new ArrayList<>();

    public void setOnItemClickListener(OnEnterpriseNoticeAttachmentListItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setData(List<EnterpriseNoticeAttachmentDTO> list) {
        // Clearing first and skipping null means setData(null) empties the list;
        // notifyDataSetChanged then redraws every row, since no finer change is computed.
        attachments.clear();
        if (list != null) {
            attachments.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        int padding = parent.getResources().getDimensionPixelSize(R.dimen.enterprise_notice_padding);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract and no extra
        // fields are needed.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EnterpriseNoticeAttachmentDTO dto = attachments.get(position);
        ((TextView) holder.itemView).setText(dto.getName());
        holder.itemView.setOnClickListener(v -> {
            // The listener field is read at click time, so a listener set after binding is used,
            // and taps before any listener is set do nothing.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(dto);
            }
        });
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }
}
