package app.rental.fragment.listener;

import com.taltevo.android.vendor.module.rental.fragment.ReserveHalfDailyFragment;
import com.taltevo.android.vendor.module.rental.view.DateTimePicker;
import com.taltevo.android.vendor.module.rental.view.DateTimePickerUtil;

public final class DateTimePickResultListener implements DateTimePickerUtil.OnPickResultListener {
    public final ReserveHalfDailyFragment fragment;

    public DateTimePickResultListener(ReserveHalfDailyFragment reserveHalfDailyFragment) {
        this.fragment = reserveHalfDailyFragment;
    }

    @Override
    public final void onResult(DateTimePicker dateTimePicker, long j, String str) {
        fragment.selectedCalendar.setTimeInMillis(j);
        fragment.updateSelectedDate();
        fragment.loadData(0L);
        if (dateTimePicker.isShowing()) {
            dateTimePicker.dismiss();
        }
    }
}
