package app.punch.listener;

import com.taltevo.android.vendor.module.punch.activity.PunchOutDetailActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchRecordActivity;
import com.taltevo.android.vendor.module.punch.adapter.PunchRecordAdapter;
import com.taltevo.officeauto.rest.techpark.punch.PunchLogDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchType;

public final class PunchRecordItemClickListener implements PunchRecordAdapter.OnItemClickListener {
    public final PunchRecordActivity recordActivity;

    public PunchRecordItemClickListener(PunchRecordActivity recordActivity) {
        this.recordActivity = recordActivity;
    }

    @Override
    public final void onItemClick(PunchLogDTO punchLogDTO) {
        PunchType punchType = PunchType.fromCode(punchLogDTO.getPunchType());
        Long id = punchLogDTO.getId();
        // Only go-out punches have a detail page.
        if (punchType.equals(PunchType.GO_OUT) && id != null) {
            PunchOutDetailActivity.actionActivity(recordActivity, recordActivity.organizationId, id,
                    recordActivity.userId, recordActivity.detailId);
        }
    }
}
