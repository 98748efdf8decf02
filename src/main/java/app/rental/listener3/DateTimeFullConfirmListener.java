package app.rental.listener3;

import com.taltevo.android.vendor.module.rental.view.DateTimePicker;
import com.taltevo.android.vendor.module.rental.view.DateTimePickerUtil;

import java.util.Calendar;
import java.util.Locale;

import app.util.CommonHelper;

public final class DateTimeFullConfirmListener implements DateTimePicker.OnPositiveClickListener {

    private final DateTimePickerUtil.OnPickResultListener resultListener;
    private final DateTimePicker dateTimePicker;

    public DateTimeFullConfirmListener(DateTimePickerUtil.OnPickResultListener resultListener, DateTimePicker pickerView) {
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
            String dayStr = dateTimePicker.getString(DateTimePickerUtil.PATTERN_DAY);

            long startStamp = dateTimePicker.getTimeStemp(DateTimePickerUtil.PATTERN_YEAR);
            long endStamp = dateTimePicker.getTimeStemp(DateTimePickerUtil.PATTERN_MONTH);
            long dayStamp = dateTimePicker.getTimeStemp(DateTimePickerUtil.PATTERN_DAY);

            c.setTimeInMillis(startStamp);
            startCalendar.setTimeInMillis(endStamp);
            c.set(Calendar.MONTH, startCalendar.get(Calendar.MONTH));

            startCalendar.setTimeInMillis(dayStamp);

            c.set(Calendar.DATE, startCalendar.get(Calendar.DAY_OF_MONTH));

            String liveTimeString = CommonHelper.concatThree(startStr, endStr, dayStr);

            resultListener.onResult(dateTimePicker, c.getTimeInMillis(), liveTimeString);
        }
    }
}
