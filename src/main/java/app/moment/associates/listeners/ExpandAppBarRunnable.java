package app.moment.associates.listeners;

import com.taltevo.android.vendor.module.moment.activity.OAAssociatesMainActivity;

public final class ExpandAppBarRunnable implements Runnable {
    private final OAAssociatesMainActivity activity;

    public ExpandAppBarRunnable(OAAssociatesMainActivity act) {
        activity = act;
    }

    @Override
    public final void run() {
        activity.appBarLayout.setExpanded(true);
    }
}
