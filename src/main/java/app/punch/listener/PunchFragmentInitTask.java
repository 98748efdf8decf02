package app.punch.listener;

import com.taltevo.android.vendor.module.punch.activity.PunchActivity;
import com.taltevo.android.vendor.module.punch.fragment.PunchFragment;
import com.taltevo.android.vendor.module.punch.fragment.PunchStatisticsFragment;

public final class PunchFragmentInitTask implements Runnable {
    public final PunchActivity activity;

    public PunchFragmentInitTask(PunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.punchFragment == null) {
            activity.punchFragment = new PunchFragment();
        }
        if (activity.punchStatisticsFragment == null) {
            activity.punchStatisticsFragment = new PunchStatisticsFragment();
        }
    }
}
