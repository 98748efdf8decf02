package punch.fragment.callback;

import com.taltevo.android.vendor.module.punch.fragment.PunchNormalFragment;
import com.taltevo.android.vendor.module.punch.fragment.PunchNormalFragment$6;

public final class NormalFragmentDelayedRunnable implements Runnable {
    public final PunchNormalFragment$6 owner;

    @Override // java.lang.Runnable
    public final void run() {
        PunchNormalFragment punchNormalFragment = this.owner.this$0;
        String str = PunchNormalFragment.TAG;
        punchNormalFragment.updatePunchStatus(1);
    }

    public NormalFragmentDelayedRunnable(PunchNormalFragment$6 callback) {
        this.owner = callback;
    }
}
