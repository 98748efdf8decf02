package app.rental.listener3;

import com.taltevo.android.vendor.module.rental.view.DateTimePicker;
import com.taltevo.android.vendor.module.rental.view.DateTimePickerUtil;

import app.util.CommonHelper;

public final class DayHourConfirmListener implements DateTimePicker.OnPositiveClickListener {

    private final DateTimePickerUtil.OnPickResultListener resultListener;
    private final DateTimePicker dateTimePicker;

    public DayHourConfirmListener(DateTimePickerUtil.OnPickResultListener resultListener, DateTimePicker pickerView) {
        this.resultListener = resultListener;
        this.dateTimePicker = pickerView;
    }

    @Override
    public final void onClick() {

        String pattern = DateTimePickerUtil.PATTERN_MONTH_DAY_DAYOFWEEK;
        if (resultListener != null) {
            String pattern1 = DateTimePickerUtil.PATTERN_MONTH_DAY_DAYOFWEEK;
            String date = dateTimePicker.getString(pattern1);
            String hour = dateTimePicker.getString(DateTimePickerUtil.PATTERN_HOUR);
            resultListener.onResult(dateTimePicker, DateTimePickerUtil.getHourTime(dateTimePicker), CommonHelper.concatThree(date, " ", hour));
        }
    }
}
