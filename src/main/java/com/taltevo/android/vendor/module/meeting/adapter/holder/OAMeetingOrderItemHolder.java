/*
 * Binds a reservation's subject and its tags, leaving the tag layout to runnables posted to the
 * views. The constructor looks up the subject, tag scroll view, tag container and more view once
 * and posts a width updater. Each bind builds the tag list and posts a refresher for it.
 */
package com.taltevo.android.vendor.module.meeting.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.vendor.module.meeting.adapter.OAMeetingAdapter;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingTagScrollView;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationSimpleDTO;

import java.util.ArrayList;
import java.util.List;

import app.meeting.order.holder.OrderItemWidthUpdater;
import app.meeting.order.holder.TagFlowRefresher;

/** A reservation's row: its subject and a row of tags, with "more" when they overflow; a tap offers its operations. */
public class OAMeetingOrderItemHolder extends OAMeetingAdapter.Holder<MeetingReservationSimpleDTO> {

    public interface OnItemClickListener {
        void onItemClick(MeetingReservationSimpleDTO reservation);
    }

    public final TextView subjectView;
    public final OAMeetingTagScrollView tagScrollView;
    public final ViewGroup tagContainer;
    public final View moreView;
    public int tagScrollWidth;
    private final OnItemClickListener listener;

    public OAMeetingOrderItemHolder(ViewGroup parent, OnItemClickListener listener) {
        super(parent, R.layout.item_oa_meeting_order);
        this.listener = listener;
        subjectView = itemView.findViewById(R.id.tv_meeting_subject);
        tagScrollView = itemView.findViewById(R.id.tag_scroll_view);
        tagContainer = itemView.findViewById(R.id.tag_container);
        moreView = itemView.findViewById(R.id.tv_tag_more);
        // Posted to run on the UI thread after the current work, once per holder rather than once
        // per bind.
        tagScrollView.post(new OrderItemWidthUpdater(this));
    }

    @Override
    public void bindData(MeetingReservationSimpleDTO item) {
        subjectView.setText(item.getSubject());
        // The only tag is the meeting room name, added only when it is non-empty; otherwise an
        // empty list is posted.
        List<String> tags = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getMeetingRoomName())) {
            tags.add(item.getMeetingRoomName());
        }
        // Each bind posts its own refresher, carrying that bind's new list.
        tagContainer.post(new TagFlowRefresher(this, tags));
        itemView.setOnClickListener(v -> listener.onItemClick(item));
    }
}
