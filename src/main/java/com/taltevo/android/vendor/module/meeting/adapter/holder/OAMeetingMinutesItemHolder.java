/*
 * Shows a minutes record's subject in a one-line row and reports that record to the listener when
 * tapped.
 */
package com.taltevo.android.vendor.module.meeting.adapter.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.vendor.module.meeting.adapter.OAMeetingAdapter;
import com.taltevo.officeauto.rest.meeting.record.MeetingRecordSimpleInfoDTO;

/** A row of the meeting minutes list; a tap opens the minutes. */
public class OAMeetingMinutesItemHolder extends OAMeetingAdapter.Holder<MeetingRecordSimpleInfoDTO> {

    public interface OnItemClickListener {
        void onItemClick(MeetingRecordSimpleInfoDTO meetingRecordSimpleInfoDTO);
    }

    private final OnItemClickListener listener;

    public OAMeetingMinutesItemHolder(ViewGroup parent, OnItemClickListener listener) {
        // This layout's root is a TextView, which the cast in bindData relies on.
        super(parent, android.R.layout.simple_list_item_1);
        this.listener = listener;
    }

    @Override
    public void bindData(MeetingRecordSimpleInfoDTO item) {
        ((TextView) itemView).setText(item.getSubject());
        // Replaced on each bind, so a recycled row never reports the record it showed before.
        itemView.setOnClickListener(v -> listener.onItemClick(item));
    }
}
