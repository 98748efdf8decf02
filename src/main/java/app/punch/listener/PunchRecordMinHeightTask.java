package app.punch.listener;

import com.taltevo.android.vendor.module.punch.activity.PunchRecordActivity;

public final class PunchRecordMinHeightTask implements Runnable {
    public final PunchRecordActivity recordActivity;

    public PunchRecordMinHeightTask(PunchRecordActivity recordActivity) {
        this.recordActivity = recordActivity;
    }

    @Override
    public final void run() {
        recordActivity.minimumHeight = recordActivity.calculateMinimumHeight();
        recordActivity.contentFragment.getView().setMinimumHeight(recordActivity.minimumHeight);
    }
}
