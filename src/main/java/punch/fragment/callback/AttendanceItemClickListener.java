package punch.fragment.callback;

import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.punch.activity.PunchStatusMemberActivity;
import com.taltevo.android.vendor.module.punch.adapter.holder.PunchStatisticsAttendanceHolder;
import com.taltevo.android.vendor.module.punch.fragment.PunchStaticticsMonthFragment;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusStatisticsItemDTO;

public final class AttendanceItemClickListener implements PunchStatisticsAttendanceHolder.OnItemClickListener {
    public final PunchStaticticsMonthFragment fragment;

    @Override
    public final void onItemClick(PunchStatusStatisticsItemDTO dto) {
        PunchStatusMemberActivity.actionActivity(fragment.getContext(),
                fragment.organizationId, fragment.ownerId, fragment.ownerType, DateUtils.getYearMonthByTime1(fragment.selectedTime),
                dto.getItemType().byteValue(),
                fragment.appId);
    }

    public AttendanceItemClickListener(PunchStaticticsMonthFragment fragment) {
        this.fragment = fragment;
    }
}
