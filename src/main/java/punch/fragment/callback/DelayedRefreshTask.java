package punch.fragment.callback;

import com.taltevo.android.vendor.module.punch.fragment.PunchNormalFragment;

public final class DelayedRefreshTask implements Runnable {
    public final PunchNormalFragment fragment;

    @Override
    public final void run() {
        if (fragment.punchRule != null) {
            fragment.loadPunchData(1);
        }
    }

    public DelayedRefreshTask(PunchNormalFragment fragment) {
        this.fragment = fragment;
    }
}
