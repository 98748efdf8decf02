package punch.fragment.callback;

import com.taltevo.android.vendor.module.punch.activity.PunchRecordActivity;
import com.taltevo.android.vendor.module.punch.adapter.PunchAbnormalAdapter;
import com.taltevo.android.vendor.module.punch.adapter.holder.PunchAbnormalSubItemHolder;
import com.taltevo.android.vendor.module.punch.fragment.PunchStatisticsOtherFragment;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusItemDetailDTO;

public final class OtherAbnormalSubItemClickListener implements PunchAbnormalAdapter.onPunchAbnormalSubItemClickListener {
    public final PunchStatisticsOtherFragment fragment;

    @Override // com.taltevo.android.vendor.module.punch.adapter.PunchAbnormalAdapter.onPunchAbnormalSubItemClickListener
    public final void onGroupItemClick(PunchAbnormalSubItemHolder punchAbnormalSubItemHolder, int i, int i2) {
        PunchStatisticsOtherFragment punchStatisticsOtherFragment = this.fragment;
        PunchStatusItemDetailDTO punchStatusItemDetailDTO = punchStatisticsOtherFragment.punchAbnormalList.get(i).getSubItems().get(i2);
        PunchRecordActivity.actionActivity(punchStatisticsOtherFragment.getContext(), punchStatisticsOtherFragment.organizationId, punchStatusItemDetailDTO.getPunchDate() == null ? 0L : punchStatusItemDetailDTO.getPunchDate().longValue(), punchStatisticsOtherFragment.userId, punchStatisticsOtherFragment.detailId, punchStatisticsOtherFragment.contractName);
    }

    public OtherAbnormalSubItemClickListener(PunchStatisticsOtherFragment punchStatisticsOtherFragment) {
        this.fragment = punchStatisticsOtherFragment;
    }
}
