package punch.fragment.callback;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.activity.PunchRecordActivity;
import com.taltevo.android.vendor.module.punch.adapter.holder.PunchStatusListHolder;
import com.taltevo.android.vendor.module.punch.fragment.PunchStatisticsOtherFragment;
import com.taltevo.android.vendor.module.punch.fragment.PunchStatusListFragment;
import com.taltevo.officeauto.rest.techpark.punch.PunchMemberDTO;

import java.util.Objects;

import app.util.CommonHelper;

public final class StatusListItemClickListener implements PunchStatusListHolder.OnItemClickListener {
    public final PunchStatusListFragment fragment;

    @Override // com.taltevo.android.vendor.module.punch.adapter.holder.PunchStatusListHolder.OnItemClickListener
    public final void onItemClick(PunchMemberDTO punchMemberDTO) {
        PunchStatusListFragment punchStatusListFragment = this.fragment;
        Objects.requireNonNull(punchStatusListFragment);
        if ((punchMemberDTO.getUserId() == null ? 0L : punchMemberDTO.getUserId().longValue()) > 0) {
            Bundle bundle = new Bundle();
            bundle.putLong(StringFog.decrypt(""), punchStatusListFragment.organizationId);
            bundle.putString(StringFog.decrypt(""), punchStatusListFragment.organizationName);
            bundle.putLong(StringFog.decrypt(""), punchStatusListFragment.queryDate);
            bundle.putLong(StringFog.decrypt(""), punchMemberDTO.getUserId());
            bundle.putLong(StringFog.decrypt(""), punchMemberDTO.getDetailId());
            bundle.putString(StringFog.decrypt(""), punchMemberDTO.getContractName());
            bundle.putByte(StringFog.decrypt(""), punchStatusListFragment.reportType);
            if (punchStatusListFragment.launchMode == 0) {
                PunchRecordActivity.actionActivity(punchStatusListFragment.getContext(), punchStatusListFragment.organizationId, punchStatusListFragment.queryDate, punchMemberDTO.getUserId().longValue(), punchMemberDTO.getDetailId().longValue(), punchMemberDTO.getContractName());
                return;
            } else {
                FragmentLaunch.launch(punchStatusListFragment.getContext(), PunchStatisticsOtherFragment.class.getName(), bundle);
                return;
            }
        }
        CommonHelper.showPositiveDialog(new AlertDialog.Builder(punchStatusListFragment.getContext()).setMessage(R.string.contacts_unregister_hint), R.string.contacts_i_know, null);
    }

    public StatusListItemClickListener(PunchStatusListFragment punchStatusListFragment) {
        this.fragment = punchStatusListFragment;
    }
}
