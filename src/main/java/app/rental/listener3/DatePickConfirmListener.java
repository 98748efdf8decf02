package app.rental.listener3;

import com.taltevo.android.vendor.module.rental.view.DateTimePicker;
import com.taltevo.android.vendor.module.rental.view.DateTimePickerUtil;

public final class DatePickConfirmListener implements DateTimePicker.OnPositiveClickListener {

    private final DateTimePickerUtil.OnPickResultListener resultListener;
    private final DateTimePicker dateTimePicker;

    public DatePickConfirmListener(DateTimePickerUtil.OnPickResultListener resultListener, DateTimePicker pickerView) {
        this.resultListener = resultListener;
        this.dateTimePicker = pickerView;
    }

    @Override
    public final void onClick() {

        String pattern = DateTimePickerUtil.PATTERN_MONTH_DAY_DAYOFWEEK;

        if (resultListener != null) {
            String stringTemp = dateTimePicker.getString(DateTimePickerUtil.PATTERN_YEAR);
            resultListener.onResult(dateTimePicker, dateTimePicker.getTimeStemp(DateTimePickerUtil.PATTERN_YEAR), stringTemp);
        }
    }
}
