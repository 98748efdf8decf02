package app.moment.associates.listeners;

import com.taltevo.android.vendor.module.moment.activity.OAAssociatesDetailActivity;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesRecordMsgActivity;
import com.taltevo.android.vendor.module.moment.adapter.holder.OAAssociatesRecordMsgHolder;
import com.taltevo.officeauto.rest.enterprisemoment.MomentMessageDTO;

public final class RecordMsgClickListener implements OAAssociatesRecordMsgHolder.OnItemClickListener {
    private final OAAssociatesRecordMsgActivity activity;

    public RecordMsgClickListener(OAAssociatesRecordMsgActivity act) {
        activity = act;
    }

    @Override
    public final void onItemClick(MomentMessageDTO item) {
        OAAssociatesDetailActivity
                .actionActivity(
                        activity,
                        null == item.getEnterpriseMomentId() ? 0 : item.getEnterpriseMomentId(),
                        activity.organizationId,
                        false,
                        activity.appId, 
                        0
                );
    }
}
