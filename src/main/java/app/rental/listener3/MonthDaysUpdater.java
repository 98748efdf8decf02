package app.rental.listener3;

import com.taltevo.android.sdk.widget.picker.Picker;
import com.taltevo.android.vendor.module.rental.view.DateTimePicker;
import com.taltevo.android.vendor.module.rental.view.DateTimePickerUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class MonthDaysUpdater implements DateTimePicker.OnTargetChangedListener {

    private final DateTimePicker dateTimePicker;

    public MonthDaysUpdater(DateTimePicker pickerView) {
        this.dateTimePicker = pickerView;
    }

    /**
     * @param target    target month
     * @param list      day list
     * @param targetPicker   target picker
     */
    @Override
    public boolean onChanged(long target, List list, Picker targetPicker) {
        String yearMonthDay = DateTimePickerUtil.PATTERN_MONTH_DAY_DAYOFWEEK;

        /* empty day list */
        list.clear();

        Calendar temp = Calendar.getInstance(Locale.CHINA);
        temp.setTimeInMillis(target);

        int targetMonth = temp.get(Calendar.MONTH);

        temp.setTimeInMillis(dateTimePicker.getTimeStemp(DateTimePickerUtil.PATTERN_YEAR));
        temp.set(Calendar.YEAR, temp.get(Calendar.YEAR));
        temp.set(Calendar.MONTH, targetMonth);

        /* update days */
        for (int i = 1, len = temp.getActualMaximum(Calendar.DAY_OF_MONTH); i <= len; i++) {
            temp.set(Calendar.DAY_OF_MONTH, i);
            String format = DateTimePickerUtil.PATTERN_DAY;
            String day = new SimpleDateFormat(format).format(temp.getTimeInMillis());
            list.add(day);
        }

        int targetPosition = targetPicker.getPosition();
        int newPosition = targetPosition >= list.size() ? list.size() - 1 : targetPosition;

        targetPicker.setData(list);
        targetPicker.setPosition(newPosition);

        return false;
    }
}
