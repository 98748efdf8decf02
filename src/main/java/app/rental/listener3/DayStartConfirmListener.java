package app.rental.listener3;

import com.taltevo.android.vendor.module.rental.view.DateTimePicker;
import com.taltevo.android.vendor.module.rental.view.DateTimePickerUtil;

import java.util.Calendar;
import java.util.Locale;

public final class DayStartConfirmListener implements DateTimePicker.OnPositiveClickListener {

    private final DateTimePickerUtil.OnPickResultListener resultListener;
    private final DateTimePicker dateTimePicker;

    public DayStartConfirmListener(DateTimePickerUtil.OnPickResultListener resultListener, DateTimePicker pickerView) {
        this.resultListener = resultListener;
        this.dateTimePicker = pickerView;
    }

    @Override
    public final void onClick() {

        String pattern = DateTimePickerUtil.PATTERN_MONTH_DAY_DAYOFWEEK;

        if (resultListener != null) {
            Calendar c = Calendar.getInstance(Locale.CHINA);
            c.setTimeInMillis(dateTimePicker.getTimeStemp(DateTimePickerUtil.PATTERN_DATE));
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.clear(Calendar.MINUTE);
            c.clear(Calendar.SECOND);
            c.clear(Calendar.MILLISECOND);

            resultListener.onResult(dateTimePicker, c.getTimeInMillis(), dateTimePicker.getString(DateTimePickerUtil.PATTERN_DATE));
        }
    }
}
