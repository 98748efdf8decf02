package punch.fragment.callback;

import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.fragment.PunchCompleteFragment;

public final class VibrateToastRunnable implements Runnable {
    public final PunchCompleteFragment.PunchLocationListener owner;

    @Override // java.lang.Runnable
    public final void run() {
        PunchCompleteFragment.PunchLocationListener callback = this.owner;
        callback.fragment.vibrator();
        ToastManager.show(callback.fragment.activity, R.string.fragment_punch_out_text_0);
    }

    public VibrateToastRunnable(PunchCompleteFragment.PunchLocationListener callback) {
        this.owner = callback;
    }
}
