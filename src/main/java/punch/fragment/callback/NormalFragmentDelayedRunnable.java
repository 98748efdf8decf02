package punch.fragment.callback;

import com.taltevo.android.vendor.module.punch.fragment.PunchNormalFragment;

public final class NormalFragmentDelayedRunnable implements Runnable {
    public final PunchNormalFragment.PunchDayStatusCallback owner;

    @Override // java.lang.Runnable
    public final void run() {
        PunchNormalFragment punchNormalFragment = this.owner.this$0;
        String str = PunchNormalFragment.TAG;
        punchNormalFragment.updatePunchStatus(1);
    }

    public NormalFragmentDelayedRunnable(PunchNormalFragment.PunchDayStatusCallback callback) {
        this.owner = callback;
    }
}
