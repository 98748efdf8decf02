package app.rental.listener3;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.rental.view.DateTimePicker;
import com.taltevo.android.vendor.module.rental.view.DateTimePickerUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class WeekRangeStringCreator implements DateTimePicker.OnCreateStringListener {

    public static final WeekRangeStringCreator INSTANCE = new WeekRangeStringCreator();

    @Override
    public final String onCreateString(long timestamp) {
        String yearMonthDay = DateTimePickerUtil.PATTERN_MONTH_DAY_DAYOFWEEK;
        Calendar temp = Calendar.getInstance(Locale.CHINA);
        temp.setTimeInMillis(timestamp);
        temp.add(Calendar.DAY_OF_WEEK, 6);
        String startString = new SimpleDateFormat(DateTimePickerUtil.PATTERN_DATE, Locale.CHINA).format(Long.valueOf(timestamp));
        return startString + StringFog.decrypt("elhP") + (new SimpleDateFormat(DateTimePickerUtil.PATTERN_DATE, Locale.CHINA).format(Long.valueOf(temp.getTimeInMillis())));
    }
}
