package app.moment.associates.listeners;

import com.taltevo.android.vendor.module.moment.activity.OAAssociatesRecordMsgActivity;
import com.taltevo.android.vendor.module.moment.adapter.holder.OAAssociatesRecordMsgBottomHolder;

public final class HistoryLoadingListener implements OAAssociatesRecordMsgBottomHolder.OnLoadingHistoryListener {
    private final OAAssociatesRecordMsgActivity activity;

    public HistoryLoadingListener(OAAssociatesRecordMsgActivity act) {
        activity = act;
    }

    @Override
    public final void onLoading() {
        activity.msgAdapter.updateStatus(1);
        activity.msgAdapter.setBootomViewVisiable(false);
        activity.loadRecords((byte) 0);
    }
}
