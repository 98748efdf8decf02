package punch.fragment.callback;

import com.taltevo.android.vendor.module.punch.activity.PunchStatusMemberActivity;
import com.taltevo.android.vendor.module.punch.adapter.holder.PunchStatisticsAttendanceHolder;
import com.taltevo.android.vendor.module.punch.fragment.PunchStatisticsDayFragment;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusStatisticsItemDTO;

public final class StatisticsDayAttendanceClickListener implements PunchStatisticsAttendanceHolder.OnItemClickListener {
    public final PunchStatisticsDayFragment fragment;

    @Override // com.taltevo.android.vendor.module.punch.adapter.holder.PunchStatisticsAttendanceHolder.OnItemClickListener
    public final void onItemClick(PunchStatusStatisticsItemDTO punchStatusStatisticsItemDTO) {
        PunchStatisticsDayFragment punchStatisticsDayFragment = this.fragment;
        PunchStatusMemberActivity.actionActivity(punchStatisticsDayFragment.getContext(), punchStatisticsDayFragment.organizationId, punchStatisticsDayFragment.departmentId, punchStatisticsDayFragment.departmentName, punchStatisticsDayFragment.queryDate, punchStatusStatisticsItemDTO.getItemType().byteValue(), punchStatisticsDayFragment.reportType);
    }

    public StatisticsDayAttendanceClickListener(PunchStatisticsDayFragment punchStatisticsDayFragment) {
        this.fragment = punchStatisticsDayFragment;
    }
}
