package punch.fragment.callback;

import android.os.Bundle;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.vendor.module.punch.activity.PunchRecordActivity;
import com.taltevo.android.vendor.module.punch.adapter.holder.PunchExceptionRequestListHolder;
import com.taltevo.android.vendor.module.punch.fragment.PunchExceptionRequestListFragment;
import com.taltevo.android.vendor.module.punch.fragment.PunchStatisticsOtherFragment;
import com.taltevo.officeauto.rest.techpark.punch.PunchMemberDTO;

import java.util.Objects;

public final class ExceptionRequestListItemClickListener implements PunchExceptionRequestListHolder.OnItemClickListener {
    public final PunchExceptionRequestListFragment fragment;

    @Override // com.taltevo.android.vendor.module.punch.adapter.holder.PunchExceptionRequestListHolder.OnItemClickListener
    public final void onItemClick(PunchMemberDTO punchMemberDTO) {
        PunchExceptionRequestListFragment punchExceptionRequestListFragment = this.fragment;
        Objects.requireNonNull(punchExceptionRequestListFragment);
        Bundle bundle = new Bundle();
        bundle.putLong(StringFog.decrypt(""), punchExceptionRequestListFragment.organizationId);
        bundle.putString(StringFog.decrypt(""), punchExceptionRequestListFragment.organizationName);
        bundle.putLong(StringFog.decrypt(""), punchExceptionRequestListFragment.queryDate);
        bundle.putLong(StringFog.decrypt(""), punchMemberDTO.getUserId());
        bundle.putLong(StringFog.decrypt(""), punchMemberDTO.getDetailId());
        bundle.putString(StringFog.decrypt(""), punchMemberDTO.getContractName());
        bundle.putByte(StringFog.decrypt(""), punchExceptionRequestListFragment.reportType);
        if (punchExceptionRequestListFragment.launchMode == 0) {
            PunchRecordActivity.actionActivity(punchExceptionRequestListFragment.getContext(), punchExceptionRequestListFragment.organizationId, punchExceptionRequestListFragment.queryDate, punchMemberDTO.getUserId().longValue(), punchMemberDTO.getDetailId().longValue(), punchMemberDTO.getContractName());
        } else {
            FragmentLaunch.launch(punchExceptionRequestListFragment.getContext(), PunchStatisticsOtherFragment.class.getName(), bundle);
        }
    }

    public ExceptionRequestListItemClickListener(PunchExceptionRequestListFragment punchExceptionRequestListFragment) {
        this.fragment = punchExceptionRequestListFragment;
    }
}
