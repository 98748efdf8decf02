package app.punch.listener;

import com.taltevo.android.vendor.module.punch.activity.PunchRecordActivity;

public final class PunchRecordMinHeightUpdater implements Runnable {
    public final PunchRecordActivity recordActivity;

    public PunchRecordMinHeightUpdater(PunchRecordActivity recordActivity) {
        this.recordActivity = recordActivity;
    }

    @Override
    public final void run() {
        recordActivity.refreshedMinimumHeight = recordActivity.calculateMinimumHeight();
        recordActivity.contentFragment.getView().setMinimumHeight(recordActivity.refreshedMinimumHeight);
    }
}
