package app.moment.associates.listeners;

import com.taltevo.android.vendor.module.moment.activity.OAAssociatesDetailActivity;

public final class FocusEditRunnable implements Runnable {
    private final OAAssociatesDetailActivity activity;

    public FocusEditRunnable(OAAssociatesDetailActivity act) {
        activity = act;
    }

    @Override
    public final void run() {
        activity.commentInput.setFocusEdit();
    }
}
