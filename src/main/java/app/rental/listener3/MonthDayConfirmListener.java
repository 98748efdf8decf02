package app.rental.listener3;

import com.taltevo.android.vendor.module.rental.view.DateTimePicker;
import com.taltevo.android.vendor.module.rental.view.DateTimePickerUtil;

import java.util.Calendar;
import java.util.Locale;

import app.util.CommonHelper;

public final class MonthDayConfirmListener implements DateTimePicker.OnPositiveClickListener {

    private final DateTimePickerUtil.OnPickResultListener resultListener;
    private final DateTimePicker dateTimePicker;

    public MonthDayConfirmListener(DateTimePickerUtil.OnPickResultListener resultListener, DateTimePicker pickerView) {
        this.resultListener = resultListener;
        this.dateTimePicker = pickerView;
    }

    @Override
    public final void onClick() {

        String pattern = DateTimePickerUtil.PATTERN_MONTH_DAY_DAYOFWEEK;

        if (resultListener != null) {
            Calendar startCalendar = Calendar.getInstance(Locale.CHINA);
            Calendar c = Calendar.getInstance(Locale.CHINA);

            String startStr = dateTimePicker.getString(DateTimePickerUtil.PATTERN_YEAR);
            String endStr = dateTimePicker.getString(DateTimePickerUtil.PATTERN_MONTH);

            long startStamp = dateTimePicker.getTimeStemp(DateTimePickerUtil.PATTERN_YEAR);
            long endStamp = dateTimePicker.getTimeStemp(DateTimePickerUtil.PATTERN_MONTH);

            c.setTimeInMillis(startStamp);
            startCalendar.setTimeInMillis(endStamp);
            c.set(Calendar.MONTH, startCalendar.get(Calendar.MONTH));

            String liveTimeString = CommonHelper.concatTwo(startStr, endStr);

            resultListener.onResult(dateTimePicker, c.getTimeInMillis(), liveTimeString);
        }
    }
}
