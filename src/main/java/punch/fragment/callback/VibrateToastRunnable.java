package punch.fragment.callback;

import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.fragment.PunchCompleteFragment$8;

public final class VibrateToastRunnable implements Runnable {
    public final PunchCompleteFragment$8 owner;

    @Override // java.lang.Runnable
    public final void run() {
        PunchCompleteFragment$8 callback = this.owner;
        callback.fragment.vibrator();
        ToastManager.show(callback.fragment.activity, R.string.fragment_punch_out_text_0);
    }

    public VibrateToastRunnable(PunchCompleteFragment$8 callback) {
        this.owner = callback;
    }
}
