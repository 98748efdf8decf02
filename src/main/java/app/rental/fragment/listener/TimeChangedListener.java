package app.rental.fragment.listener;

import com.taltevo.android.oa.base.picker.ResourceTimeFilterPickerView;
import com.taltevo.android.oa.base.view.pop.TimeFilterPopupView;
import com.taltevo.android.vendor.module.rental.fragment.ResourceDefaultPageFragment;

public final class TimeChangedListener implements TimeFilterPopupView.OnTimeChangedListener {
    public final ResourceDefaultPageFragment fragment;

    public TimeChangedListener(ResourceDefaultPageFragment resourceDefaultPageFragment) {
        this.fragment = resourceDefaultPageFragment;
    }

    @Override
    public final void onChangedTime(long startTime, long endTime, Byte rentalType) {
        fragment.startTime = startTime;
        fragment.endTime = endTime;
        fragment.rentalType = rentalType;
        fragment.startHalfDayPeriod = ResourceTimeFilterPickerView.getHalfDayPeriod(startTime);
        fragment.endHalfDayPeriod = ResourceTimeFilterPickerView.getHalfDayPeriod(fragment.endTime);
        fragment.onTimeFilterChanged();
    }
}
