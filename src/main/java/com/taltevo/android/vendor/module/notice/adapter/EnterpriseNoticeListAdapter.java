/*
 * RecyclerView adapter for notice rows, each a padded TextView built in code whose text is the
 * title, with the publisher on a second line when present. Unlike the attachment adapter, the
 * click listener is attached once per view holder in onCreateViewHolder rather than on each bind.
 * Each bind stores the row's notice as the view's tag and sets bold or normal weight from its read
 * flag.
 */
package com.taltevo.android.vendor.module.notice.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.officeauto.rest.notice.MyEnterpriseNoticeDTO;

import java.util.ArrayList;
import java.util.List;

import app.notice.click.EnterpriseNoticeClickListener;

/** The notice list: one row a notice (title, publisher), unread ones in bold; a tap tells the listener. */
public class EnterpriseNoticeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnEnterpriseNoticeListItemClickListener {
        void onItemClick(MyEnterpriseNoticeDTO dto);
    }

    public OnEnterpriseNoticeListItemClickListener onItemClickListener;
    private final List<MyEnterpriseNoticeDTO> notices = new ArrayList<>();

    public void setOnItemClickListener(OnEnterpriseNoticeListItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setData(List<MyEnterpriseNoticeDTO> list) {
        notices.clear();
        if (list != null) {
            notices.addAll(list);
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
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        // Created once per holder and given the adapter and holder rather than a notice; the
        // notice currently shown is available from the view's tag, which onBindViewHolder
        // refreshes on every bind.
        view.setOnClickListener(new EnterpriseNoticeClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyEnterpriseNoticeDTO dto = notices.get(position);
        TextView view = (TextView) holder.itemView;
        // The tag is reset on every bind, so a recycled view never keeps the previous row's
        // notice.
        view.setTag(dto);
        view.setText(dto.getPublisher() == null ? dto.getTitle() : dto.getTitle() + "\n" + dto.getPublisher());
        // Only a read flag of exactly 0 makes the row bold; a null flag or any other value shows
        // normal weight. The typeface is set both ways because a recycled view may still be bold
        // from an earlier row.
        boolean unread = dto.getReadFlag() != null && dto.getReadFlag() == 0;
        view.setTypeface(null, unread ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }
}
