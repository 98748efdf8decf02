package app.rental.listener2;

import com.taltevo.android.vendor.module.rental.activity.ResourceReserveActivity;

public final class ResourceReserveRefreshTask implements Runnable {

    public final ResourceReserveActivity activity;

    @Override
    public final void run() {
        activity.refreshData();
    }

    public ResourceReserveRefreshTask(ResourceReserveActivity activity) {
        this.activity = activity;
    }
}
