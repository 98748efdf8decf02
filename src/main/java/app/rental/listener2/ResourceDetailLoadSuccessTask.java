package app.rental.listener2;

import com.taltevo.android.vendor.module.rental.activity.ResourceDetailActivity;

public final class ResourceDetailLoadSuccessTask implements Runnable {

    public final ResourceDetailActivity activity;

    @Override
    public final void run() {
        activity.uiProgress.loadingSuccess();
    }

    public ResourceDetailLoadSuccessTask(ResourceDetailActivity activity) {
        this.activity = activity;
    }
}
