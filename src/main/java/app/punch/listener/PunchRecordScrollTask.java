package app.punch.listener;

import com.taltevo.android.vendor.module.punch.activity.PunchRecordActivity;

public final class PunchRecordScrollTask implements Runnable {
    public final PunchRecordActivity recordActivity;

    public PunchRecordScrollTask(PunchRecordActivity recordActivity) {
        this.recordActivity = recordActivity;
    }

    @Override
    public final void run() {
        recordActivity.scrollView.smoothScrollTo(0, 0);
    }
}
