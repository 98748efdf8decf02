package punch.fragment.callback;

import com.taltevo.android.vendor.module.punch.activity.PunchExceptionMemberActivity;
import com.taltevo.android.vendor.module.punch.adapter.holder.PunchStatisticsApplicationHolder;
import com.taltevo.android.vendor.module.punch.fragment.PunchStatisticsDayFragment;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestStatisticsItemDTO;

public final class StatisticsDayItemClickListener implements PunchStatisticsApplicationHolder.OnItemClickListener {
    public final PunchStatisticsDayFragment fragment;

    @Override // com.taltevo.android.vendor.module.punch.adapter.holder.PunchStatisticsApplicationHolder.OnItemClickListener
    public final void onItemClick(PunchExceptionRequestStatisticsItemDTO punchExceptionRequestStatisticsItemDTO) {
        PunchStatisticsDayFragment punchStatisticsDayFragment = this.fragment;
        PunchExceptionMemberActivity.actionActivity(punchStatisticsDayFragment.getContext(), punchStatisticsDayFragment.organizationId, punchStatisticsDayFragment.departmentId, punchStatisticsDayFragment.departmentName, punchStatisticsDayFragment.queryDate, punchExceptionRequestStatisticsItemDTO.getItemType().byteValue(), punchStatisticsDayFragment.reportType);
    }

    public StatisticsDayItemClickListener(PunchStatisticsDayFragment punchStatisticsDayFragment) {
        this.fragment = punchStatisticsDayFragment;
    }
}
