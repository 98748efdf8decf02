package app.rental.fragment.listener;

import com.taltevo.android.vendor.module.rental.fragment.ReserveHourlyFragment;

public final class HourlyRefreshTask implements Runnable {

    public final ReserveHourlyFragment fragment;
        
    public HourlyRefreshTask(ReserveHourlyFragment fragment) {
        this.fragment = fragment;
    }
        
    @Override
    public final void run() {
        fragment.hourlyTimeLayout.setScreenHeight(fragment.contentView.getHeight());
        fragment.timeListView.setList(fragment.timeModels);
        fragment.hourlyTimeLayout.setList(fragment.timeModels);
        fragment.hourlyTimeLayout.setSelectTimes(fragment.selectStartIndex, fragment.selectEndIndex);

        // Scroll to the current time only once
        if (fragment.needScrollToCurrent) {
            fragment.needScrollToCurrent = false;
            fragment.timeListView.setStartCurrentIndex();
        }

        fragment.uiProgress.loadingSuccess();
    }
}
