package punch.fragment.callback;

import com.taltevo.android.vendor.module.punch.activity.PunchRecordActivity;
import com.taltevo.android.vendor.module.punch.adapter.PunchAbnormalAdapter;
import com.taltevo.android.vendor.module.punch.adapter.holder.PunchAbnormalSubItemHolder;
import com.taltevo.android.vendor.module.punch.fragment.PunchStatisticsMyFragment;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusItemDetailDTO;

public final class StatisticsMyAbnormalSubItemClickListener implements PunchAbnormalAdapter.onPunchAbnormalSubItemClickListener {
    public final PunchStatisticsMyFragment fragment;

    @Override // com.taltevo.android.vendor.module.punch.adapter.PunchAbnormalAdapter.onPunchAbnormalSubItemClickListener
    public final void onGroupItemClick(PunchAbnormalSubItemHolder punchAbnormalSubItemHolder, int i, int i2) {
        PunchStatisticsMyFragment punchStatisticsMyFragment = this.fragment;
        PunchStatusItemDetailDTO punchStatusItemDetailDTO = punchStatisticsMyFragment.punchAbnormalList.get(i).getSubItems().get(i2);
        PunchRecordActivity.actionActivity(punchStatisticsMyFragment.getContext(), punchStatisticsMyFragment.organizationId, punchStatusItemDetailDTO.getPunchDate() == null ? 0L : punchStatusItemDetailDTO.getPunchDate().longValue());
    }

    public StatisticsMyAbnormalSubItemClickListener(PunchStatisticsMyFragment punchStatisticsMyFragment) {
        this.fragment = punchStatisticsMyFragment;
    }
}
