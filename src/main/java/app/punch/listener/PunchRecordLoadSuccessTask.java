package app.punch.listener;

import com.taltevo.android.vendor.module.punch.activity.PunchRecordActivity;

public final class PunchRecordLoadSuccessTask implements Runnable {
    public final PunchRecordActivity recordActivity;

    public PunchRecordLoadSuccessTask(PunchRecordActivity recordActivity) {
        this.recordActivity = recordActivity;
    }

    @Override
    public final void run() {
        recordActivity.uiProgress.loadingSuccess();
    }
}
