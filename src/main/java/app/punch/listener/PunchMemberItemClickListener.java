package app.punch.listener;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.activity.PunchMemberListActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchRecordActivity;
import com.taltevo.android.vendor.module.punch.adapter.holder.PunchMemberHolder;
import com.taltevo.android.vendor.module.punch.fragment.PunchStatisticsOtherFragment;
import com.taltevo.officeauto.rest.techpark.punch.PunchMemberDTO;

import app.util.CommonHelper;

public final class PunchMemberItemClickListener implements PunchMemberHolder.OnItemClickListener {
    public final PunchMemberListActivity memberListActivity;

    public PunchMemberItemClickListener(PunchMemberListActivity memberListActivity) {
        this.memberListActivity = memberListActivity;
    }

    @Override
    public final void onItemClick(PunchMemberDTO memberDTO) {
        long userId;
        if (memberDTO.getUserId() == null) {
            userId = 0L;
        } else {
            userId = memberDTO.getUserId();
        }
        if (userId > 0L) {
            if (memberListActivity.mode == 0) {
                PunchRecordActivity.actionActivity(memberListActivity, memberListActivity.organizationId,
                        memberListActivity.queryTime, userId, memberDTO.getDetailId().longValue(),
                        memberDTO.getContractName());
            } else {
                Bundle bundle = new Bundle();
                bundle.putLong(StringFog.decrypt(""), memberListActivity.organizationId);
                bundle.putString(StringFog.decrypt(""), memberListActivity.title);
                bundle.putLong(StringFog.decrypt(""), memberListActivity.queryTime);
                bundle.putLong(StringFog.decrypt(""), memberDTO.getUserId());
                bundle.putLong(StringFog.decrypt(""), memberDTO.getDetailId());
                bundle.putString(StringFog.decrypt(""), memberDTO.getContractName());
                if (memberListActivity.mode == 0) {
                    PunchRecordActivity.actionActivity(memberListActivity, memberListActivity.organizationId,
                            memberListActivity.queryTime, memberDTO.getUserId().longValue(),
                            memberDTO.getDetailId().longValue(), memberDTO.getContractName());
                } else {
                    FragmentLaunch.launch(memberListActivity, PunchStatisticsOtherFragment.class.getName(), bundle);
                }
            }
        } else {
            // Members without a registered user only get a hint.
            CommonHelper.showPositiveDialog(
                    new AlertDialog.Builder(memberListActivity).setMessage(R.string.contacts_unregister_hint),
                    R.string.contacts_i_know, null);
        }
    }
}
