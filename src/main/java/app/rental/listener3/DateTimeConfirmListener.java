package app.rental.listener3;

import com.taltevo.android.vendor.module.rental.view.DateTimePicker;
import com.taltevo.android.vendor.module.rental.view.DateTimePickerUtil;

import app.util.CommonHelper;

public final class DateTimeConfirmListener implements DateTimePicker.OnPositiveClickListener {

    private final DateTimePickerUtil.OnPickResultListener resultListener;
    private final DateTimePicker dateTimePicker;

    public DateTimeConfirmListener(DateTimePickerUtil.OnPickResultListener resultListener, DateTimePicker pickerView) {
        this.resultListener = resultListener;
        this.dateTimePicker = pickerView;
    }

    @Override
    public final void onClick() {

        String pattern = DateTimePickerUtil.PATTERN_MONTH_DAY_DAYOFWEEK;

        if (resultListener != null) {
            String date = dateTimePicker.getString(DateTimePickerUtil.PATTERN_MONTH_DAY_DAYOFWEEK);
            String hour = dateTimePicker.getString(DateTimePickerUtil.PATTERN_HOUR);
            String minute = dateTimePicker.getString(DateTimePickerUtil.PATTERN_MINUTE);
            resultListener.onResult(dateTimePicker, DateTimePickerUtil.getHourTime(dateTimePicker), CommonHelper.appendString("YA==", new StringBuilder().append(date).append(" ").append(hour), minute));
        }
    }
}
