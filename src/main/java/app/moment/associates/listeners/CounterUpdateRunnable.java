package app.moment.associates.listeners;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesEditDynamicActivity;

public final class CounterUpdateRunnable implements Runnable {
    private final OAAssociatesEditDynamicActivity activity;

    public CounterUpdateRunnable(OAAssociatesEditDynamicActivity act) {
        activity = act;
    }

    @Override
    public final void run() {
        switch (activity.cycleText.length()) {
            case 0:
                activity.cycleText = StringFog.decrypt("dA==");
                break;
            case 1:
                activity.cycleText = StringFog.decrypt("dFs=");
                break;
            case 2:
                activity.cycleText = StringFog.decrypt("dFtB");
                break;
            default:
                activity.cycleText = "";
                break;
        }
        activity.updateLocationState(activity.locationState);
    }
}
