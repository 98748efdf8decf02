package app.moment.associates.listeners;

import com.taltevo.android.vendor.module.moment.activity.OAAssociatesMainActivity;
import com.taltevo.android.vendor.module.moment.adapter.holder.OAAssociatesMianMsgHolder;

public final class MsgItemClickListener implements OAAssociatesMianMsgHolder.OnItemClickListener {
    private final OAAssociatesMainActivity activity;

    public MsgItemClickListener(OAAssociatesMainActivity act) {
        activity = act;
    }

    @Override
    public final void onItemClick() {
        activity.openRecordMsg(true);
    }
}
