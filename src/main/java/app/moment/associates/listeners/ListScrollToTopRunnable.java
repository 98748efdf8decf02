package app.moment.associates.listeners;

import com.taltevo.android.vendor.module.moment.activity.OAAssociatesMainActivity;

public final class ListScrollToTopRunnable implements Runnable {
    private final OAAssociatesMainActivity activity;

    public ListScrollToTopRunnable(OAAssociatesMainActivity act) {
        activity = act;
    }

    @Override
    public final void run() {
        activity.recyclerView.smoothScrollToPosition(0);
    }
}
