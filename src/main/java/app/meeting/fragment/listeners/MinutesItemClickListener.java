package app.meeting.fragment.listeners;

import android.os.Bundle;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.meeting.activity.OAMinutesDetailActivity;
import com.taltevo.android.vendor.module.meeting.adapter.holder.OAMeetingMinutesItemHolder;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingMinutesFragment;
import com.taltevo.officeauto.rest.meeting.record.MeetingRecordSimpleInfoDTO;

public final class MinutesItemClickListener implements OAMeetingMinutesItemHolder.OnItemClickListener {
    public final OAMeetingMinutesFragment fragment;

    public MinutesItemClickListener(OAMeetingMinutesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(MeetingRecordSimpleInfoDTO meetingRecordSimpleInfoDTO) {
        long recordId = meetingRecordSimpleInfoDTO.getMeetingRecordId() == null ? 0L : meetingRecordSimpleInfoDTO.getMeetingRecordId().longValue();
        Bundle bundle = new Bundle();
        bundle.putLong(StringFog.decrypt(""), recordId);
        bundle.putLong(StringFog.decrypt(""), fragment.organizationId);
        OAMinutesDetailActivity.actionActivity(fragment.getContext(), bundle);
    }
}
