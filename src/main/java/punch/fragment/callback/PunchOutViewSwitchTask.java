package punch.fragment.callback;

import android.view.View;

import com.taltevo.android.vendor.module.punch.fragment.PunchOutFragment;

public final class PunchOutViewSwitchTask implements Runnable {
    public final PunchOutFragment fragment;

    @Override
    public final void run() {
        fragment.loadingView.setVisibility(View.GONE);
        fragment.contentView.setVisibility(View.VISIBLE);
        fragment.refreshLocation();
    }

    public PunchOutViewSwitchTask(PunchOutFragment fragment) {
        this.fragment = fragment;
    }
}
